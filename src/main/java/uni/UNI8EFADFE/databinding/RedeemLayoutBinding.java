/*
 * Binds the redeem_layout view tree to eleven typed public fields, nine TextViews and two
 * RelativeLayouts, and keeps the RelativeLayout root private behind getRoot. inflate builds the
 * tree and hands it to bind. bind resolves every field in a fixed order and stops at the first ID
 * that is absent, so a binding is created only when all eleven views were found.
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

public final class RedeemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mRedeemGdyh;

  @NonNull
  public final TextView mRedeemLjzf;

  @NonNull
  public final TextView mVipDayDate;

  @NonNull
  public final TextView mVipDayPrice;

  @NonNull
  public final RelativeLayout mVipDayRela;

  @NonNull
  public final TextView mVipDayTag;

  @NonNull
  public final TextView mVipMyqCounts;

  @NonNull
  public final TextView mVipMyqPrice;

  @NonNull
  public final RelativeLayout mVipMyqRela;

  @NonNull
  public final TextView mVipMyqTag;

  @NonNull
  public final TextView mVipMyqZs;

  /**
   * Private so that only bind can create instances, after every argument has passed its null
   * check; the argument order matches the field order.
   */
  private RedeemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mRedeemGdyh,
      @NonNull TextView mRedeemLjzf, @NonNull TextView mVipDayDate, @NonNull TextView mVipDayPrice,
      @NonNull RelativeLayout mVipDayRela, @NonNull TextView mVipDayTag,
      @NonNull TextView mVipMyqCounts, @NonNull TextView mVipMyqPrice,
      @NonNull RelativeLayout mVipMyqRela, @NonNull TextView mVipMyqTag,
      @NonNull TextView mVipMyqZs) {
    this.rootView = rootView;
    this.mRedeemGdyh = mRedeemGdyh;
    this.mRedeemLjzf = mRedeemLjzf;
    this.mVipDayDate = mVipDayDate;
    this.mVipDayPrice = mVipDayPrice;
    this.mVipDayRela = mVipDayRela;
    this.mVipDayTag = mVipDayTag;
    this.mVipMyqCounts = mVipMyqCounts;
    this.mVipMyqPrice = mVipMyqPrice;
    this.mVipMyqRela = mVipMyqRela;
    this.mVipMyqTag = mVipMyqTag;
    this.mVipMyqZs = mVipMyqZs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added at most once, by the addView
    // call below; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.redeem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still names the lookup
    // that returned null, which the error message below reports.
    int id;
    missingId: {
      // Lookups run in field order. For example, if mVip_day_price is missing, the first three
      // lookups succeed, the fourth breaks out, the message names mVip_day_price, and the seven
      // later views are never searched.
      id = R.id.mRedeem_gdyh;
      TextView mRedeemGdyh = rootView.findViewById(id);
      if (mRedeemGdyh == null) {
        break missingId;
      }

      id = R.id.mRedeem_ljzf;
      TextView mRedeemLjzf = rootView.findViewById(id);
      if (mRedeemLjzf == null) {
        break missingId;
      }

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
      // Assigning to a RelativeLayout variable casts the found view, so a view with this ID of
      // another type fails with ClassCastException rather than with the missing-view error.
      RelativeLayout mVipDayRela = rootView.findViewById(id);
      if (mVipDayRela == null) {
        break missingId;
      }

      id = R.id.mVip_day_tag;
      TextView mVipDayTag = rootView.findViewById(id);
      if (mVipDayTag == null) {
        break missingId;
      }

      id = R.id.mVip_myq_counts;
      TextView mVipMyqCounts = rootView.findViewById(id);
      if (mVipMyqCounts == null) {
        break missingId;
      }

      id = R.id.mVip_myq_price;
      TextView mVipMyqPrice = rootView.findViewById(id);
      if (mVipMyqPrice == null) {
        break missingId;
      }

      id = R.id.mVip_myq_rela;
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

      return new RedeemLayoutBinding((RelativeLayout) rootView, mRedeemGdyh, mRedeemLjzf,
          mVipDayDate, mVipDayPrice, mVipDayRela, mVipDayTag, mVipMyqCounts, mVipMyqPrice,
          mVipMyqRela, mVipMyqTag, mVipMyqZs);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; the
    // exception is a NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
