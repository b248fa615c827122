/*
 * Holds typed references to the six views of the activity_cost layout and its LinearLayout root: a
 * close image, a date row made of a container, an image and a text, an empty-state container and a
 * PullRecyclerView. Both inflate methods end in bind, which looks up each view by id in a fixed
 * order and builds the instance only if none is missing. A caller holding an already inflated view
 * can call bind directly. All fields are final and non-null once the instance exists.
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
import uni.UNI8EFADFE.recycleview.PullRecyclerView;

public final class ActivityCostBinding implements ViewBinding {
    /**
     * Returned by getRoot; filled by casting the view passed to bind, so a root that is not a
     * LinearLayout throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mCostClose;

    @NonNull
    public final ImageView mCostDateImg;

    @NonNull
    public final LinearLayout mCostDateLin;

    @NonNull
    public final TextView mCostDateTxt;

    @NonNull
    public final LinearLayout mCostEmpty;

    @NonNull
    public final PullRecyclerView mCostRecy;

    /**
     * Private; instances come only from bind once every view is found.
     */
    private ActivityCostBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCostClose,
                                @NonNull ImageView mCostDateImg, @NonNull LinearLayout mCostDateLin,
                                @NonNull TextView mCostDateTxt, @NonNull LinearLayout mCostEmpty,
                                @NonNull PullRecyclerView mCostRecy) {
        this.rootView = rootView;
        this.mCostClose = mCostClose;
        this.mCostDateImg = mCostDateImg;
        this.mCostDateLin = mCostDateLin;
        this.mCostDateTxt = mCostDateTxt;
        this.mCostEmpty = mCostEmpty;
        this.mCostRecy = mCostRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCostBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCostBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the parent, if given, is used only to build matching
        // layout params, and attaching is done manually below.
        View root = inflater.inflate(R.layout.activity_cost, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCostBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its id.
        int id;
        // Any break skips the return, so control reaches the exception code with id still naming
        // the view that was absent.
        missingId: {
            id = R.id.mCost_close;
            ImageView mCostClose = rootView.findViewById(id);
            if (mCostClose == null) {
                break missingId;
            }

            id = R.id.mCost_date_img;
            ImageView mCostDateImg = rootView.findViewById(id);
            if (mCostDateImg == null) {
                break missingId;
            }

            id = R.id.mCost_date_lin;
            LinearLayout mCostDateLin = rootView.findViewById(id);
            if (mCostDateLin == null) {
                break missingId;
            }

            id = R.id.mCost_date_txt;
            TextView mCostDateTxt = rootView.findViewById(id);
            if (mCostDateTxt == null) {
                break missingId;
            }

            id = R.id.mCost_empty;
            LinearLayout mCostEmpty = rootView.findViewById(id);
            if (mCostEmpty == null) {
                break missingId;
            }

            // findViewById is generic, so a view with this id that is not a PullRecyclerView
            // throws ClassCastException at the assignment instead of failing the null check.
            id = R.id.mCost_recy;
            PullRecyclerView mCostRecy = rootView.findViewById(id);
            if (mCostRecy == null) {
                break missingId;
            }

            // Only reached when all six lookups returned a view.
            return new ActivityCostBinding((LinearLayout) rootView, mCostClose, mCostDateImg,
                    mCostDateLin, mCostDateTxt, mCostEmpty, mCostRecy);
        }
        // Turns the failed id into a resource name for the exception, for example one ending in
        // id/mCost_date_txt when that text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
