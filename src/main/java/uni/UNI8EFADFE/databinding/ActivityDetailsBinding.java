/*
 * Holds typed references to the seven views of the activity_details layout and its RelativeLayout
 * root: a SmartRefreshLayout with its ClassicsHeader and ClassicsFooter, a RecyclerView, an
 * empty-state container, a close image and a title. Each inflate method parses the layout and ends
 * in bind, which looks up every view by id in a fixed order and builds the instance only if all
 * are present. A caller with an already inflated view calls bind directly. The fields are final
 * and non-null for the life of the instance.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI8EFADFE.R;

public final class ActivityDetailsBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout roots, this root is a RelativeLayout; bind casts to it, so a layout
     * with another root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final ClassicsHeader header;

    @NonNull
    public final ImageView mDetailsClose;

    @NonNull
    public final LinearLayout mDetailsEmpty;

    @NonNull
    public final RecyclerView mDetailsRecy;

    @NonNull
    public final SmartRefreshLayout mDetailsSw;

    @NonNull
    public final TextView mDetailsTitle;

    /**
     * Private; instances exist only after bind has found all seven views.
     */
    private ActivityDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter footer,
                                   @NonNull ClassicsHeader header, @NonNull ImageView mDetailsClose,
                                   @NonNull LinearLayout mDetailsEmpty, @NonNull RecyclerView mDetailsRecy,
                                   @NonNull SmartRefreshLayout mDetailsSw, @NonNull TextView mDetailsTitle) {
        this.rootView = rootView;
        this.footer = footer;
        this.header = header;
        this.mDetailsClose = mDetailsClose;
        this.mDetailsEmpty = mDetailsEmpty;
        this.mDetailsRecy = mDetailsRecy;
        this.mDetailsSw = mDetailsSw;
        this.mDetailsTitle = mDetailsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in every case; the parent is passed only so layout params match
        // its type, and the explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_details, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent makes this throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its id.
        int id;
        // Each break skips the return and leaves id on the lookup that failed, which the code
        // after the block names in the exception.
        missingId: {
            // The footer and header ids have no screen prefix, so they are looked up under the
            // plain names footer and header, and they are checked first.
            id = R.id.footer;
            ClassicsFooter footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            ClassicsHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.mDetails_close;
            ImageView mDetailsClose = rootView.findViewById(id);
            if (mDetailsClose == null) {
                break missingId;
            }

            id = R.id.mDetails_empty;
            LinearLayout mDetailsEmpty = rootView.findViewById(id);
            if (mDetailsEmpty == null) {
                break missingId;
            }

            id = R.id.mDetails_recy;
            RecyclerView mDetailsRecy = rootView.findViewById(id);
            if (mDetailsRecy == null) {
                break missingId;
            }

            // A view under this id that is not a SmartRefreshLayout throws ClassCastException at
            // the assignment rather than failing the null check.
            id = R.id.mDetails_sw;
            SmartRefreshLayout mDetailsSw = rootView.findViewById(id);
            if (mDetailsSw == null) {
                break missingId;
            }

            id = R.id.mDetails_title;
            TextView mDetailsTitle = rootView.findViewById(id);
            if (mDetailsTitle == null) {
                break missingId;
            }

            // Reached only once all seven lookups returned a view.
            return new ActivityDetailsBinding((RelativeLayout) rootView, footer, header, mDetailsClose,
                    mDetailsEmpty, mDetailsRecy, mDetailsSw, mDetailsTitle);
        }
        // getResourceName turns the failed id into its type/entry name, for example one ending in
        // id/header when the header is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
