/*
 * Holds typed references to the five views of the activity_bind_phone layout and its LinearLayout
 * root: a close image, two text views and two EditText fields. Each path, whether an inflate
 * method or a direct call, goes through bind, which checks every view in a fixed order and throws
 * on the first one it cannot find. Because the constructor is private, every instance has all
 * fields non-null.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the incoming view to LinearLayout, which throws
     * ClassCastException if the layout root is of another type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mBindClose;

    @NonNull
    public final TextView mBindHyzm;

    @NonNull
    public final EditText mBindPhone;

    @NonNull
    public final TextView mBindSure;

    @NonNull
    public final EditText mBindYzm;

    /**
     * Private; only bind creates instances, once all views are found.
     */
    private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBindClose,
                                     @NonNull TextView mBindHyzm, @NonNull EditText mBindPhone, @NonNull TextView mBindSure,
                                     @NonNull EditText mBindYzm) {
        this.rootView = rootView;
        this.mBindClose = mBindClose;
        this.mBindHyzm = mBindHyzm;
        this.mBindPhone = mBindPhone;
        this.mBindSure = mBindSure;
        this.mBindYzm = mBindYzm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent is passed only so inflated layout params
        // match its type, and the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Look up each required view in turn; the first missing one is reported by its id.
        int id;
        // Every break keeps id at the value of the lookup that failed, for use after the block.
        missingId: {
            id = R.id.mBind_close;
            ImageView mBindClose = rootView.findViewById(id);
            if (mBindClose == null) {
                break missingId;
            }

            id = R.id.mBind_hyzm;
            TextView mBindHyzm = rootView.findViewById(id);
            if (mBindHyzm == null) {
                break missingId;
            }

            id = R.id.mBind_phone;
            // If the view with this id is not an EditText, the typed assignment throws
            // ClassCastException before the null check runs.
            EditText mBindPhone = rootView.findViewById(id);
            if (mBindPhone == null) {
                break missingId;
            }

            id = R.id.mBind_sure;
            TextView mBindSure = rootView.findViewById(id);
            if (mBindSure == null) {
                break missingId;
            }

            id = R.id.mBind_yzm;
            EditText mBindYzm = rootView.findViewById(id);
            if (mBindYzm == null) {
                break missingId;
            }

            // Reached only when all five views were found.
            return new ActivityBindPhoneBinding((LinearLayout) rootView, mBindClose, mBindHyzm,
                    mBindPhone, mBindSure, mBindYzm);
        }
        // getResourceName gives the type/entry name of the failed id, such as one ending in
        // id/mBind_yzm when that field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
