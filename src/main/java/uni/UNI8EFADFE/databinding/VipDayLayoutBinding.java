/*
 * Wraps a LinearLayout inflated from vip_day_layout and keeps references to three TextViews and
 * one nested RelativeLayout found by id. Both inflate overloads lead into bind, and the private
 * constructor is reached only after bind has found all four children.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class VipDayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mVipDayDate;

  @NonNull
  public final TextView mVipDayPrice;

  @NonNull
  public final RelativeLayout mVipDayRela;

  @NonNull
  public final TextView mVipDayTag;

  private VipDayLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mVipDayDate,
      @NonNull TextView mVipDayPrice, @NonNull RelativeLayout mVipDayRela,
      @NonNull TextView mVipDayTag) {
    this.rootView = rootView;
    this.mVipDayDate = mVipDayDate;
    this.mVipDayPrice = mVipDayPrice;
    this.mVipDayRela = mVipDayRela;
    this.mVipDayTag = mVipDayTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root the children were searched under, so placing it in a container also
    // shows every referenced view.
    return rootView;
  }

  @NonNull
  public static VipDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout params but the inflater returns the
    // root itself, which bind needs; adding it to parent is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.vip_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDayLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mVip_day_date;
      TextView mVipDayDate = rootView.findViewById(id);
      if (mVipDayDate == null) {
        break missingId;
      }

      id = R.id.mVip_day_price;
      TextView mVipDayPrice = rootView.findViewById(id);
      if (mVipDayPrice == null) {
        break missingId;
      }

      id = R.id.mVip_day_rela;
      // Unlike the other three lookups this one is typed RelativeLayout, so a view with this id of
      // a different class throws ClassCastException instead of taking the missing-view path.
      RelativeLayout mVipDayRela = rootView.findViewById(id);
      if (mVipDayRela == null) {
        break missingId;
      }

      id = R.id.mVip_day_tag;
      TextView mVipDayTag = rootView.findViewById(id);
      if (mVipDayTag == null) {
        break missingId;
      }

      return new VipDayLayoutBinding((LinearLayout) rootView, mVipDayDate, mVipDayPrice,
          mVipDayRela, mVipDayTag);
    }
    // Reached only through a break, so id names the first of the four lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
