/*
 * Holds typed references to the 34 views of the activity_play_list layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree, optionally add it to a parent, and pass
 * the root to bind. bind checks each id in declaration order, stops at the first one not found,
 * and throws with that id's resource name; only when all are present does it call the private
 * constructor, whose final fields then stay bound to that tree. Besides platform widgets, the
 * bindings require a RecyclerView and the app's own ReadMoreTextView.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.ReadMoreTextView;

public final class ActivityPlayListBinding implements ViewBinding {
  /**
   * Private, exposed only by getRoot, which narrows the ViewBinding return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout without this id fails before any other view is checked.
   */
  @NonNull
  public final TextView counts;

  /**
   * Typed as the app's ReadMoreTextView, so the layout element with this id must be that class or
   * a subclass; a plain TextView there makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView mListContent;

  @NonNull
  public final TextView mListName;

  @NonNull
  public final TextView mListZk;

  @NonNull
  public final ImageView mPlayBack;

  @NonNull
  public final LinearLayout mPlayBackLin;

  /**
   * The views named with a Two suffix are bound from their own ids, separate from the like-named
   * views without it; each pair is two distinct references that bind requires both of.
   */
  @NonNull
  public final LinearLayout mPlayBackTwo;

  @NonNull
  public final ImageView mPlayBs;

  @NonNull
  public final ImageView mPlayCloseTwo;

  @NonNull
  public final LinearLayout mPlayJj;

  @NonNull
  public final ImageView mPlayQp;

  @NonNull
  public final ImageView mPlayScreen;

  /**
   * The element with this id must be a RecyclerView or a subclass of it.
   */
  @NonNull
  public final RecyclerView mPlayList;

  @NonNull
  public final TextView mPlayTitleTwo;

  @NonNull
  public final LinearLayout mPlayYl;

  @NonNull
  public final TextView mVideoAllcounts;

  @NonNull
  public final TextView mVideoBah;

  /**
   * mVideo_bah and mVideo_bah1 are separate ids, and bind requires both to be present.
   */
  @NonNull
  public final TextView mVideoBah1;

  @NonNull
  public final TextView mVideoListCus;

  @NonNull
  public final LinearLayout mVideoListPop;

  @NonNull
  public final LinearLayout mVideoListPopTwo;

  @NonNull
  public final ImageView mVideoShare;

  @NonNull
  public final TextView mVideoShareCounts;

  @NonNull
  public final ImageView mVideoShoucang;

  @NonNull
  public final TextView mVideoShoucangCounts;

  @NonNull
  public final TextView mVideoShoucangCountsTwo;

  @NonNull
  public final ImageView mVideoShoucangTwo;

  @NonNull
  public final TextView mVideoTime1;

  @NonNull
  public final ImageView mVideoZan;

  @NonNull
  public final TextView mVideoZanCounts;

  @NonNull
  public final TextView mVideoZanCountsTwo;

  @NonNull
  public final ImageView mVideoZanTwo;

  /**
   * Both SeekBar fields come from distinct ids; each element must be a SeekBar or a subclass, or
   * the lookup fails with ClassCastException.
   */
  @NonNull
  public final SeekBar videoBottomProgress1;

  @NonNull
  public final SeekBar videoBottomProgress2;

  /**
   * Private, so instances exist only through bind, which passes a found view for every one of its
   * 35 parameters: the root plus 34 children.
   */
  private ActivityPlayListBinding(@NonNull RelativeLayout rootView, @NonNull TextView counts,
      @NonNull ReadMoreTextView mListContent, @NonNull TextView mListName,
      @NonNull TextView mListZk, @NonNull ImageView mPlayBack,
      @NonNull LinearLayout mPlayBackLin, @NonNull LinearLayout mPlayBackTwo,
      @NonNull ImageView mPlayBs, @NonNull ImageView mPlayCloseTwo, @NonNull LinearLayout mPlayJj,
      @NonNull ImageView mPlayQp, @NonNull ImageView mPlayScreen,
      @NonNull RecyclerView mPlayList, @NonNull TextView mPlayTitleTwo,
      @NonNull LinearLayout mPlayYl, @NonNull TextView mVideoAllcounts,
      @NonNull TextView mVideoBah, @NonNull TextView mVideoBah1, @NonNull TextView mVideoListCus,
      @NonNull LinearLayout mVideoListPop, @NonNull LinearLayout mVideoListPopTwo,
      @NonNull ImageView mVideoShare, @NonNull TextView mVideoShareCounts,
      @NonNull ImageView mVideoShoucang, @NonNull TextView mVideoShoucangCounts,
      @NonNull TextView mVideoShoucangCountsTwo, @NonNull ImageView mVideoShoucangTwo,
      @NonNull TextView mVideoTime1, @NonNull ImageView mVideoZan,
      @NonNull TextView mVideoZanCounts, @NonNull TextView mVideoZanCountsTwo,
      @NonNull ImageView mVideoZanTwo, @NonNull SeekBar videoBottomProgress1,
      @NonNull SeekBar videoBottomProgress2) {
    this.rootView = rootView;
    this.counts = counts;
    this.mListContent = mListContent;
    this.mListName = mListName;
    this.mListZk = mListZk;
    this.mPlayBack = mPlayBack;
    this.mPlayBackLin = mPlayBackLin;
    this.mPlayBackTwo = mPlayBackTwo;
    this.mPlayBs = mPlayBs;
    this.mPlayCloseTwo = mPlayCloseTwo;
    this.mPlayJj = mPlayJj;
    this.mPlayQp = mPlayQp;
    this.mPlayScreen = mPlayScreen;
    this.mPlayList = mPlayList;
    this.mPlayTitleTwo = mPlayTitleTwo;
    this.mPlayYl = mPlayYl;
    this.mVideoAllcounts = mVideoAllcounts;
    this.mVideoBah = mVideoBah;
    this.mVideoBah1 = mVideoBah1;
    this.mVideoListCus = mVideoListCus;
    this.mVideoListPop = mVideoListPop;
    this.mVideoListPopTwo = mVideoListPopTwo;
    this.mVideoShare = mVideoShare;
    this.mVideoShareCounts = mVideoShareCounts;
    this.mVideoShoucang = mVideoShoucang;
    this.mVideoShoucangCounts = mVideoShoucangCounts;
    this.mVideoShoucangCountsTwo = mVideoShoucangCountsTwo;
    this.mVideoShoucangTwo = mVideoShoucangTwo;
    this.mVideoTime1 = mVideoTime1;
    this.mVideoZan = mVideoZan;
    this.mVideoZanCounts = mVideoZanCounts;
    this.mVideoZanCountsTwo = mVideoZanCountsTwo;
    this.mVideoZanTwo = mVideoZanTwo;
    this.videoBottomProgress1 = videoBottomProgress1;
    this.videoBottomProgress2 = videoBottomProgress2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout attributes resolve, while attachToRoot false makes the
    // call return the layout root, not the parent, so bind searches from the right view.
    View root = inflater.inflate(R.layout.activity_play_list, parent, false);
    // A true flag calls addView on the parent directly, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, and each null check breaks out with id holding the id just
    // searched. For example, if mPlay_list is absent, id equals R.id.mPlay_list at the break, the
    // remaining 21 ids are never searched, and only mPlay_list is reported even if others are also
    // absent.
    missingId: {
      id = R.id.counts;
      TextView counts = rootView.findViewById(id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.mList_content;
      // findViewById is generic, so the result is cast to ReadMoreTextView here; a view of another
      // class with this id throws ClassCastException at this line, not the missing-view error.
      ReadMoreTextView mListContent = rootView.findViewById(id);
      if (mListContent == null) {
        break missingId;
      }

      id = R.id.mList_name;
      TextView mListName = rootView.findViewById(id);
      if (mListName == null) {
        break missingId;
      }

      id = R.id.mList_zk;
      TextView mListZk = rootView.findViewById(id);
      if (mListZk == null) {
        break missingId;
      }

      id = R.id.mPlay_back;
      ImageView mPlayBack = rootView.findViewById(id);
      if (mPlayBack == null) {
        break missingId;
      }

      id = R.id.mPlay_back_lin;
      LinearLayout mPlayBackLin = rootView.findViewById(id);
      if (mPlayBackLin == null) {
        break missingId;
      }

      id = R.id.mPlay_back_two;
      LinearLayout mPlayBackTwo = rootView.findViewById(id);
      if (mPlayBackTwo == null) {
        break missingId;
      }

      id = R.id.mPlay_bs;
      ImageView mPlayBs = rootView.findViewById(id);
      if (mPlayBs == null) {
        break missingId;
      }

      id = R.id.mPlay_close_two;
      ImageView mPlayCloseTwo = rootView.findViewById(id);
      if (mPlayCloseTwo == null) {
        break missingId;
      }

      id = R.id.mPlay_jj;
      LinearLayout mPlayJj = rootView.findViewById(id);
      if (mPlayJj == null) {
        break missingId;
      }

      id = R.id.mPlay_qp;
      ImageView mPlayQp = rootView.findViewById(id);
      if (mPlayQp == null) {
        break missingId;
      }

      id = R.id.mPlay_screen;
      ImageView mPlayScreen = rootView.findViewById(id);
      if (mPlayScreen == null) {
        break missingId;
      }

      id = R.id.mPlay_list;
      // The same cast rule applies: the element must be a RecyclerView, not just any view
      // with this id.
      RecyclerView mPlayList = rootView.findViewById(id);
      if (mPlayList == null) {
        break missingId;
      }

      id = R.id.mPlay_title_two;
      TextView mPlayTitleTwo = rootView.findViewById(id);
      if (mPlayTitleTwo == null) {
        break missingId;
      }

      id = R.id.mPlay_yl;
      LinearLayout mPlayYl = rootView.findViewById(id);
      if (mPlayYl == null) {
        break missingId;
      }

      id = R.id.mVideo_allcounts;
      TextView mVideoAllcounts = rootView.findViewById(id);
      if (mVideoAllcounts == null) {
        break missingId;
      }

      id = R.id.mVideo_bah;
      TextView mVideoBah = rootView.findViewById(id);
      if (mVideoBah == null) {
        break missingId;
      }

      id = R.id.mVideo_bah1;
      TextView mVideoBah1 = rootView.findViewById(id);
      if (mVideoBah1 == null) {
        break missingId;
      }

      id = R.id.mVideo_list_cus;
      TextView mVideoListCus = rootView.findViewById(id);
      if (mVideoListCus == null) {
        break missingId;
      }

      id = R.id.mVideo_list_pop;
      LinearLayout mVideoListPop = rootView.findViewById(id);
      if (mVideoListPop == null) {
        break missingId;
      }

      id = R.id.mVideo_list_pop_two;
      LinearLayout mVideoListPopTwo = rootView.findViewById(id);
      if (mVideoListPopTwo == null) {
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

      id = R.id.mVideo_time1;
      TextView mVideoTime1 = rootView.findViewById(id);
      if (mVideoTime1 == null) {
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

      // The last two lookups fill the two SeekBar fields; a layout missing either one fails after
      // every earlier view was found.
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

      // Reached only after all 34 lookups returned non-null; the cast also requires the bound root
      // to be a RelativeLayout, or ClassCastException is thrown here.
      return new ActivityPlayListBinding((RelativeLayout) rootView, counts, mListContent, mListName,
          mListZk, mPlayBack, mPlayBackLin, mPlayBackTwo, mPlayBs, mPlayCloseTwo, mPlayJj, mPlayQp,
          mPlayScreen, mPlayList, mPlayTitleTwo, mPlayYl, mVideoAllcounts, mVideoBah,
          mVideoBah1, mVideoListCus, mVideoListPop, mVideoListPopTwo, mVideoShare, mVideoShareCounts,
          mVideoShoucang, mVideoShoucangCounts, mVideoShoucangCountsTwo, mVideoShoucangTwo,
          mVideoTime1, mVideoZan, mVideoZanCounts, mVideoZanCountsTwo, mVideoZanTwo,
          videoBottomProgress1, videoBottomProgress2);
    }
    // getResourceName gives the package:id/name form of the missing id, such as one ending in
    // id/mPlay_list, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception's message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
