/*
 * Gives typed access to the rem_item layout: a RelativeLayout root plus 23 child views, namely
 * nine TextViews, five ImageViews, five LinearLayouts and one each of ScrollView, FrameLayout,
 * RelativeLayout and RecyclerView. inflate creates the tree from R.layout.rem_item. bind then
 * walks the 23 IDs in field order, so a binding exists only when every one of them was found with
 * a matching type.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class RemItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mRecoAll;

  @NonNull
  public final LinearLayout mRecoLin;

  /**
   * Held as a plain ScrollView. A view with this ID must be a ScrollView or a subclass of it, or
   * the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollView mRecoNest;

  @NonNull
  public final LinearLayout mRecoSAll;

  @NonNull
  public final TextView mRecoSq;

  @NonNull
  public final TextView mRecoZk;

  @NonNull
  public final TextView mRecommJj;

  @NonNull
  public final TextView mRecommJjTwo;

  @NonNull
  public final TextView mRecommecdAll;

  @NonNull
  public final TextView mRecommecdBah;

  @NonNull
  public final ImageView mRecommecdHp;

  @NonNull
  public final FrameLayout mRecommedFramlayout;

  @NonNull
  public final TextView mRecommendCollectCounts;

  @NonNull
  public final TextView mRecommendNameCounts;

  @NonNull
  public final RelativeLayout mRecommendRela;

  @NonNull
  public final TextView mRecommendZanCounts;

  @NonNull
  public final ImageView mRecoommendCollect;

  @NonNull
  public final LinearLayout mRecoommendDetails;

  @NonNull
  public final ImageView mRecoommendShare;

  @NonNull
  public final ImageView mRecoommendZan;

  @NonNull
  public final LinearLayout mRecoommendZc;

  @NonNull
  public final ImageView mRemPause;

  /**
   * A RecyclerView inside this layout; the binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView mRemmTwoRecy;

  private RemItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mRecoAll,
      @NonNull LinearLayout mRecoLin, @NonNull ScrollView mRecoNest,
      @NonNull LinearLayout mRecoSAll, @NonNull TextView mRecoSq, @NonNull TextView mRecoZk,
      @NonNull TextView mRecommJj, @NonNull TextView mRecommJjTwo,
      @NonNull TextView mRecommecdAll, @NonNull TextView mRecommecdBah,
      @NonNull ImageView mRecommecdHp, @NonNull FrameLayout mRecommedFramlayout,
      @NonNull TextView mRecommendCollectCounts, @NonNull TextView mRecommendNameCounts,
      @NonNull RelativeLayout mRecommendRela, @NonNull TextView mRecommendZanCounts,
      @NonNull ImageView mRecoommendCollect, @NonNull LinearLayout mRecoommendDetails,
      @NonNull ImageView mRecoommendShare, @NonNull ImageView mRecoommendZan,
      @NonNull LinearLayout mRecoommendZc, @NonNull ImageView mRemPause,
      @NonNull RecyclerView mRemmTwoRecy) {
    this.rootView = rootView;
    this.mRecoAll = mRecoAll;
    this.mRecoLin = mRecoLin;
    this.mRecoNest = mRecoNest;
    this.mRecoSAll = mRecoSAll;
    this.mRecoSq = mRecoSq;
    this.mRecoZk = mRecoZk;
    this.mRecommJj = mRecommJj;
    this.mRecommJjTwo = mRecommJjTwo;
    this.mRecommecdAll = mRecommecdAll;
    this.mRecommecdBah = mRecommecdBah;
    this.mRecommecdHp = mRecommecdHp;
    this.mRecommedFramlayout = mRecommedFramlayout;
    this.mRecommendCollectCounts = mRecommendCollectCounts;
    this.mRecommendNameCounts = mRecommendNameCounts;
    this.mRecommendRela = mRecommendRela;
    this.mRecommendZanCounts = mRecommendZanCounts;
    this.mRecoommendCollect = mRecoommendCollect;
    this.mRecoommendDetails = mRecoommendDetails;
    this.mRecoommendShare = mRecoommendShare;
    this.mRecoommendZan = mRecoommendZan;
    this.mRecoommendZc = mRecoommendZc;
    this.mRemPause = mRemPause;
    this.mRemmTwoRecy = mRemmTwoRecy;
  }

  /**
   * Returns the RelativeLayout that inflate created or bind received; the 23 child fields all come
   * from lookups within this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching is left to the explicit
    // addView call, so the inflater never attaches and returns the parent instead of the item
    // root.
    View root = inflater.inflate(R.layout.rem_item, parent, false);
    // With attachToParent true, parent must be non-null; addView places the root after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at the break it always holds the ID of the view
    // that was missing.
    int id;
    missingId: {
      // Example of the early exit: if mRecomm_jj is the only absent ID, lookups one to six succeed
      // and the seventh returns null and breaks. The exception then reports mRecomm_jj without
      // searching for the remaining sixteen.
      id = R.id.mReco_all;
      // Each findViewById call searches the tree under rootView, including rootView itself, and
      // returns the first match, so a duplicate ID binds to whichever view the search meets first.
      LinearLayout mRecoAll = rootView.findViewById(id);
      if (mRecoAll == null) {
        break missingId;
      }

      id = R.id.mReco_lin;
      LinearLayout mRecoLin = rootView.findViewById(id);
      if (mRecoLin == null) {
        break missingId;
      }

      id = R.id.mReco_nest;
      ScrollView mRecoNest = rootView.findViewById(id);
      if (mRecoNest == null) {
        break missingId;
      }

      id = R.id.mReco_s_all;
      LinearLayout mRecoSAll = rootView.findViewById(id);
      if (mRecoSAll == null) {
        break missingId;
      }

      id = R.id.mReco_sq;
      TextView mRecoSq = rootView.findViewById(id);
      if (mRecoSq == null) {
        break missingId;
      }

      id = R.id.mReco_zk;
      TextView mRecoZk = rootView.findViewById(id);
      if (mRecoZk == null) {
        break missingId;
      }

      id = R.id.mRecomm_jj;
      TextView mRecommJj = rootView.findViewById(id);
      if (mRecommJj == null) {
        break missingId;
      }

      id = R.id.mRecomm_jj_two;
      TextView mRecommJjTwo = rootView.findViewById(id);
      if (mRecommJjTwo == null) {
        break missingId;
      }

      id = R.id.mRecommecd_all;
      TextView mRecommecdAll = rootView.findViewById(id);
      if (mRecommecdAll == null) {
        break missingId;
      }

      id = R.id.mRecommecd_bah;
      TextView mRecommecdBah = rootView.findViewById(id);
      if (mRecommecdBah == null) {
        break missingId;
      }

      id = R.id.mRecommecd_hp;
      ImageView mRecommecdHp = rootView.findViewById(id);
      if (mRecommecdHp == null) {
        break missingId;
      }

      id = R.id.mRecommed_framlayout;
      FrameLayout mRecommedFramlayout = rootView.findViewById(id);
      if (mRecommedFramlayout == null) {
        break missingId;
      }

      id = R.id.mRecommend_collect_counts;
      TextView mRecommendCollectCounts = rootView.findViewById(id);
      if (mRecommendCollectCounts == null) {
        break missingId;
      }

      id = R.id.mRecommend_name_counts;
      TextView mRecommendNameCounts = rootView.findViewById(id);
      if (mRecommendNameCounts == null) {
        break missingId;
      }

      id = R.id.mRecommend_rela;
      RelativeLayout mRecommendRela = rootView.findViewById(id);
      if (mRecommendRela == null) {
        break missingId;
      }

      id = R.id.mRecommend_zan_counts;
      TextView mRecommendZanCounts = rootView.findViewById(id);
      if (mRecommendZanCounts == null) {
        break missingId;
      }

      id = R.id.mRecoommend_collect;
      ImageView mRecoommendCollect = rootView.findViewById(id);
      if (mRecoommendCollect == null) {
        break missingId;
      }

      id = R.id.mRecoommend_details;
      LinearLayout mRecoommendDetails = rootView.findViewById(id);
      if (mRecoommendDetails == null) {
        break missingId;
      }

      id = R.id.mRecoommend_share;
      ImageView mRecoommendShare = rootView.findViewById(id);
      if (mRecoommendShare == null) {
        break missingId;
      }

      id = R.id.mRecoommend_zan;
      ImageView mRecoommendZan = rootView.findViewById(id);
      if (mRecoommendZan == null) {
        break missingId;
      }

      id = R.id.mRecoommend_zc;
      LinearLayout mRecoommendZc = rootView.findViewById(id);
      if (mRecoommendZc == null) {
        break missingId;
      }

      id = R.id.mRem_pause;
      ImageView mRemPause = rootView.findViewById(id);
      if (mRemPause == null) {
        break missingId;
      }

      id = R.id.mRemm_two_recy;
      // The declared type RecyclerView means a view with this ID of another class fails with
      // ClassCastException, not with the missing-view message.
      RecyclerView mRemmTwoRecy = rootView.findViewById(id);
      if (mRemmTwoRecy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; getRoot later returns this
      // same object.
      return new RemItemBinding((RelativeLayout) rootView, mRecoAll, mRecoLin, mRecoNest,
          mRecoSAll, mRecoSq, mRecoZk, mRecommJj, mRecommJjTwo, mRecommecdAll, mRecommecdBah,
          mRecommecdHp, mRecommedFramlayout, mRecommendCollectCounts, mRecommendNameCounts,
          mRecommendRela, mRecommendZanCounts, mRecoommendCollect, mRecoommendDetails,
          mRecoommendShare, mRecoommendZan, mRecoommendZc, mRemPause, mRemmTwoRecy);
    }
    // Reached only through a break; getResourceName maps the numeric id to a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
