/*
 * Wraps the activity_seach layout as fifteen required views under a LinearLayout root: four
 * RecyclerViews, four LinearLayouts, three ImageViews, two RelativeLayouts, one EditText and one
 * TextView. inflate creates the tree and passes it to bind. bind resolves each ID in turn and
 * builds the object only when every one is found; otherwise it throws a NullPointerException
 * naming the first ID it could not find. All fields are final, so a binding always refers to the
 * views of the one tree it was built from.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivitySeachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by mQuery_empty, the only ID here without the mSeach_ prefix, and checked first in bind.
   */
  @NonNull
  public final LinearLayout mQueryEmpty;

  @NonNull
  public final ImageView mSeachClean;

  @NonNull
  public final ImageView mSeachClose;

  @NonNull
  public final ImageView mSeachDelete;

  @NonNull
  public final EditText mSeachEdit;

  /**
   * mSeachHistory, mSeachRecommend, mSeachRecy and mSeachTxRecy are only found here; the binding
   * sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView mSeachHistory;

  @NonNull
  public final LinearLayout mSeachHistoryEmpty;

  @NonNull
  public final LinearLayout mSeachOneLin;

  @NonNull
  public final RecyclerView mSeachRecommend;

  @NonNull
  public final RecyclerView mSeachRecy;

  @NonNull
  public final TextView mSeachSeach;

  @NonNull
  public final LinearLayout mSeachSeachEmpty;

  @NonNull
  public final RelativeLayout mSeachThreeLin;

  @NonNull
  public final RelativeLayout mSeachTwoLin;

  @NonNull
  public final RecyclerView mSeachTxRecy;

  private ActivitySeachBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mQueryEmpty,
      @NonNull ImageView mSeachClean, @NonNull ImageView mSeachClose, @NonNull ImageView mSeachDelete,
      @NonNull EditText mSeachEdit, @NonNull RecyclerView mSeachHistory,
      @NonNull LinearLayout mSeachHistoryEmpty, @NonNull LinearLayout mSeachOneLin,
      @NonNull RecyclerView mSeachRecommend, @NonNull RecyclerView mSeachRecy,
      @NonNull TextView mSeachSeach, @NonNull LinearLayout mSeachSeachEmpty,
      @NonNull RelativeLayout mSeachThreeLin, @NonNull RelativeLayout mSeachTwoLin,
      @NonNull RecyclerView mSeachTxRecy) {
    this.rootView = rootView;
    this.mQueryEmpty = mQueryEmpty;
    this.mSeachClean = mSeachClean;
    this.mSeachClose = mSeachClose;
    this.mSeachDelete = mSeachDelete;
    this.mSeachEdit = mSeachEdit;
    this.mSeachHistory = mSeachHistory;
    this.mSeachHistoryEmpty = mSeachHistoryEmpty;
    this.mSeachOneLin = mSeachOneLin;
    this.mSeachRecommend = mSeachRecommend;
    this.mSeachRecy = mSeachRecy;
    this.mSeachSeach = mSeachSeach;
    this.mSeachSeachEmpty = mSeachSeachEmpty;
    this.mSeachThreeLin = mSeachThreeLin;
    this.mSeachTwoLin = mSeachTwoLin;
    this.mSeachTxRecy = mSeachTxRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind; every view in the fields lies inside it.
    return rootView;
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the result is the layout root and not parent; here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_seach, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeachBinding bind(@NonNull View rootView) {
    // Tracks the current ID so the code after the labelled block knows which lookup failed.
    int id;
    missingId: {
      id = R.id.mQuery_empty;
      LinearLayout mQueryEmpty = rootView.findViewById(id);
      if (mQueryEmpty == null) {
        break missingId;
      }

      id = R.id.mSeach_clean;
      ImageView mSeachClean = rootView.findViewById(id);
      if (mSeachClean == null) {
        break missingId;
      }

      id = R.id.mSeach_close;
      ImageView mSeachClose = rootView.findViewById(id);
      if (mSeachClose == null) {
        break missingId;
      }

      id = R.id.mSeach_delete;
      ImageView mSeachDelete = rootView.findViewById(id);
      if (mSeachDelete == null) {
        break missingId;
      }

      // The EditText is looked up like any other view; finding it neither reads nor changes its
      // text.
      id = R.id.mSeach_edit;
      EditText mSeachEdit = rootView.findViewById(id);
      if (mSeachEdit == null) {
        break missingId;
      }

      id = R.id.mSeach_history;
      RecyclerView mSeachHistory = rootView.findViewById(id);
      if (mSeachHistory == null) {
        break missingId;
      }

      id = R.id.mSeach_history_empty;
      LinearLayout mSeachHistoryEmpty = rootView.findViewById(id);
      if (mSeachHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.mSeach_one_lin;
      LinearLayout mSeachOneLin = rootView.findViewById(id);
      if (mSeachOneLin == null) {
        break missingId;
      }

      id = R.id.mSeach_recommend;
      RecyclerView mSeachRecommend = rootView.findViewById(id);
      if (mSeachRecommend == null) {
        break missingId;
      }

      id = R.id.mSeach_recy;
      RecyclerView mSeachRecy = rootView.findViewById(id);
      if (mSeachRecy == null) {
        break missingId;
      }

      id = R.id.mSeach_seach;
      TextView mSeachSeach = rootView.findViewById(id);
      if (mSeachSeach == null) {
        break missingId;
      }

      id = R.id.mSeach_seach_empty;
      LinearLayout mSeachSeachEmpty = rootView.findViewById(id);
      if (mSeachSeachEmpty == null) {
        break missingId;
      }

      id = R.id.mSeach_three_lin;
      RelativeLayout mSeachThreeLin = rootView.findViewById(id);
      if (mSeachThreeLin == null) {
        break missingId;
      }

      id = R.id.mSeach_two_lin;
      RelativeLayout mSeachTwoLin = rootView.findViewById(id);
      if (mSeachTwoLin == null) {
        break missingId;
      }

      id = R.id.mSeach_tx_recy;
      RecyclerView mSeachTxRecy = rootView.findViewById(id);
      if (mSeachTxRecy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found, so a wrong root
      // type shows up as ClassCastException rather than as a missing-ID error.
      return new ActivitySeachBinding((LinearLayout) rootView, mQueryEmpty, mSeachClean, mSeachClose,
          mSeachDelete, mSeachEdit, mSeachHistory, mSeachHistoryEmpty, mSeachOneLin, mSeachRecommend,
          mSeachRecy, mSeachSeach, mSeachSeachEmpty, mSeachThreeLin, mSeachTwoLin, mSeachTxRecy);
    }
    // If mSeach_recy alone were absent, the first nine lookups succeed and this line names
    // mSeach_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
