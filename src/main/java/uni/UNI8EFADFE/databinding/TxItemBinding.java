/*
 * Inflates the tx_item resource and holds its root LinearLayout, a TextView and two ImageViews.
 * Both inflate overloads hand the new tree to bind, which finds mTx_title, mTx_zfb and mTx_zfb_img
 * in that order. It throws naming the first absent id, so callers never receive a half-filled
 * holder.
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
public final class TxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTxTitle;

  @NonNull
  public final ImageView mTxZfb;

  /**
   * Looked up by its own id, separate from mTxZfb. The two ImageView fields come from different
   * ids, so they hold different views.
   */
  @NonNull
  public final ImageView mTxZfbImg;

  private TxItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mTxTitle,
      @NonNull ImageView mTxZfb, @NonNull ImageView mTxZfbImg) {
    this.rootView = rootView;
    this.mTxTitle = mTxTitle;
    this.mTxZfb = mTxZfb;
    this.mTxZfbImg = mTxZfbImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, for the caller to add to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTx_title;
      TextView mTxTitle = rootView.findViewById(id);
      if (mTxTitle == null) {
        break missingId;
      }

      id = R.id.mTx_zfb;
      ImageView mTxZfb = rootView.findViewById(id);
      if (mTxZfb == null) {
        break missingId;
      }

      id = R.id.mTx_zfb_img;
      ImageView mTxZfbImg = rootView.findViewById(id);
      if (mTxZfbImg == null) {
        break missingId;
      }

      return new TxItemBinding((LinearLayout) rootView, mTxTitle, mTxZfb, mTxZfbImg);
    }
    // If mTx_title is missing, the block exits at once with its id. Neither ImageView is then
    // looked up, and the message names mTx_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
