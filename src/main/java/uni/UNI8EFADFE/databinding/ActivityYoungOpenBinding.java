/*
 * Wraps the activity_young_open layout: a RelativeLayout root with a required ImageView, TextView
 * and EditText. inflate produces the view tree and passes it to bind, which looks up each id in
 * order and either builds the binding or throws on the first id it cannot find.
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

public final class ActivityYoungOpenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mOnClose;

    @NonNull
    public final TextView mOnSure;

    @NonNull
    public final EditText mYoungEdit;

    private ActivityYoungOpenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mOnClose,
        @NonNull TextView mOnSure, @NonNull EditText mYoungEdit) {
        this.rootView = rootView;
        this.mOnClose = mOnClose;
        this.mOnSure = mOnSure;
        this.mYoungEdit = mYoungEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYoungOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form gives no parent, so the root is not attached and gets no
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYoungOpenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done afterwards so that bind
        // receives the inflated root.
        View root = inflater.inflate(R.layout.activity_young_open, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYoungOpenBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one shared exit for all three lookups, which avoids a separate
        // throw for each view.
        missingId: {
            id = R.id.mOn_close;
            ImageView mOnClose = rootView.findViewById(id);
            if (mOnClose == null) {
                break missingId;
            }

            id = R.id.mOn_sure;
            TextView mOnSure = rootView.findViewById(id);
            if (mOnSure == null) {
                break missingId;
            }

            // Searched last, so a missing mYoung_edit is reported only when mOn_close and mOn_sure
            // both exist.
            id = R.id.mYoung_edit;
            EditText mYoungEdit = rootView.findViewById(id);
            if (mYoungEdit == null) {
                break missingId;
            }

            // Reached only when all three views were found; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ActivityYoungOpenBinding((RelativeLayout) rootView, mOnClose, mOnSure,
                mYoungEdit);
        }
        // id still holds the id of the failed lookup, which getResourceName turns into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
