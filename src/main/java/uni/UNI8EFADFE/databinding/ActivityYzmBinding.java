/*
 * Wraps the activity_yzm layout: a LinearLayout root with an ImageView, two TextViews and a
 * VerificationCodeInputView, all required. inflate builds the tree and calls bind, which searches
 * the four ids in a fixed order. bind returns a binding only when every view is found and
 * otherwise throws with the resource name of the first missing id.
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

import com.wynsbin.vciv.VerificationCodeInputView;

import uni.UNI8EFADFE.R;

public final class ActivityYzmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mYzmClose;

    @NonNull
    public final TextView mYzmDate;

    @NonNull
    public final TextView mYzmPhone;

    /**
     * Typed as VerificationCodeInputView, so the view with this id must be of that class for the
     * lookup's cast to succeed.
     */
    @NonNull
    public final VerificationCodeInputView mYzmYzm;

    private ActivityYzmBinding(@NonNull LinearLayout rootView, @NonNull ImageView mYzmClose,
        @NonNull TextView mYzmDate, @NonNull TextView mYzmPhone,
        @NonNull VerificationCodeInputView mYzmYzm) {
        this.rootView = rootView;
        this.mYzmClose = mYzmClose;
        this.mYzmDate = mYzmDate;
        this.mYzmPhone = mYzmPhone;
        this.mYzmYzm = mYzmYzm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays unattached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYzmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; this keeps the return value the inflated root, and
        // the parent, if given, is used only for layout parameters.
        View root = inflater.inflate(R.layout.activity_yzm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYzmBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup jumps past the return to the throw below, and later ids are not searched.
        missingId: {
            id = R.id.mYzm_close;
            ImageView mYzmClose = rootView.findViewById(id);
            if (mYzmClose == null) {
                break missingId;
            }

            id = R.id.mYzm_date;
            TextView mYzmDate = rootView.findViewById(id);
            if (mYzmDate == null) {
                break missingId;
            }

            id = R.id.mYzm_phone;
            TextView mYzmPhone = rootView.findViewById(id);
            if (mYzmPhone == null) {
                break missingId;
            }

            id = R.id.mYzm_yzm;
            // The cast to VerificationCodeInputView happens on assignment, so a view with this id
            // of another class throws ClassCastException rather than yielding null.
            VerificationCodeInputView mYzmYzm = rootView.findViewById(id);
            if (mYzmYzm == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a LinearLayout for
            // this cast.
            return new ActivityYzmBinding((LinearLayout) rootView, mYzmClose, mYzmDate, mYzmPhone,
                mYzmYzm);
        }
        // If mYzm_phone is missing, for example, the message names it and mYzm_yzm is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
