/*
 * Wraps the activity_we_chat_bind_phone layout. Its ConstraintLayout root is exposed twice, as
 * getRoot() and as the container field, alongside four required children that are found by id.
 * inflate builds the view tree and hands it to bind, which either returns a complete binding or
 * throws an exception naming the first missing id.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityWeChatBindPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as the root, because bind casts the root view itself into this
     * field instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final Button login;

    @NonNull
    public final EditText password;

    @NonNull
    public final EditText username;

    private ActivityWeChatBindPhoneBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout container, @NonNull ProgressBar loading, @NonNull Button login,
        @NonNull EditText password, @NonNull EditText username) {
        this.rootView = rootView;
        this.container = container;
        this.loading = loading;
        this.login = login;
        this.password = password;
        this.username = username;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWeChatBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is neither given container layout parameters nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWeChatBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below so that the
        // inflated root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_we_chat_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeChatBindPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is needed for the container, so it can never trigger the missing-id exit;
            // a root that is not a ConstraintLayout fails right here with ClassCastException
            // before any child is searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The lookups run in the order loading, login, password, username, and the first null
            // result ends the search.
            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.login;
            Button login = rootView.findViewById(id);
            if (login == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = rootView.findViewById(id);
            if (password == null) {
                break missingId;
            }

            id = R.id.username;
            EditText username = rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }

            return new ActivityWeChatBindPhoneBinding((ConstraintLayout) rootView, container,
                loading, login, password, username);
        }
        // id still holds the last id tried; if the password view is missing, for example, the
        // message names the password id and username is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
