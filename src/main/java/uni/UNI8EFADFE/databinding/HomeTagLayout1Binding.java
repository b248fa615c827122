/*
 * Binds R.layout.home_tag_layout1, a LinearLayout root with one TextView, mTag_txt. inflate builds
 * the tree and calls bind, which returns the binding or throws a NullPointerException if mTag_txt
 * is absent. HomeTagLayoutBinding binds the same id for another layout, but each bind searches
 * only the root it is given.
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

public final class HomeTagLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTagTxt;

  /**
   * Private, so bind is the only caller, and only after mTag_txt has been found.
   */
  private HomeTagLayout1Binding(@NonNull LinearLayout rootView, @NonNull TextView mTagTxt) {
    this.rootView = rootView;
    this.mTagTxt = mTagTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTagLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTagLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the home_tag_layout1 root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.home_tag_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTagLayout1Binding bind(@NonNull View rootView) {
    // id holds the looked-up id so that the throw below can report mTag_txt by name.
    int id;
    missingId: {
      id = R.id.mTag_txt;
      TextView mTagTxt = rootView.findViewById(id);
      if (mTagTxt == null) {
        break missingId;
      }

      // This cast fails if the layout's root is not a LinearLayout.
      return new HomeTagLayout1Binding((LinearLayout) rootView, mTagTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
