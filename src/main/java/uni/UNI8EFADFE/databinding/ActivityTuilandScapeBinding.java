/*
 * Binds the views of R.layout.activity_tuiland_scape, including a TUIVideoRenderView and a
 * SeekBar, to typed fields. The inflate overloads produce a root and pass it to bind. bind casts
 * the root to RelativeLayout, then finds fifteen required children by ID in a fixed order before
 * calling the private constructor. A missing child stops the lookups and raises a
 * NullPointerException that names its ID. The root is stored twice, as rootView and as
 * clLandscapeContainer, so both fields hold the same object.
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

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;

import uni.UNI8EFADFE.R;

public final class ActivityTuilandScapeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clLandscapeContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout clLandscapeContainer;

  @NonNull
  public final ImageView ibBackPlay;

  @NonNull
  public final TextView mLandName;

  @NonNull
  public final ImageView mPause;

  @NonNull
  public final LinearLayout mScreenBarOne;

  @NonNull
  public final LinearLayout mScreenScreenLin;

  @NonNull
  public final TextView mScreenSeekbarTxt;

  @NonNull
  public final TextView mScreenSeekbarZong;

  @NonNull
  public final LinearLayout mScreenZC;

  @NonNull
  public final TextView mVideoDate;

  @NonNull
  public final TextView mVideoShoucangCountsTwo;

  @NonNull
  public final ImageView mVideoShoucangTwo;

  @NonNull
  public final TextView mVideoZanCountsTwo;

  @NonNull
  public final ImageView mVideoZanTwo;

  @NonNull
  public final TUIVideoRenderView txcVvLandscape;

  @NonNull
  public final SeekBar videoBottomProgress2;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ActivityTuilandScapeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clLandscapeContainer, @NonNull ImageView ibBackPlay,
      @NonNull TextView mLandName, @NonNull ImageView mPause, @NonNull LinearLayout mScreenBarOne,
      @NonNull LinearLayout mScreenScreenLin, @NonNull TextView mScreenSeekbarTxt,
      @NonNull TextView mScreenSeekbarZong, @NonNull LinearLayout mScreenZC,
      @NonNull TextView mVideoDate, @NonNull TextView mVideoShoucangCountsTwo,
      @NonNull ImageView mVideoShoucangTwo, @NonNull TextView mVideoZanCountsTwo,
      @NonNull ImageView mVideoZanTwo, @NonNull TUIVideoRenderView txcVvLandscape,
      @NonNull SeekBar videoBottomProgress2) {
    this.rootView = rootView;
    this.clLandscapeContainer = clLandscapeContainer;
    this.ibBackPlay = ibBackPlay;
    this.mLandName = mLandName;
    this.mPause = mPause;
    this.mScreenBarOne = mScreenBarOne;
    this.mScreenScreenLin = mScreenScreenLin;
    this.mScreenSeekbarTxt = mScreenSeekbarTxt;
    this.mScreenSeekbarZong = mScreenSeekbarZong;
    this.mScreenZC = mScreenZC;
    this.mVideoDate = mVideoDate;
    this.mVideoShoucangCountsTwo = mVideoShoucangCountsTwo;
    this.mVideoShoucangTwo = mVideoShoucangTwo;
    this.mVideoZanCountsTwo = mVideoZanCountsTwo;
    this.mVideoZanTwo = mVideoZanTwo;
    this.txcVvLandscape = txcVvLandscape;
    this.videoBottomProgress2 = videoBottomProgress2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuilandScapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuilandScapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it; otherwise
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_tuiland_scape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuilandScapeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its ID.
    int id;
    missingId: {
      // The root doubles as this container, and the cast runs before any lookup. A root that is
      // not a RelativeLayout therefore fails with ClassCastException even when every child exists.
      RelativeLayout clLandscapeContainer = (RelativeLayout) rootView;

      // Each step sets id before calling findViewById, so the break path reports exactly the
      // lookup that returned null. For instance, a layout lacking only mPause passes ib_back_play
      // and mLand_name, then stops with mPause named.
      id = R.id.ib_back_play;
      ImageView ibBackPlay = rootView.findViewById(id);
      if (ibBackPlay == null) {
        break missingId;
      }

      id = R.id.mLand_name;
      TextView mLandName = rootView.findViewById(id);
      if (mLandName == null) {
        break missingId;
      }

      id = R.id.mPause;
      ImageView mPause = rootView.findViewById(id);
      if (mPause == null) {
        break missingId;
      }

      id = R.id.mScreen_bar_one;
      LinearLayout mScreenBarOne = rootView.findViewById(id);
      if (mScreenBarOne == null) {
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

      id = R.id.mScreen_z_c;
      LinearLayout mScreenZC = rootView.findViewById(id);
      if (mScreenZC == null) {
        break missingId;
      }

      id = R.id.mVideo_date;
      TextView mVideoDate = rootView.findViewById(id);
      if (mVideoDate == null) {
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

      id = R.id.txc_vv_landscape;
      // The assignment casts to TUIVideoRenderView, so a view of another class under this ID
      // raises ClassCastException instead of reaching the null check.
      TUIVideoRenderView txcVvLandscape = rootView.findViewById(id);
      if (txcVvLandscape == null) {
        break missingId;
      }

      id = R.id.video_bottom_progress2;
      SeekBar videoBottomProgress2 = rootView.findViewById(id);
      if (videoBottomProgress2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; rootView is passed twice, as the root and
      // as clLandscapeContainer.
      return new ActivityTuilandScapeBinding((RelativeLayout) rootView, clLandscapeContainer,
          ibBackPlay, mLandName, mPause, mScreenBarOne, mScreenScreenLin, mScreenSeekbarTxt,
          mScreenSeekbarZong, mScreenZC, mVideoDate, mVideoShoucangCountsTwo, mVideoShoucangTwo,
          mVideoZanCountsTwo, mVideoZanTwo, txcVvLandscape, videoBottomProgress2);
    }
    // The message carries the full package:type/entry resource name of the first ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
