/*
 * Wraps the activity_rewardrecord layout as six required views under a LinearLayout root. inflate
 * builds the tree, and bind finds each view by ID and hands them to the private constructor. A
 * missing ID aborts with a NullPointerException that names it.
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
import uni.UNI8EFADFE.recycleview.PullRecyclerView;

public final class ActivityRewardrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mRewardClose;

  @NonNull
  public final ImageView mRewardDateImg;

  @NonNull
  public final LinearLayout mRewardDateLin;

  @NonNull
  public final TextView mRewardDateTxt;

  @NonNull
  public final LinearLayout mRewardEmpty;

  /**
   * Typed as the project's PullRecyclerView; the view under mReward_recy must be that class, or
   * the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final PullRecyclerView mRewardRecy;

  private ActivityRewardrecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mRewardClose, @NonNull ImageView mRewardDateImg,
      @NonNull LinearLayout mRewardDateLin, @NonNull TextView mRewardDateTxt,
      @NonNull LinearLayout mRewardEmpty, @NonNull PullRecyclerView mRewardRecy) {
    this.rootView = rootView;
    this.mRewardClose = mRewardClose;
    this.mRewardDateImg = mRewardDateImg;
    this.mRewardDateLin = mRewardDateLin;
    this.mRewardDateTxt = mRewardDateTxt;
    this.mRewardEmpty = mRewardEmpty;
    this.mRewardRecy = mRewardRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached tree: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the result is this layout's own LinearLayout; attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rewardrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardrecordBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order; the first null breaks out with id still set to that
    // view's ID, and later views are never looked up.
    missingId: {
      id = R.id.mReward_close;
      ImageView mRewardClose = rootView.findViewById(id);
      if (mRewardClose == null) {
        break missingId;
      }

      id = R.id.mReward_date_img;
      ImageView mRewardDateImg = rootView.findViewById(id);
      if (mRewardDateImg == null) {
        break missingId;
      }

      id = R.id.mReward_date_lin;
      LinearLayout mRewardDateLin = rootView.findViewById(id);
      if (mRewardDateLin == null) {
        break missingId;
      }

      id = R.id.mReward_date_txt;
      TextView mRewardDateTxt = rootView.findViewById(id);
      if (mRewardDateTxt == null) {
        break missingId;
      }

      id = R.id.mReward_empty;
      LinearLayout mRewardEmpty = rootView.findViewById(id);
      if (mRewardEmpty == null) {
        break missingId;
      }

      id = R.id.mReward_recy;
      PullRecyclerView mRewardRecy = rootView.findViewById(id);
      if (mRewardRecy == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast assumes the top element of
      // activity_rewardrecord is a LinearLayout.
      return new ActivityRewardrecordBinding((LinearLayout) rootView, mRewardClose, mRewardDateImg,
          mRewardDateLin, mRewardDateTxt, mRewardEmpty, mRewardRecy);
    }
    // getResourceName gives the full resource name (package:type/entry) of the remembered ID, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
