/*
 * Holds typed references to the six views of the activity_ant_beans layout and its LinearLayout
 * root: a close image, a date row made of a container, an image and a text, an empty-state
 * container and a PullRecyclerView. inflate parses the layout and hands the result to bind, which
 * finds every view by id in a fixed order and builds the instance only when none is missing.
 * Callers that already own an inflated view call bind directly. The fields are final, so they stay
 * fixed for the life of the instance.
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

public final class ActivityAntBeansBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the given view, so the layout's root must be a
     * LinearLayout or bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mAntClose;

    @NonNull
    public final ImageView mAntDateImg;

    @NonNull
    public final LinearLayout mAntDateLin;

    @NonNull
    public final TextView mAntDateTxt;

    @NonNull
    public final LinearLayout mAntEmpty;

    @NonNull
    public final PullRecyclerView mAntRecy;

    /**
     * Private; instances exist only after bind has found every view.
     */
    private ActivityAntBeansBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAntClose,
                                    @NonNull ImageView mAntDateImg, @NonNull LinearLayout mAntDateLin,
                                    @NonNull TextView mAntDateTxt, @NonNull LinearLayout mAntEmpty,
                                    @NonNull PullRecyclerView mAntRecy) {
        this.rootView = rootView;
        this.mAntClose = mAntClose;
        this.mAntDateImg = mAntDateImg;
        this.mAntDateLin = mAntDateLin;
        this.mAntDateTxt = mAntDateTxt;
        this.mAntEmpty = mAntEmpty;
        this.mAntRecy = mAntRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAntBeansBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a caller with no parent: nothing is attached and no parent layout
        // params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAntBeansBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false in every case; the parent only supplies the layout
        // params type, and attaching happens below.
        View root = inflater.inflate(R.layout.activity_ant_beans, parent, false);
        if (attachToParent) {
            // addView on a null parent throws NullPointerException, so attachToParent true needs a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAntBeansBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its id.
        int id;
        // Breaking out of this labeled block skips the return and lands on the exception code,
        // with id still set to the failed lookup.
        missingId: {
            id = R.id.mAnt_close;
            ImageView mAntClose = rootView.findViewById(id);
            if (mAntClose == null) {
                break missingId;
            }

            id = R.id.mAnt_date_img;
            ImageView mAntDateImg = rootView.findViewById(id);
            if (mAntDateImg == null) {
                break missingId;
            }

            id = R.id.mAnt_date_lin;
            LinearLayout mAntDateLin = rootView.findViewById(id);
            if (mAntDateLin == null) {
                break missingId;
            }

            id = R.id.mAnt_date_txt;
            TextView mAntDateTxt = rootView.findViewById(id);
            if (mAntDateTxt == null) {
                break missingId;
            }

            id = R.id.mAnt_empty;
            LinearLayout mAntEmpty = rootView.findViewById(id);
            if (mAntEmpty == null) {
                break missingId;
            }

            // findViewById returns a generic type, so if the view with this id is not a
            // PullRecyclerView the assignment throws ClassCastException rather than reaching the
            // null check.
            id = R.id.mAnt_recy;
            PullRecyclerView mAntRecy = rootView.findViewById(id);
            if (mAntRecy == null) {
                break missingId;
            }

            // Only reached once all six lookups returned a view.
            return new ActivityAntBeansBinding((LinearLayout) rootView, mAntClose, mAntDateImg,
                    mAntDateLin, mAntDateTxt, mAntEmpty, mAntRecy);
        }
        // Converts the failed id into its full resource name for the exception text, for example a
        // name ending in id/mAnt_empty when that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
