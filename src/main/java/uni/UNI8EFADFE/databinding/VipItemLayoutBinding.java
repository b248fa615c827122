/*
 * Wraps a LinearLayout inflated from vip_item_layout and exposes five TextViews and one
 * RelativeLayout located by id beneath it. The inflate overloads inflate and optionally attach the
 * root before handing it to bind, which checks all six children in a fixed order and builds the
 * binding only when none is missing.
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

public final class VipItemLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mVipMyqCounts;

  @NonNull
  public final TextView mVipMyqDw;

  @NonNull
  public final TextView mVipMyqPrice;

  @NonNull
  public final RelativeLayout mVipMyqRela;

  @NonNull
  public final TextView mVipMyqTag;

  @NonNull
  public final TextView mVipMyqZs;

  private VipItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mVipMyqCounts,
      @NonNull TextView mVipMyqDw, @NonNull TextView mVipMyqPrice,
      @NonNull RelativeLayout mVipMyqRela, @NonNull TextView mVipMyqTag,
      @NonNull TextView mVipMyqZs) {
    this.rootView = rootView;
    this.mVipMyqCounts = mVipMyqCounts;
    this.mVipMyqDw = mVipMyqDw;
    this.mVipMyqPrice = mVipMyqPrice;
    this.mVipMyqRela = mVipMyqRela;
    this.mVipMyqTag = mVipMyqTag;
    this.mVipMyqZs = mVipMyqZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_item_layout, parent, false);
    // attachToParent works only with a non-null parent; with null it throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mVip_myq_counts;
      TextView mVipMyqCounts = rootView.findViewById(id);
      if (mVipMyqCounts == null) {
        break missingId;
      }

      id = R.id.mVip_myq_dw;
      TextView mVipMyqDw = rootView.findViewById(id);
      if (mVipMyqDw == null) {
        break missingId;
      }

      id = R.id.mVip_myq_price;
      TextView mVipMyqPrice = rootView.findViewById(id);
      if (mVipMyqPrice == null) {
        break missingId;
      }

      id = R.id.mVip_myq_rela;
      // Typed as RelativeLayout, so a view with this id of another class throws ClassCastException
      // rather than reporting a missing view.
      RelativeLayout mVipMyqRela = rootView.findViewById(id);
      if (mVipMyqRela == null) {
        break missingId;
      }

      id = R.id.mVip_myq_tag;
      TextView mVipMyqTag = rootView.findViewById(id);
      if (mVipMyqTag == null) {
        break missingId;
      }

      id = R.id.mVip_myq_zs;
      TextView mVipMyqZs = rootView.findViewById(id);
      if (mVipMyqZs == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind is handed a root of another type.
      return new VipItemLayoutBinding((LinearLayout) rootView, mVipMyqCounts, mVipMyqDw,
          mVipMyqPrice, mVipMyqRela, mVipMyqTag, mVipMyqZs);
    }
    // Example: if the first five lookups succeed and mVip_myq_zs is absent, the message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
