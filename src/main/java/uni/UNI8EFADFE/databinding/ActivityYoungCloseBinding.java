/*
 * Wraps the activity_young_close layout: a RelativeLayout root with an ImageView, a TextView and
 * an EditText, each required. inflate builds the tree and hands it to bind, which finds the three
 * ids in order and throws, naming the first missing one, instead of returning a binding with a
 * null field.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityYoungCloseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mOffClose;

    @NonNull
    public final TextView mOffSure;

    @NonNull
    public final EditText mYoungClose;

    private ActivityYoungCloseBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView mOffClose, @NonNull TextView mOffSure,
        @NonNull EditText mYoungClose) {
        this.rootView = rootView;
        this.mOffClose = mOffClose;
        this.mOffSure = mOffSure;
        this.mYoungClose = mYoungClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYoungCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is left unattached and the caller must attach it,
        // for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYoungCloseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the inflated root is returned rather than the parent;
        // the optional attach follows.
        View root = inflater.inflate(R.layout.activity_young_close, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYoungCloseBinding bind(@NonNull View rootView) {
        int id;
        // A null result from any lookup breaks to the throw after this block, with id still set to
        // the id that failed.
        missingId: {
            id = R.id.mOff_close;
            ImageView mOffClose = rootView.findViewById(id);
            if (mOffClose == null) {
                break missingId;
            }

            id = R.id.mOff_sure;
            TextView mOffSure = rootView.findViewById(id);
            if (mOffSure == null) {
                break missingId;
            }

            // The EditText is searched last, so it is reported only when both earlier views were
            // found.
            id = R.id.mYoung_close;
            EditText mYoungClose = rootView.findViewById(id);
            if (mYoungClose == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new ActivityYoungCloseBinding((RelativeLayout) rootView, mOffClose, mOffSure,
                mYoungClose);
        }
        // The message carries the resource name, for example ending in id/mOff_sure, instead of
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
