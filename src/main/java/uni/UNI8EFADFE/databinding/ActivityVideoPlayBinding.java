/*
 * Binds the views of the activity_video_play layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and then call bind, which searches that tree for each required id in turn. Bind either
 * returns an instance with every field filled or throws an exception naming the first id it could
 * not find, so no instance ever holds a null view. The root of the tree is a ScreenSideViewTwo and
 * is kept twice: as the value getRoot returns and as the public field main.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import pl.droidsonroids.gif.GifImageView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.ScreenSideViewTwo;

/**
 * Only bind creates instances, because the constructor is private. Each public field refers to a
 * view inside the tree rooted at rootView, so one instance belongs to one inflated layout and
 * should be dropped along with it.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * The same object as main. It is held privately so getRoot can return it typed as
   * ScreenSideViewTwo rather than as a plain View.
   */
  @NonNull
  private final ScreenSideViewTwo rootView;

  /**
   * This is the first id that bind checks. A root that holds none of the layout's views is
   * therefore reported as missing mCounts_content.
   */
  @NonNull
  public final RecyclerView mCountsContent;

  @NonNull
  public final LinearLayout mPlaySeekbarLin;

  @NonNull
  public final TextView mPlaySeekbarTxt;

  @NonNull
  public final TextView mPlaySeekbarZong;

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
  public final TextView mRecommJj;

  @NonNull
  public final TextView mRecommJjTwo;

  @NonNull
  public final LinearLayout mScreenBarOne;

  @NonNull
  public final LinearLayout mScreenBarTwo;

  @NonNull
  public final ImageView mScreenClose;

  @NonNull
  public final TextView mScreenCounts;

  @NonNull
  public final LinearLayout mScreenScreenLin;

  @NonNull
  public final TextView mScreenSeekbarTxt;

  @NonNull
  public final TextView mScreenSeekbarZong;

  @NonNull
  public final LinearLayout mScreenXj;

  @NonNull
  public final ImageView mScreenXjDis;

  @NonNull
  public final LinearLayout mScreenZC;

  @NonNull
  public final TextView mVideoBah;

  @NonNull
  public final TextView mVideoBahTwo;

  @NonNull
  public final LinearLayout mVideoBarOne;

  @NonNull
  public final LinearLayout mVideoBarThree;

  @NonNull
  public final LinearLayout mVideoBarTwo;

  @NonNull
  public final ImageView mVideoBs;

  @NonNull
  public final TextView mVideoBsTwo;

  @NonNull
  public final ImageView mVideoClose;

  @NonNull
  public final TextView mVideoCounts;

  @NonNull
  public final TextView mVideoDate;

  /**
   * An animated-image view from the imported gif library. The layout must declare it with this
   * class, or a subclass, for the typed lookup in bind to succeed.
   */
  @NonNull
  public final GifImageView mVideoGif;

  @NonNull
  public final LinearLayout mVideoPop;

  @NonNull
  public final ImageView mVideoScreen;

  @NonNull
  public final ImageView mVideoShare;

  @NonNull
  public final TextView mVideoShareCounts;

  /**
   * The player view from the imported short-video library. Bind retrieves it by id like the other
   * views, so the layout must declare it as this type or a subclass.
   */
  @NonNull
  public final TUIShortVideoView mVideoShortview;

  @NonNull
  public final ImageView mVideoShoucang;

  @NonNull
  public final TextView mVideoShoucangCounts;

  @NonNull
  public final TextView mVideoShoucangCountsTwo;

  @NonNull
  public final ImageView mVideoShoucangTwo;

  @NonNull
  public final LinearLayout mVideoTcqp;

  @NonNull
  public final TextView mVideoTitle;

  @NonNull
  public final TextView mVideoXj;

  @NonNull
  public final ImageView mVideoZan;

  @NonNull
  public final TextView mVideoZanCounts;

  @NonNull
  public final TextView mVideoZanCountsTwo;

  @NonNull
  public final ImageView mVideoZanTwo;

  @NonNull
  public final RelativeLayout mVideoZs;

  /**
   * Not found by id. Bind casts the root view itself, so this is the same reference that rootView
   * and getRoot() return.
   */
  @NonNull
  public final ScreenSideViewTwo main;

  /**
   * Both seek bars are looked up last in bind, after the root cast. A root of the wrong type
   * therefore fails before their presence is checked.
   */
  @NonNull
  public final SeekBar videoBottomProgress1;

  @NonNull
  public final SeekBar videoBottomProgress2;

  /**
   * Called only from bind, with every argument already checked for null. The parameter list is
   * long and positional, and many neighbours share a type. Reordering the arguments in bind would
   * still compile but would wire, say, mVideoZanCounts to the view meant for mVideoShareCounts.
   * Keep the order here, in the field list and at the call in bind in step.
   */
  private ActivityVideoPlayBinding(@NonNull ScreenSideViewTwo rootView,
      @NonNull RecyclerView mCountsContent, @NonNull LinearLayout mPlaySeekbarLin,
      @NonNull TextView mPlaySeekbarTxt, @NonNull TextView mPlaySeekbarZong,
      @NonNull LinearLayout mRecoAll, @NonNull LinearLayout mRecoLin, @NonNull ScrollView mRecoNest,
      @NonNull LinearLayout mRecoSAll, @NonNull TextView mRecoSq, @NonNull TextView mRecoZk,
      @NonNull TextView mRecommJj, @NonNull TextView mRecommJjTwo,
      @NonNull LinearLayout mScreenBarOne, @NonNull LinearLayout mScreenBarTwo,
      @NonNull ImageView mScreenClose, @NonNull TextView mScreenCounts,
      @NonNull LinearLayout mScreenScreenLin, @NonNull TextView mScreenSeekbarTxt,
      @NonNull TextView mScreenSeekbarZong, @NonNull LinearLayout mScreenXj,
      @NonNull ImageView mScreenXjDis, @NonNull LinearLayout mScreenZC, @NonNull TextView mVideoBah,
      @NonNull TextView mVideoBahTwo, @NonNull LinearLayout mVideoBarOne,
      @NonNull LinearLayout mVideoBarThree, @NonNull LinearLayout mVideoBarTwo,
      @NonNull ImageView mVideoBs, @NonNull TextView mVideoBsTwo, @NonNull ImageView mVideoClose,
      @NonNull TextView mVideoCounts, @NonNull TextView mVideoDate, @NonNull GifImageView mVideoGif,
      @NonNull LinearLayout mVideoPop, @NonNull ImageView mVideoScreen,
      @NonNull ImageView mVideoShare, @NonNull TextView mVideoShareCounts,
      @NonNull TUIShortVideoView mVideoShortview, @NonNull ImageView mVideoShoucang,
      @NonNull TextView mVideoShoucangCounts, @NonNull TextView mVideoShoucangCountsTwo,
      @NonNull ImageView mVideoShoucangTwo, @NonNull LinearLayout mVideoTcqp,
      @NonNull TextView mVideoTitle, @NonNull TextView mVideoXj, @NonNull ImageView mVideoZan,
      @NonNull TextView mVideoZanCounts, @NonNull TextView mVideoZanCountsTwo,
      @NonNull ImageView mVideoZanTwo, @NonNull RelativeLayout mVideoZs,
      @NonNull ScreenSideViewTwo main, @NonNull SeekBar videoBottomProgress1,
      @NonNull SeekBar videoBottomProgress2) {
    // Plain reference copies. No view is created or altered here, so building a binding has no
    // effect on the tree.
    this.rootView = rootView;
    this.mCountsContent = mCountsContent;
    this.mPlaySeekbarLin = mPlaySeekbarLin;
    this.mPlaySeekbarTxt = mPlaySeekbarTxt;
    this.mPlaySeekbarZong = mPlaySeekbarZong;
    this.mRecoAll = mRecoAll;
    this.mRecoLin = mRecoLin;
    this.mRecoNest = mRecoNest;
    this.mRecoSAll = mRecoSAll;
    this.mRecoSq = mRecoSq;
    this.mRecoZk = mRecoZk;
    this.mRecommJj = mRecommJj;
    this.mRecommJjTwo = mRecommJjTwo;
    this.mScreenBarOne = mScreenBarOne;
    this.mScreenBarTwo = mScreenBarTwo;
    this.mScreenClose = mScreenClose;
    this.mScreenCounts = mScreenCounts;
    this.mScreenScreenLin = mScreenScreenLin;
    this.mScreenSeekbarTxt = mScreenSeekbarTxt;
    this.mScreenSeekbarZong = mScreenSeekbarZong;
    this.mScreenXj = mScreenXj;
    this.mScreenXjDis = mScreenXjDis;
    this.mScreenZC = mScreenZC;
    this.mVideoBah = mVideoBah;
    this.mVideoBahTwo = mVideoBahTwo;
    this.mVideoBarOne = mVideoBarOne;
    this.mVideoBarThree = mVideoBarThree;
    this.mVideoBarTwo = mVideoBarTwo;
    this.mVideoBs = mVideoBs;
    this.mVideoBsTwo = mVideoBsTwo;
    this.mVideoClose = mVideoClose;
    this.mVideoCounts = mVideoCounts;
    this.mVideoDate = mVideoDate;
    this.mVideoGif = mVideoGif;
    this.mVideoPop = mVideoPop;
    this.mVideoScreen = mVideoScreen;
    this.mVideoShare = mVideoShare;
    this.mVideoShareCounts = mVideoShareCounts;
    this.mVideoShortview = mVideoShortview;
    this.mVideoShoucang = mVideoShoucang;
    this.mVideoShoucangCounts = mVideoShoucangCounts;
    this.mVideoShoucangCountsTwo = mVideoShoucangCountsTwo;
    this.mVideoShoucangTwo = mVideoShoucangTwo;
    this.mVideoTcqp = mVideoTcqp;
    this.mVideoTitle = mVideoTitle;
    this.mVideoXj = mVideoXj;
    this.mVideoZan = mVideoZan;
    this.mVideoZanCounts = mVideoZanCounts;
    this.mVideoZanCountsTwo = mVideoZanCountsTwo;
    this.mVideoZanTwo = mVideoZanTwo;
    this.mVideoZs = mVideoZs;
    this.main = main;
    this.videoBottomProgress1 = videoBottomProgress1;
    this.videoBottomProgress2 = videoBottomProgress2;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ScreenSideViewTwo, so callers can
   * use that root's own methods without a cast. The usual use is passing it to setContentView.
   */
  @Override
  @NonNull
  public ScreenSideViewTwo getRoot() {
    return rootView;
  }

  /**
   * The shorter form, for a caller that will place the root itself, for example as an activity's
   * content view.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters for the root. The
    // root's own layout_width and layout_height attributes are then not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root instead of the
    // parent. When a parent is given, it is still used to create matching layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // Attachment is done by hand after inflation. Calling with attachToParent true and a null
    // parent fails here with a NullPointerException, because parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attachment, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_video_play tree. A view that lacks one of the ids
   * leads to the exception at the end of the method. A view that has all the ids but is not a
   * ScreenSideViewTwo fails with a ClassCastException at the cast of the root.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A labelled block: each failed lookup breaks out of it, skipping the constructor call and
    // landing on the throw below. The only normal exit is the return inside the block.
    missingId: {
      id = R.id.mCounts_content;
      // findViewById checks the root and then its descendants, and yields null when no view
      // carries the id. If a view with the id is found but has a different class, this assignment
      // fails with a ClassCastException instead of taking the null path.
      RecyclerView mCountsContent = rootView.findViewById(id);
      // The checks run in the sorted order of the id names, so if several ids are absent only the
      // first in that order is reported. For example, with both mReco_sq and mVideo_title missing,
      // the message names mReco_sq.
      if (mCountsContent == null) {
        break missingId;
      }

      id = R.id.mPlay_seekbar_lin;
      LinearLayout mPlaySeekbarLin = rootView.findViewById(id);
      if (mPlaySeekbarLin == null) {
        break missingId;
      }

      id = R.id.mPlay_seekbar_txt;
      TextView mPlaySeekbarTxt = rootView.findViewById(id);
      if (mPlaySeekbarTxt == null) {
        break missingId;
      }

      id = R.id.mPlay_seekbar_zong;
      TextView mPlaySeekbarZong = rootView.findViewById(id);
      if (mPlaySeekbarZong == null) {
        break missingId;
      }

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

      id = R.id.mScreen_bar_one;
      LinearLayout mScreenBarOne = rootView.findViewById(id);
      if (mScreenBarOne == null) {
        break missingId;
      }

      id = R.id.mScreen_bar_two;
      LinearLayout mScreenBarTwo = rootView.findViewById(id);
      if (mScreenBarTwo == null) {
        break missingId;
      }

      id = R.id.mScreen_close;
      ImageView mScreenClose = rootView.findViewById(id);
      if (mScreenClose == null) {
        break missingId;
      }

      id = R.id.mScreen_counts;
      TextView mScreenCounts = rootView.findViewById(id);
      if (mScreenCounts == null) {
        break missingId;
      }

      id = R.id.mScreen_screen_lin;
      LinearLayout mScreenScreenLin = rootView.findViewById(id);
      if (mScreenScreenLin == null) {
        break missingId;
      }

      id = R.id.mScreen_seekbar_txt;
      TextView mScreenSeekbarTxt = rootView.findViewById(id);
      if (mScreenSeekbarTxt == null) {
        break missingId;
      }

      id = R.id.mScreen_seekbar_zong;
      TextView mScreenSeekbarZong = rootView.findViewById(id);
      if (mScreenSeekbarZong == null) {
        break missingId;
      }

      id = R.id.mScreen_xj;
      LinearLayout mScreenXj = rootView.findViewById(id);
      if (mScreenXj == null) {
        break missingId;
      }

      id = R.id.mScreen_xj_dis;
      ImageView mScreenXjDis = rootView.findViewById(id);
      if (mScreenXjDis == null) {
        break missingId;
      }

      id = R.id.mScreen_z_c;
      LinearLayout mScreenZC = rootView.findViewById(id);
      if (mScreenZC == null) {
        break missingId;
      }

      id = R.id.mVideo_bah;
      TextView mVideoBah = rootView.findViewById(id);
      if (mVideoBah == null) {
        break missingId;
      }

      id = R.id.mVideo_bah_two;
      TextView mVideoBahTwo = rootView.findViewById(id);
      if (mVideoBahTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_bar_one;
      LinearLayout mVideoBarOne = rootView.findViewById(id);
      if (mVideoBarOne == null) {
        break missingId;
      }

      id = R.id.mVideo_bar_three;
      LinearLayout mVideoBarThree = rootView.findViewById(id);
      if (mVideoBarThree == null) {
        break missingId;
      }

      id = R.id.mVideo_bar_two;
      LinearLayout mVideoBarTwo = rootView.findViewById(id);
      if (mVideoBarTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_bs;
      ImageView mVideoBs = rootView.findViewById(id);
      if (mVideoBs == null) {
        break missingId;
      }

      id = R.id.mVideo_bs_two;
      TextView mVideoBsTwo = rootView.findViewById(id);
      if (mVideoBsTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_close;
      ImageView mVideoClose = rootView.findViewById(id);
      if (mVideoClose == null) {
        break missingId;
      }

      id = R.id.mVideo_counts;
      TextView mVideoCounts = rootView.findViewById(id);
      if (mVideoCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_date;
      TextView mVideoDate = rootView.findViewById(id);
      if (mVideoDate == null) {
        break missingId;
      }

      id = R.id.mVideo_gif;
      GifImageView mVideoGif = rootView.findViewById(id);
      if (mVideoGif == null) {
        break missingId;
      }

      id = R.id.mVideo_pop;
      LinearLayout mVideoPop = rootView.findViewById(id);
      if (mVideoPop == null) {
        break missingId;
      }

      id = R.id.mVideo_screen;
      ImageView mVideoScreen = rootView.findViewById(id);
      if (mVideoScreen == null) {
        break missingId;
      }

      id = R.id.mVideo_share;
      ImageView mVideoShare = rootView.findViewById(id);
      if (mVideoShare == null) {
        break missingId;
      }

      id = R.id.mVideo_share_counts;
      TextView mVideoShareCounts = rootView.findViewById(id);
      if (mVideoShareCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_shortview;
      TUIShortVideoView mVideoShortview = rootView.findViewById(id);
      if (mVideoShortview == null) {
        break missingId;
      }

      id = R.id.mVideo_shoucang;
      ImageView mVideoShoucang = rootView.findViewById(id);
      if (mVideoShoucang == null) {
        break missingId;
      }

      id = R.id.mVideo_shoucang_counts;
      TextView mVideoShoucangCounts = rootView.findViewById(id);
      if (mVideoShoucangCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_shoucang_counts_two;
      TextView mVideoShoucangCountsTwo = rootView.findViewById(id);
      if (mVideoShoucangCountsTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_shoucang_two;
      ImageView mVideoShoucangTwo = rootView.findViewById(id);
      if (mVideoShoucangTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_tcqp;
      LinearLayout mVideoTcqp = rootView.findViewById(id);
      if (mVideoTcqp == null) {
        break missingId;
      }

      id = R.id.mVideo_title;
      TextView mVideoTitle = rootView.findViewById(id);
      if (mVideoTitle == null) {
        break missingId;
      }

      id = R.id.mVideo_xj;
      TextView mVideoXj = rootView.findViewById(id);
      if (mVideoXj == null) {
        break missingId;
      }

      id = R.id.mVideo_zan;
      ImageView mVideoZan = rootView.findViewById(id);
      if (mVideoZan == null) {
        break missingId;
      }

      id = R.id.mVideo_zan_counts;
      TextView mVideoZanCounts = rootView.findViewById(id);
      if (mVideoZanCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_zan_counts_two;
      TextView mVideoZanCountsTwo = rootView.findViewById(id);
      if (mVideoZanCountsTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_zan_two;
      ImageView mVideoZanTwo = rootView.findViewById(id);
      if (mVideoZanTwo == null) {
        break missingId;
      }

      id = R.id.mVideo_zs;
      RelativeLayout mVideoZs = rootView.findViewById(id);
      if (mVideoZs == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for, because this field stands for the
      // layout root. id keeps the value from the previous lookup, so this line cannot produce the
      // missing-id message; a root of another class throws a ClassCastException instead.
      ScreenSideViewTwo main = (ScreenSideViewTwo) rootView;

      // Each seek bar is required on its own. id is updated before each lookup, so a missing bar
      // is reported under its own id.
      id = R.id.video_bottom_progress1;
      SeekBar videoBottomProgress1 = rootView.findViewById(id);
      if (videoBottomProgress1 == null) {
        break missingId;
      }

      id = R.id.video_bottom_progress2;
      SeekBar videoBottomProgress2 = rootView.findViewById(id);
      if (videoBottomProgress2 == null) {
        break missingId;
      }

      // main fills both the rootView and the main parameters, which is why getRoot() and the main
      // field always return the same view.
      return new ActivityVideoPlayBinding(main, mCountsContent,
          mPlaySeekbarLin, mPlaySeekbarTxt, mPlaySeekbarZong, mRecoAll, mRecoLin, mRecoNest,
          mRecoSAll, mRecoSq, mRecoZk, mRecommJj, mRecommJjTwo, mScreenBarOne, mScreenBarTwo,
          mScreenClose, mScreenCounts, mScreenScreenLin, mScreenSeekbarTxt, mScreenSeekbarZong,
          mScreenXj, mScreenXjDis, mScreenZC, mVideoBah, mVideoBahTwo, mVideoBarOne, mVideoBarThree,
          mVideoBarTwo, mVideoBs, mVideoBsTwo, mVideoClose, mVideoCounts, mVideoDate, mVideoGif,
          mVideoPop, mVideoScreen, mVideoShare, mVideoShareCounts, mVideoShortview, mVideoShoucang,
          mVideoShoucangCounts, mVideoShoucangCountsTwo, mVideoShoucangTwo, mVideoTcqp, mVideoTitle,
          mVideoXj, mVideoZan, mVideoZanCounts, mVideoZanCountsTwo, mVideoZanTwo, mVideoZs,
          main, videoBottomProgress1, videoBottomProgress2);
    }
    // Reached only through a break, after id has been set to the failing lookup. getResourceName
    // turns the numeric id into its full name, of the form package:id/entry. For example, a layout
    // lacking mVideo_gif produces a message ending in :id/mVideo_gif.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch between the tree and the layout is reported as a NullPointerException rather
    // than as a null field in a returned binding. Callers that pass in views from other layouts
    // should expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
