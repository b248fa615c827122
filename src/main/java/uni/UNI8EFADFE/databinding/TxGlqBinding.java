/*
 * Inflates the tx_glq resource and holds its root RelativeLayout, two TextViews (mTxCancel,
 * mTxConfim) and a RecyclerView. Creation goes through bind, directly or via either inflate
 * overload. It resolves the three views in that order and throws on the first missing id, so the
 * fields are non-null once an instance exists.
 */
package uni.UNI8EFADFE.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

@SuppressLint("NonConstantResourceId")
public final class TxGlqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTxCancel;

  @NonNull
  public final TextView mTxConfim;

  /**
   * Found by id like the text views. The view carrying mTx_recy must be a RecyclerView, or the
   * typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView mTxRecy;

  private TxGlqBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTxCancel,
      @NonNull TextView mTxConfim, @NonNull RecyclerView mTxRecy) {
    this.rootView = rootView;
    this.mTxCancel = mTxCancel;
    this.mTxConfim = mTxConfim;
    this.mTxRecy = mTxRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxGlqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxGlqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Setting attachToParent to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.tx_glq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxGlqBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTx_cancel;
      TextView mTxCancel = rootView.findViewById(id);
      if (mTxCancel == null) {
        break missingId;
      }

      id = R.id.mTx_confim;
      TextView mTxConfim = rootView.findViewById(id);
      if (mTxConfim == null) {
        break missingId;
      }

      id = R.id.mTx_recy;
      RecyclerView mTxRecy = rootView.findViewById(id);
      if (mTxRecy == null) {
        break missingId;
      }

      return new TxGlqBinding((RelativeLayout) rootView, mTxCancel, mTxConfim, mTxRecy);
    }
    // For example, if mTx_cancel and mTx_confim are present but mTx_recy is not, id holds
    // mTx_recy's id on leaving the block. The message then names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
