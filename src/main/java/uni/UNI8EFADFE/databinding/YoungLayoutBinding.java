/*
 * Wraps a RelativeLayout inflated from young_layout with references to three TextViews looked up
 * by id. Inflation hands its root to bind, which returns a binding only if all three are present
 * and otherwise throws naming the first absent one.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class YoungLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mYoungCancel;

  @NonNull
  public final TextView mYoungConfirm;

  @NonNull
  public final TextView mYoungPass;

  private YoungLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mYoungCancel,
      @NonNull TextView mYoungConfirm, @NonNull TextView mYoungPass) {
    this.rootView = rootView;
    this.mYoungCancel = mYoungCancel;
    this.mYoungConfirm = mYoungConfirm;
    this.mYoungPass = mYoungPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root this binding was built from, typed as RelativeLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static YoungLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root parent's layout params and
    // keeps the return value as the root, which bind expects.
    View root = inflater.inflate(R.layout.young_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mYoung_cancel;
      TextView mYoungCancel = rootView.findViewById(id);
      if (mYoungCancel == null) {
        break missingId;
      }

      id = R.id.mYoung_confirm;
      TextView mYoungConfirm = rootView.findViewById(id);
      if (mYoungConfirm == null) {
        break missingId;
      }

      id = R.id.mYoung_pass;
      TextView mYoungPass = rootView.findViewById(id);
      if (mYoungPass == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for a root of any other type.
      return new YoungLayoutBinding((RelativeLayout) rootView, mYoungCancel, mYoungConfirm,
          mYoungPass);
    }
    // The message reuses the last id assigned, which is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
