/*
 * Gives typed access to the single TextView mTag_txt in R.layout.home_tag_layout, under a
 * LinearLayout root. Both inflate overloads delegate to bind, which returns the binding or throws
 * a NullPointerException naming mTag_txt. The same id is also bound by HomeTagLayout1Binding for
 * home_tag_layout1, which is harmless because each lookup is limited to the root passed in.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class HomeTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTagTxt;

  /**
   * Private, so bind is the only caller, and only once its lookup has returned a view.
   */
  private HomeTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mTagTxt) {
    this.rootView = rootView;
    this.mTagTxt = mTagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the call yields the layout root; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTagLayoutBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the exception message can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.mTag_txt;
      TextView mTagTxt = rootView.findViewById(id);
      if (mTagTxt == null) {
        break missingId;
      }

      // This requires home_tag_layout's root to be a LinearLayout, or it throws a
      // ClassCastException.
      return new HomeTagLayoutBinding((LinearLayout) rootView, mTagTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
