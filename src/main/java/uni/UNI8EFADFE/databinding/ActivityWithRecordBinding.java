/*
 * Wraps the activity_with_record layout: a LinearLayout root holding an ImageView, a nested
 * LinearLayout and a PullRecyclerView, each of them required. inflate produces the tree and passes
 * it to bind, which looks up the three ids in order and returns a binding only if all are present.
 * Otherwise it throws with the resource name of the first missing id.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;

public final class ActivityWithRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mWithClose;

    /**
     * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or the
     * lookup's cast fails.
     */
    @NonNull
    public final LinearLayout mWithEmpty;

    @NonNull
    public final PullRecyclerView mWithRecy;

    private ActivityWithRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView mWithClose,
        @NonNull LinearLayout mWithEmpty, @NonNull PullRecyclerView mWithRecy) {
        this.rootView = rootView;
        this.mWithClose = mWithClose;
        this.mWithEmpty = mWithEmpty;
        this.mWithRecy = mWithRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards keeps the return value the inflated root,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.activity_with_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mWith_close;
            ImageView mWithClose = rootView.findViewById(id);
            if (mWithClose == null) {
                break missingId;
            }

            id = R.id.mWith_empty;
            LinearLayout mWithEmpty = rootView.findViewById(id);
            if (mWithEmpty == null) {
                break missingId;
            }

            id = R.id.mWith_recy;
            // findViewById is generic, so the result is cast to PullRecyclerView at this
            // assignment; a view with this id of an unrelated class throws ClassCastException
            // instead of producing null.
            PullRecyclerView mWithRecy = rootView.findViewById(id);
            if (mWithRecy == null) {
                break missingId;
            }

            return new ActivityWithRecordBinding((LinearLayout) rootView, mWithClose, mWithEmpty,
                mWithRecy);
        }
        // id holds whichever of the three ids was last tried, so the message always points at the
        // one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
