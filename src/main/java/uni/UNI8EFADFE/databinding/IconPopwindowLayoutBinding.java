/*
 * Binds icon_popwindow_layout, a RelativeLayout root with four TextViews: accelerate, mRead_qx,
 * mRead_sure and mXieyi_txt. inflate creates the tree from the layout resource and hands its root
 * to bind. bind looks up each child by id and builds the holder only when all four are present.
 * Callers therefore get either a full set of non-null fields or an exception.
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

public final class IconPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accelerate;

  @NonNull
  public final TextView mReadQx;

  @NonNull
  public final TextView mReadSure;

  @NonNull
  public final TextView mXieyiTxt;

  private IconPopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accelerate, @NonNull TextView mReadQx, @NonNull TextView mReadSure,
      @NonNull TextView mXieyiTxt) {
    this.rootView = rootView;
    this.accelerate = accelerate;
    this.mReadQx = mReadQx;
    this.mReadSure = mReadSure;
    this.mXieyiTxt = mXieyiTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects; the
    // parent still supplies layout parameters, and addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.icon_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconPopwindowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup so that, after a break, it names the view that was not found;
    // for instance, a missing mRead_sure reports a name of the form package:id/mRead_sure.
    missingId: {
      id = R.id.accelerate;
      TextView accelerate = rootView.findViewById(id);
      if (accelerate == null) {
        break missingId;
      }

      id = R.id.mRead_qx;
      TextView mReadQx = rootView.findViewById(id);
      if (mReadQx == null) {
        break missingId;
      }

      id = R.id.mRead_sure;
      TextView mReadSure = rootView.findViewById(id);
      if (mReadSure == null) {
        break missingId;
      }

      id = R.id.mXieyi_txt;
      TextView mXieyiTxt = rootView.findViewById(id);
      if (mXieyiTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another view type makes this cast throw
      // ClassCastException.
      return new IconPopwindowLayoutBinding((RelativeLayout) rootView, accelerate, mReadQx,
          mReadSure, mXieyiTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
