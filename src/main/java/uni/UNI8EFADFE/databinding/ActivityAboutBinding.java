/*
 * Holds typed references to the five views of the activity_about layout together with its
 * LinearLayout root. Both inflate methods end in bind, and bind can also be called on a view that
 * is already inflated. bind looks up every view by id and builds an instance only when all of them
 * are found, so each public field is set exactly once and is never null afterward.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityAboutBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts the view it is given to LinearLayout, so a layout
     * with any other root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mAboutBah;

    @NonNull
    public final ImageView mAboutClose;

    @NonNull
    public final TextView mAboutJc;

    @NonNull
    public final TextView mAboutNews;

    @NonNull
    public final TextView mAboutVersion;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView mAboutBah,
                                 @NonNull ImageView mAboutClose, @NonNull TextView mAboutJc, @NonNull TextView mAboutNews,
                                 @NonNull TextView mAboutVersion) {
        this.rootView = rootView;
        this.mAboutBah = mAboutBah;
        this.mAboutClose = mAboutClose;
        this.mAboutJc = mAboutJc;
        this.mAboutNews = mAboutNews;
        this.mAboutVersion = mAboutVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, even when attachToParent is true; the parent is
        // still passed so LayoutInflater can build layout params that match the parent's type, and
        // attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its id.
        int id;
        // Each break leaves id holding the id that was not found, and the code after the block
        // builds the message from it.
        missingId: {
            id = R.id.mAbout_bah;
            TextView mAboutBah = rootView.findViewById(id);
            if (mAboutBah == null) {
                break missingId;
            }

            id = R.id.mAbout_close;
            ImageView mAboutClose = rootView.findViewById(id);
            if (mAboutClose == null) {
                break missingId;
            }

            id = R.id.mAbout_jc;
            TextView mAboutJc = rootView.findViewById(id);
            if (mAboutJc == null) {
                break missingId;
            }

            id = R.id.mAbout_news;
            TextView mAboutNews = rootView.findViewById(id);
            if (mAboutNews == null) {
                break missingId;
            }

            id = R.id.mAbout_version;
            TextView mAboutVersion = rootView.findViewById(id);
            if (mAboutVersion == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view.
            return new ActivityAboutBinding((LinearLayout) rootView, mAboutBah, mAboutClose, mAboutJc,
                    mAboutNews, mAboutVersion);
        }
        // getResourceName turns the int id into its package:type/entry form, so a missing close
        // image is reported as a name ending in id/mAbout_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
