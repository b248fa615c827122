/*
 * Binds mine_mokuai, a RelativeLayout root with the ImageView mMo_img and the TextView mMo_name.
 * inflate builds the tree and bind looks both up by id, creating the holder only when each is
 * found.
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

public final class MineMokuaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mMoImg;

  @NonNull
  public final TextView mMoName;

  private MineMokuaiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mMoImg,
      @NonNull TextView mMoName) {
    this.rootView = rootView;
    this.mMoImg = mMoImg;
    this.mMoName = mMoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMokuaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMokuaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root that bind needs, while the parent
    // still supplies layout parameters; attaching happens below on request.
    View root = inflater.inflate(R.layout.mine_mokuai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMokuaiBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break reports whichever of the two was not found first;
    // if both are missing, only mMo_img is named.
    missingId: {
      id = R.id.mMo_img;
      ImageView mMoImg = rootView.findViewById(id);
      if (mMoImg == null) {
        break missingId;
      }

      id = R.id.mMo_name;
      TextView mMoName = rootView.findViewById(id);
      if (mMoName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MineMokuaiBinding((RelativeLayout) rootView, mMoImg, mMoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
