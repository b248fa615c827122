/*
 * Binds R.layout.activity_verify_phone, whose only required child is the ImageView mVerifyClose,
 * to a typed field. Inflating passes the root to bind. bind finds that child, casts the root to
 * LinearLayout and constructs the binding. If the child is absent, a NullPointerException names
 * its ID.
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

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mVerifyClose;

  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mVerifyClose) {
    this.rootView = rootView;
    this.mVerifyClose = mVerifyClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.mVerify_close;
      ImageView mVerifyClose = rootView.findViewById(id);
      if (mVerifyClose == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, mVerifyClose);
    }
    // After the break, id still holds R.id.mVerify_close, the only ID that can be missing, so the
    // message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
