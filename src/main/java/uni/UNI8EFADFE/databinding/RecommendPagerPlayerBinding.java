/*
 * Typed holder for the recommend_pager_player layout: it keeps the RelativeLayout root and
 * twenty-three child views, among them a PagerVideoController, a ScrollView, a FrameLayout, a
 * RoundedImageView, a RecyclerView, another RelativeLayout, eight TextViews, six LinearLayouts and
 * three ImageViews. The inflate overloads build the view tree from that layout and hand it to
 * bind. bind looks up each child by ID in a fixed order and passes all of them to the private
 * constructor. Callers then use the public final fields and getRoot, and if any one ID is absent
 * no holder is made at all.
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

import com.github.siyamed.shapeimageview.RoundedImageView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.fragment.adapter.PagerVideoController;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot without knowing this class.
 */
public final class RecommendPagerPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This PagerVideoController comes from the fragment.adapter package, not the weight.widget class
   * that the item_pager_player bindings import, so the two kinds of holder expose different
   * controller types under the same field name.
   */
  @NonNull
  public final PagerVideoController itemVideoPager;

  @NonNull
  public final LinearLayout mRecoAll;

  @NonNull
  public final LinearLayout mRecoLin;

  @NonNull
  public final ScrollView mRecoNest;

  @NonNull
  public final LinearLayout mRecoSAll;

  @NonNull
  public final TextView mRecoSq;

  @NonNull
  public final TextView mRecoZk;

  @NonNull
  public final TextView mRecommCounts;

  @NonNull
  public final TextView mRecommJj;

  @NonNull
  public final TextView mRecommJjTwo;

  @NonNull
  public final LinearLayout mRecommecdAll;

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
  public final RoundedImageView mRemmTwoImg;

  @NonNull
  public final RecyclerView mRemmTwoRecy;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so each field is
   * non-null once an instance exists.
   */
  private RecommendPagerPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PagerVideoController itemVideoPager, @NonNull LinearLayout mRecoAll,
      @NonNull LinearLayout mRecoLin, @NonNull ScrollView mRecoNest,
      @NonNull LinearLayout mRecoSAll, @NonNull TextView mRecoSq, @NonNull TextView mRecoZk,
      @NonNull TextView mRecommCounts, @NonNull TextView mRecommJj, @NonNull TextView mRecommJjTwo,
      @NonNull LinearLayout mRecommecdAll, @NonNull FrameLayout mRecommedFramlayout,
      @NonNull TextView mRecommendCollectCounts, @NonNull TextView mRecommendNameCounts,
      @NonNull RelativeLayout mRecommendRela, @NonNull TextView mRecommendZanCounts,
      @NonNull ImageView mRecoommendCollect, @NonNull LinearLayout mRecoommendDetails,
      @NonNull ImageView mRecoommendShare, @NonNull ImageView mRecoommendZan,
      @NonNull LinearLayout mRecoommendZc, @NonNull RoundedImageView mRemmTwoImg,
      @NonNull RecyclerView mRemmTwoRecy) {
    this.rootView = rootView;
    this.itemVideoPager = itemVideoPager;
    this.mRecoAll = mRecoAll;
    this.mRecoLin = mRecoLin;
    this.mRecoNest = mRecoNest;
    this.mRecoSAll = mRecoSAll;
    this.mRecoSq = mRecoSq;
    this.mRecoZk = mRecoZk;
    this.mRecommCounts = mRecommCounts;
    this.mRecommJj = mRecommJj;
    this.mRecommJjTwo = mRecommJjTwo;
    this.mRecommecdAll = mRecommecdAll;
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
    this.mRemmTwoImg = mRemmTwoImg;
    this.mRemmTwoRecy = mRemmTwoRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendPagerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendPagerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the return value is the inflated root, not the parent;
    // attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.recommend_pager_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendPagerPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields are declared; a break at any step skips the
    // constructor call and falls through to the error code after the block.
    missingId: {
      // id is assigned before every findViewById so that it names the lookup in progress; only the
      // first missing view is reported, even if later ones are missing too.
      id = R.id.item_video_pager;
      PagerVideoController itemVideoPager = rootView.findViewById(id);
      if (itemVideoPager == null) {
        break missingId;
      }

      // Example: if item_video_pager is found but mReco_all is not, the break leaves id equal to
      // R.id.mReco_all and the exception names that resource without checking mReco_lin or the
      // rest.
      id = R.id.mReco_all;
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
      // findViewById takes its type from the variable, so a view under mReco_nest that is not a
      // ScrollView makes this assignment throw ClassCastException rather than take the break path.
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

      id = R.id.mRecomm_counts;
      TextView mRecommCounts = rootView.findViewById(id);
      if (mRecommCounts == null) {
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
      LinearLayout mRecommecdAll = rootView.findViewById(id);
      if (mRecommecdAll == null) {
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

      id = R.id.mRemm_two_img;
      // The same type rule holds for library views: the view under mRemm_two_img must be a
      // RoundedImageView or a subclass of it.
      RoundedImageView mRemmTwoImg = rootView.findViewById(id);
      if (mRemmTwoImg == null) {
        break missingId;
      }

      id = R.id.mRemm_two_recy;
      // This is the last lookup; getting past it means all twenty-three children were found.
      RecyclerView mRemmTwoRecy = rootView.findViewById(id);
      if (mRemmTwoRecy == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class surfaces as
      // ClassCastException rather than as the missing-ID error.
      return new RecommendPagerPlayerBinding((RelativeLayout) rootView, itemVideoPager, mRecoAll,
          mRecoLin, mRecoNest, mRecoSAll, mRecoSq, mRecoZk, mRecommCounts, mRecommJj, mRecommJjTwo,
          mRecommecdAll, mRecommedFramlayout, mRecommendCollectCounts, mRecommendNameCounts,
          mRecommendRela, mRecommendZanCounts, mRecoommendCollect, mRecoommendDetails,
          mRecoommendShare, mRecoommendZan, mRecoommendZc, mRemmTwoImg, mRemmTwoRecy);
    }
    // The integer ID becomes its package-qualified entry name, for example mRecomm_jj when that
    // was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name with concat, and the failure is raised
    // as NullPointerException even though the cause is a view absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
