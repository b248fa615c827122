/*
 * Holds typed references to the views of the activity_my_wallet layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and hand its root to bind. bind looks
 * up each of the 11 required ids in a fixed order and calls the private constructor only when
 * every one is found; otherwise it throws, naming the first id that is absent. All fields are
 * final and set once, so a binding stays tied to the tree it was built from.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the ViewBinding contract
   * from View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mMymoneyAntType;

  @NonNull
  public final LinearLayout mMymoneyCostType;

  @NonNull
  public final TextView mMymoneyCz;

  @NonNull
  public final LinearLayout mMymoneyRewardType;

  @NonNull
  public final TextView mMymoneyTx;

  @NonNull
  public final LinearLayout mMymoneyVestType;

  @NonNull
  public final ImageView mWalletClose;

  @NonNull
  public final TextView mWalletDay;

  @NonNull
  public final TextView mWalletJjk;

  @NonNull
  public final TextView mWalletMyd;

  @NonNull
  public final TextView mWalletMyq;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * parameter.
   */
  private ActivityMyWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mMymoneyAntType, @NonNull LinearLayout mMymoneyCostType,
      @NonNull TextView mMymoneyCz, @NonNull LinearLayout mMymoneyRewardType,
      @NonNull TextView mMymoneyTx, @NonNull LinearLayout mMymoneyVestType,
      @NonNull ImageView mWalletClose, @NonNull TextView mWalletDay, @NonNull TextView mWalletJjk,
      @NonNull TextView mWalletMyd, @NonNull TextView mWalletMyq) {
    this.rootView = rootView;
    this.mMymoneyAntType = mMymoneyAntType;
    this.mMymoneyCostType = mMymoneyCostType;
    this.mMymoneyCz = mMymoneyCz;
    this.mMymoneyRewardType = mMymoneyRewardType;
    this.mMymoneyTx = mMymoneyTx;
    this.mMymoneyVestType = mMymoneyVestType;
    this.mWalletClose = mWalletClose;
    this.mWalletDay = mWalletDay;
    this.mWalletJjk = mWalletJjk;
    this.mWalletMyd = mWalletMyd;
    this.mWalletMyq = mWalletMyq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // and stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. attachToRoot
    // stays false so the call returns the layout root itself, not the parent that a true flag
    // would return, and bind then searches the right tree.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each found view leaves id unchanged until the next step overwrites it. For example, if the
    // first nine lookups succeed and mWallet_myd is absent, the break leaves id equal to
    // R.id.mWallet_myd, mWallet_myq is never searched, and only that first missing id is reported.
    missingId: {
      id = R.id.mMymoney_ant_type;
      LinearLayout mMymoneyAntType = rootView.findViewById(id);
      if (mMymoneyAntType == null) {
        break missingId;
      }

      id = R.id.mMymoney_cost_type;
      LinearLayout mMymoneyCostType = rootView.findViewById(id);
      if (mMymoneyCostType == null) {
        break missingId;
      }

      id = R.id.mMymoney_cz;
      TextView mMymoneyCz = rootView.findViewById(id);
      if (mMymoneyCz == null) {
        break missingId;
      }

      id = R.id.mMymoney_reward_type;
      LinearLayout mMymoneyRewardType = rootView.findViewById(id);
      if (mMymoneyRewardType == null) {
        break missingId;
      }

      id = R.id.mMymoney_tx;
      TextView mMymoneyTx = rootView.findViewById(id);
      if (mMymoneyTx == null) {
        break missingId;
      }

      id = R.id.mMymoney_vest_type;
      LinearLayout mMymoneyVestType = rootView.findViewById(id);
      if (mMymoneyVestType == null) {
        break missingId;
      }

      id = R.id.mWallet_close;
      ImageView mWalletClose = rootView.findViewById(id);
      if (mWalletClose == null) {
        break missingId;
      }

      id = R.id.mWallet_day;
      TextView mWalletDay = rootView.findViewById(id);
      if (mWalletDay == null) {
        break missingId;
      }

      id = R.id.mWallet_jjk;
      TextView mWalletJjk = rootView.findViewById(id);
      if (mWalletJjk == null) {
        break missingId;
      }

      id = R.id.mWallet_myd;
      TextView mWalletMyd = rootView.findViewById(id);
      if (mWalletMyd == null) {
        break missingId;
      }

      id = R.id.mWallet_myq;
      TextView mWalletMyq = rootView.findViewById(id);
      if (mWalletMyq == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException, not with the missing-view error.
      return new ActivityMyWalletBinding((RelativeLayout) rootView, mMymoneyAntType,
          mMymoneyCostType, mMymoneyCz, mMymoneyRewardType, mMymoneyTx, mMymoneyVestType,
          mWalletClose, mWalletDay, mWalletJjk, mWalletMyd, mWalletMyq);
    }
    // getResourceName turns the int id into its full resource name, in the form
    // package:id/mWallet_myd, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
