/*
 * Wraps a RelativeLayout inflated from vip_layout with references to three TextViews found by id.
 * bind is the only path to the private constructor, so a binding exists only when all three views
 * were found.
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

public final class VipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mVipFalse1;

  @NonNull
  public final TextView mVipSure1;

  @NonNull
  public final TextView mVipTxt1;

  private VipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mVipFalse1,
      @NonNull TextView mVipSure1, @NonNull TextView mVipTxt1) {
    this.rootView = rootView;
    this.mVipFalse1 = mVipFalse1;
    this.mVipSure1 = mVipSure1;
    this.mVipTxt1 = mVipTxt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself; the three referenced TextViews sit inside this same tree.
    return rootView;
  }

  @NonNull
  public static VipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attachToRoot false keeps the inflated
    // root as the value passed to bind.
    View root = inflater.inflate(R.layout.vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mVip_false1;
      TextView mVipFalse1 = rootView.findViewById(id);
      if (mVipFalse1 == null) {
        break missingId;
      }

      id = R.id.mVip_sure1;
      TextView mVipSure1 = rootView.findViewById(id);
      if (mVipSure1 == null) {
        break missingId;
      }

      id = R.id.mVip_txt1;
      TextView mVipTxt1 = rootView.findViewById(id);
      if (mVipTxt1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all three
      // lookups have succeeded.
      return new VipLayoutBinding((RelativeLayout) rootView, mVipFalse1, mVipSure1, mVipTxt1);
    }
    // id holds the value set just before the failing lookup, for example R.id.mVip_sure1 when only
    // mVip_false1 was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
