/*
 * Holds typed references to the six views of the activity_delete layout and its LinearLayout root:
 * two images, a WebView and three text views. Each inflate method parses the layout and passes it
 * to bind, which finds each view by id in a fixed order and throws on the first one missing. Since
 * the constructor is private, an instance exists only when all six views were found. Callers with
 * an inflated view already in hand call bind directly.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityDeleteBinding implements ViewBinding {
    /**
     * getRoot returns this; bind obtains it by casting to LinearLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mExitBack;

    @NonNull
    public final ImageView mExitCheck;

    @NonNull
    public final WebView mExitContent;

    @NonNull
    public final TextView mExitExit;

    @NonNull
    public final TextView mExitKefu;

    @NonNull
    public final TextView mExitTitle;

    /**
     * Private; only bind builds instances after every lookup succeeds.
     */
    private ActivityDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView mExitBack,
                                  @NonNull ImageView mExitCheck, @NonNull WebView mExitContent,
                                  @NonNull TextView mExitExit, @NonNull TextView mExitKefu,
                                  @NonNull TextView mExitTitle) {
        this.rootView = rootView;
        this.mExitBack = mExitBack;
        this.mExitCheck = mExitCheck;
        this.mExitContent = mExitContent;
        this.mExitExit = mExitExit;
        this.mExitKefu = mExitKefu;
        this.mExitTitle = mExitTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false; a non-null parent only shapes the layout
        // params, and attaching happens on the next lines.
        View root = inflater.inflate(R.layout.activity_delete, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its id.
        int id;
        // A break out of this block leaves id at the failed lookup, which the code after the block
        // reports.
        missingId: {
            id = R.id.mExit_back;
            ImageView mExitBack = rootView.findViewById(id);
            if (mExitBack == null) {
                break missingId;
            }

            id = R.id.mExit_check;
            ImageView mExitCheck = rootView.findViewById(id);
            if (mExitCheck == null) {
                break missingId;
            }

            // The WebView is already built during inflation; this only finds it, and a view of
            // another type under this id throws ClassCastException at the assignment.
            id = R.id.mExit_content;
            WebView mExitContent = rootView.findViewById(id);
            if (mExitContent == null) {
                break missingId;
            }

            id = R.id.mExit_exit;
            TextView mExitExit = rootView.findViewById(id);
            if (mExitExit == null) {
                break missingId;
            }

            id = R.id.mExit_kefu;
            TextView mExitKefu = rootView.findViewById(id);
            if (mExitKefu == null) {
                break missingId;
            }

            id = R.id.mExit_title;
            TextView mExitTitle = rootView.findViewById(id);
            if (mExitTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found.
            return new ActivityDeleteBinding((LinearLayout) rootView, mExitBack, mExitCheck,
                    mExitContent, mExitExit, mExitKefu, mExitTitle);
        }
        // getResourceName yields the type/entry name of the failed id, for example one ending in
        // id/mExit_kefu when that text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
