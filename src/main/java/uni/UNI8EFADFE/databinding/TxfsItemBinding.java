/*
 * Inflates the txfs_item resource and holds its root LinearLayout, an inner LinearLayout, an
 * ImageView and a TextView. bind, which both inflate overloads reach, resolves the three inner
 * views by id. It throws naming the first missing id, so an instance always has all of them.
 */
package uni.UNI8EFADFE.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class TxfsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mVipTxfsImg;

  /**
   * A LinearLayout found by id under the root. It is distinct from rootView unless the root itself
   * carries mVip_txfs_lin, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout mVipTxfsLin;

  @NonNull
  public final TextView mVipTxfsTxt;

  private TxfsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mVipTxfsImg,
      @NonNull LinearLayout mVipTxfsLin, @NonNull TextView mVipTxfsTxt) {
    this.rootView = rootView;
    this.mVipTxfsImg = mVipTxfsImg;
    this.mVipTxfsLin = mVipTxfsLin;
    this.mVipTxfsTxt = mVipTxfsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxfsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxfsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.txfs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxfsItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mVip_txfs_img;
      ImageView mVipTxfsImg = rootView.findViewById(id);
      if (mVipTxfsImg == null) {
        break missingId;
      }

      id = R.id.mVip_txfs_lin;
      LinearLayout mVipTxfsLin = rootView.findViewById(id);
      if (mVipTxfsLin == null) {
        break missingId;
      }

      id = R.id.mVip_txfs_txt;
      TextView mVipTxfsTxt = rootView.findViewById(id);
      if (mVipTxfsTxt == null) {
        break missingId;
      }

      return new TxfsItemBinding((LinearLayout) rootView, mVipTxfsImg, mVipTxfsLin, mVipTxfsTxt);
    }
    // For example, a tree with mVip_txfs_img but without mVip_txfs_lin leaves id at
    // mVip_txfs_lin's value. The message names that id, and mVip_txfs_txt is never sought.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
