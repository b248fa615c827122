/*
 * Binds the pay_item_layout view tree to typed fields: an image, a name text and a selection
 * image, all found under a LinearLayout root. The inflate overloads create the tree and delegate
 * to bind. bind resolves each child by id in a fixed order and throws on the first one not found,
 * so a returned binding always has every field set.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class PayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mVipImg;

  @NonNull
  public final TextView mVipName;

  @NonNull
  public final ImageView mVipSelect;

  private PayItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mVipImg,
      @NonNull TextView mVipName, @NonNull ImageView mVipSelect) {
    this.rootView = rootView;
    this.mVipImg = mVipImg;
    this.mVipName = mVipName;
    this.mVipSelect = mVipSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached so that attaching, when asked for, happens exactly once via
    // addView.
    View root = inflater.inflate(R.layout.pay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups run image, name, select; if several ids are missing, only the first in this order
      // is named in the exception.
      id = R.id.mVip_img;
      ImageView mVipImg = rootView.findViewById(id);
      if (mVipImg == null) {
        break missingId;
      }

      id = R.id.mVip_name;
      TextView mVipName = rootView.findViewById(id);
      if (mVipName == null) {
        break missingId;
      }

      id = R.id.mVip_select;
      ImageView mVipSelect = rootView.findViewById(id);
      if (mVipSelect == null) {
        break missingId;
      }

      return new PayItemLayoutBinding((LinearLayout) rootView, mVipImg, mVipName, mVipSelect);
    }
    // getResourceName turns the int id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
