/*
 * Exposes the views of the activity_my_short layout: a LinearLayout root with a close image, a
 * FrameLayout and three RelativeLayouts, plus a view and a text view named after each of those
 * three, eleven children in all. inflate builds the tree and passes the root to bind. bind
 * resolves the eleven ids one after another and either returns a fully populated holder or throws
 * for the first id not found. No setter exists and the fields are final, so a holder's view
 * references never change after construction.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityMyShortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mShortClose;

  @NonNull
  public final RelativeLayout mShortCollect;

  /**
   * Only View is required here and for the other two img fields, so these ids may belong to any
   * view class without failing the lookup.
   */
  @NonNull
  public final View mShortCollectImg;

  @NonNull
  public final TextView mShortCollectTxt;

  @NonNull
  public final FrameLayout mShortFly;

  @NonNull
  public final RelativeLayout mShortHistory;

  @NonNull
  public final View mShortHistoryImg;

  @NonNull
  public final TextView mShortHistoryTxt;

  @NonNull
  public final RelativeLayout mShortLike;

  @NonNull
  public final View mShortLikeImg;

  @NonNull
  public final TextView mShortLikeTxt;

  /**
   * Assignment only. The constructor performs no checks and relies on bind to have rejected nulls
   * already.
   */
  private ActivityMyShortBinding(@NonNull LinearLayout rootView, @NonNull ImageView mShortClose,
      @NonNull RelativeLayout mShortCollect, @NonNull View mShortCollectImg,
      @NonNull TextView mShortCollectTxt, @NonNull FrameLayout mShortFly,
      @NonNull RelativeLayout mShortHistory, @NonNull View mShortHistoryImg,
      @NonNull TextView mShortHistoryTxt, @NonNull RelativeLayout mShortLike,
      @NonNull View mShortLikeImg, @NonNull TextView mShortLikeTxt) {
    this.rootView = rootView;
    this.mShortClose = mShortClose;
    this.mShortCollect = mShortCollect;
    this.mShortCollectImg = mShortCollectImg;
    this.mShortCollectTxt = mShortCollectTxt;
    this.mShortFly = mShortFly;
    this.mShortHistory = mShortHistory;
    this.mShortHistoryImg = mShortHistoryImg;
    this.mShortHistoryTxt = mShortHistoryTxt;
    this.mShortLike = mShortLike;
    this.mShortLikeImg = mShortLikeImg;
    this.mShortLikeTxt = mShortLikeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, so no parent layout parameters and no attaching.
   */
  @NonNull
  public static ActivityMyShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return parent instead of the new
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_my_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view from another layout works only if it is a LinearLayout containing all eleven ids with
   * compatible types.
   */
  @NonNull
  public static ActivityMyShortBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.mShort_close;
      ImageView mShortClose = rootView.findViewById(id);
      if (mShortClose == null) {
        break missingId;
      }

      id = R.id.mShort_collect;
      RelativeLayout mShortCollect = rootView.findViewById(id);
      if (mShortCollect == null) {
        break missingId;
      }

      id = R.id.mShort_collect_img;
      View mShortCollectImg = rootView.findViewById(id);
      if (mShortCollectImg == null) {
        break missingId;
      }

      id = R.id.mShort_collect_txt;
      TextView mShortCollectTxt = rootView.findViewById(id);
      if (mShortCollectTxt == null) {
        break missingId;
      }

      id = R.id.mShort_fly;
      FrameLayout mShortFly = rootView.findViewById(id);
      if (mShortFly == null) {
        break missingId;
      }

      id = R.id.mShort_history;
      RelativeLayout mShortHistory = rootView.findViewById(id);
      if (mShortHistory == null) {
        break missingId;
      }

      id = R.id.mShort_history_img;
      View mShortHistoryImg = rootView.findViewById(id);
      if (mShortHistoryImg == null) {
        break missingId;
      }

      id = R.id.mShort_history_txt;
      TextView mShortHistoryTxt = rootView.findViewById(id);
      if (mShortHistoryTxt == null) {
        break missingId;
      }

      id = R.id.mShort_like;
      RelativeLayout mShortLike = rootView.findViewById(id);
      if (mShortLike == null) {
        break missingId;
      }

      id = R.id.mShort_like_img;
      View mShortLikeImg = rootView.findViewById(id);
      if (mShortLikeImg == null) {
        break missingId;
      }

      id = R.id.mShort_like_txt;
      TextView mShortLikeTxt = rootView.findViewById(id);
      if (mShortLikeTxt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The three View-typed img
      // arguments, or the three TextViews, could be swapped without a compile error.
      return new ActivityMyShortBinding((LinearLayout) rootView, mShortClose, mShortCollect,
          mShortCollectImg, mShortCollectTxt, mShortFly, mShortHistory, mShortHistoryImg,
          mShortHistoryTxt, mShortLike, mShortLikeImg, mShortLikeTxt);
    }
    // When several ids are missing, only the first in lookup order is named. If mShort_history and
    // mShort_like are both missing, the message reports mShort_history, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown even though no null was dereferenced, so callers catching layout
    // mismatches must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
