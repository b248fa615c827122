/*
 * Holds typed references to the five views of the activity_finish layout and its RelativeLayout
 * root: a close image, a second image, a RecyclerView and two text views. Both inflate methods end
 * in bind, which checks each view by id in a fixed order and throws on the first one it cannot
 * find. Because the constructor is private, an instance exists only when every field can be set
 * non-null. Callers with an inflated view call bind directly.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityFinishBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RelativeLayout, so a layout with another
     * root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mFinishClose;

    @NonNull
    public final TextView mFinishDjs;

    @NonNull
    public final ImageView mFinishImg;

    @NonNull
    public final RecyclerView mFinishRecy;

    @NonNull
    public final TextView mFinishTitle;

    /**
     * Private; only bind creates instances, after all five views are found.
     */
    private ActivityFinishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mFinishClose,
                                  @NonNull TextView mFinishDjs, @NonNull ImageView mFinishImg,
                                  @NonNull RecyclerView mFinishRecy, @NonNull TextView mFinishTitle) {
        this.rootView = rootView;
        this.mFinishClose = mFinishClose;
        this.mFinishDjs = mFinishDjs;
        this.mFinishImg = mFinishImg;
        this.mFinishRecy = mFinishRecy;
        this.mFinishTitle = mFinishTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no attaching and no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested; the parent only
        // shapes the layout params and addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_finish, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFinishBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its id.
        int id;
        // A break leaves id set to the failed lookup and skips the return, leading to the
        // exception code below.
        missingId: {
            id = R.id.mFinish_close;
            ImageView mFinishClose = rootView.findViewById(id);
            if (mFinishClose == null) {
                break missingId;
            }

            id = R.id.mFinish_djs;
            TextView mFinishDjs = rootView.findViewById(id);
            if (mFinishDjs == null) {
                break missingId;
            }

            id = R.id.mFinish_img;
            ImageView mFinishImg = rootView.findViewById(id);
            if (mFinishImg == null) {
                break missingId;
            }

            id = R.id.mFinish_recy;
            RecyclerView mFinishRecy = rootView.findViewById(id);
            if (mFinishRecy == null) {
                break missingId;
            }

            id = R.id.mFinish_title;
            TextView mFinishTitle = rootView.findViewById(id);
            if (mFinishTitle == null) {
                break missingId;
            }

            // Only reached when all five views were found.
            return new ActivityFinishBinding((RelativeLayout) rootView, mFinishClose, mFinishDjs,
                    mFinishImg, mFinishRecy, mFinishTitle);
        }
        // getResourceName gives the failed id as its type/entry name, for example one ending in
        // id/mFinish_djs when that text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
