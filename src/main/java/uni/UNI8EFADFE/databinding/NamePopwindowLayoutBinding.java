/*
 * Binds name_popwindow_layout, a RelativeLayout root with cancel and confirm TextViews, an
 * EditText for input and the TextView mNick_lengh. inflate builds the view tree, and bind finds
 * the four children by id in that order. The holder is built only when every one of them exists.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class NamePopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView mNickLengh;

  private NamePopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull EditText inputEditText, @NonNull TextView mNickLengh) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputEditText = inputEditText;
    this.mNickLengh = mNickLengh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root comes back for bind, with layout parameters
    // taken from parent; addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.name_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamePopwindowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // The search stops at the first absent view and id still holds it; for example, if
    // input_edit_text is missing, the message names it and mNick_lengh is never looked up.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.input_edit_text;
      // The found view is cast to EditText on assignment, so a view with this id of another type
      // throws ClassCastException rather than the missing-view exception.
      EditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.mNick_lengh;
      TextView mNickLengh = rootView.findViewById(id);
      if (mNickLengh == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; another type throws ClassCastException here.
      return new NamePopwindowLayoutBinding((RelativeLayout) rootView, cancelButton, confirmButton,
          inputEditText, mNickLengh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
