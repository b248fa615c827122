/*
 * Collects the play_player views into one object: two control images, two text views and two seek
 * bars under a RelativeLayout root. Callers get a binding from inflate, which builds the tree from
 * the layout resource, or from bind when the tree already exists. bind resolves all six children
 * by id before constructing anything. The fields are public final and set once by the private
 * constructor, so an instance stays tied to the one tree it was built from.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class PlayPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mPlayBs;

  @NonNull
  public final ImageView mPlayPause;

  @NonNull
  public final TextView mVideoBah;

  @NonNull
  public final TextView mVideoTime1;

  @NonNull
  public final SeekBar videoBottomProgress;

  @NonNull
  public final SeekBar videoBottomProgress1;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private PlayPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mPlayBs,
      @NonNull ImageView mPlayPause, @NonNull TextView mVideoBah, @NonNull TextView mVideoTime1,
      @NonNull SeekBar videoBottomProgress, @NonNull SeekBar videoBottomProgress1) {
    this.rootView = rootView;
    this.mPlayBs = mPlayBs;
    this.mPlayPause = mPlayPause;
    this.mVideoBah = mVideoBah;
    this.mVideoTime1 = mVideoTime1;
    this.videoBottomProgress = videoBottomProgress;
    this.videoBottomProgress1 = videoBottomProgress1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id pointing at the child that was not found.
      // With six lookups, the message names only the first missing one in this order.
      id = R.id.mPlay_bs;
      ImageView mPlayBs = rootView.findViewById(id);
      if (mPlayBs == null) {
        break missingId;
      }

      id = R.id.mPlay_pause;
      ImageView mPlayPause = rootView.findViewById(id);
      if (mPlayPause == null) {
        break missingId;
      }

      id = R.id.mVideo_bah;
      TextView mVideoBah = rootView.findViewById(id);
      if (mVideoBah == null) {
        break missingId;
      }

      id = R.id.mVideo_time1;
      TextView mVideoTime1 = rootView.findViewById(id);
      if (mVideoTime1 == null) {
        break missingId;
      }

      id = R.id.video_bottom_progress;
      SeekBar videoBottomProgress = rootView.findViewById(id);
      if (videoBottomProgress == null) {
        break missingId;
      }

      id = R.id.video_bottom_progress1;
      SeekBar videoBottomProgress1 = rootView.findViewById(id);
      if (videoBottomProgress1 == null) {
        break missingId;
      }

      return new PlayPlayerBinding((RelativeLayout) rootView, mPlayBs, mPlayPause, mVideoBah,
          mVideoTime1, videoBottomProgress, videoBottomProgress1);
    }
    // Builds the message from the resource name, in the form package:id/name, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
