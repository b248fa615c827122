/*
 * Binds nav_layout, a RelativeLayout root with the ImageView mNav_img and the TextView mNav_txt.
 * inflate builds the tree from the layout resource, and bind looks up both children by id,
 * returning a holder only when both are found.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class NavLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mNavImg;

  @NonNull
  public final TextView mNavTxt;

  private NavLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mNavImg,
      @NonNull TextView mNavTxt) {
    this.rootView = rootView;
    this.mNavImg = mNavImg;
    this.mNavTxt = mNavTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot is false so the root itself is
    // returned for bind; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.nav_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the lookup that failed; with mNav_img present and mNav_txt absent, the
    // message names mNav_txt.
    missingId: {
      id = R.id.mNav_img;
      ImageView mNavImg = rootView.findViewById(id);
      if (mNavImg == null) {
        break missingId;
      }

      id = R.id.mNav_txt;
      TextView mNavTxt = rootView.findViewById(id);
      if (mNavTxt == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new NavLayoutBinding((RelativeLayout) rootView, mNavImg, mNavTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
