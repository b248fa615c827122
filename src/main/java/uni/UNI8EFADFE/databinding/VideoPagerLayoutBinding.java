/*
 * Inflates the video_pager_layout resource and holds its root RelativeLayout with five views: two
 * ImageViews, a ProgressBar, a FrameLayout and a SeekBar. bind is reached from both inflate
 * overloads or called on an existing tree. It resolves the views by id in field order and throws
 * naming the first missing id, so every field is non-null in a returned instance. Compared with
 * VideoPagerLayout1Binding, it adds videoBottomProgress and uses ids without the 1 suffix.
 */
package uni.UNI8EFADFE.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

@SuppressLint("NonConstantResourceId")
public final class VideoPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pagerCover;

  @NonNull
  public final ProgressBar pagerLoading;

  @NonNull
  public final FrameLayout pagerPlayerContainer;

  /**
   * Looked up as a SeekBar, so the view with video_bottom_progress must be a SeekBar or a subclass
   * of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final SeekBar videoBottomProgress;

  @NonNull
  public final ImageView videoStart;

  private VideoPagerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pagerCover,
      @NonNull ProgressBar pagerLoading, @NonNull FrameLayout pagerPlayerContainer,
      @NonNull SeekBar videoBottomProgress, @NonNull ImageView videoStart) {
    this.rootView = rootView;
    this.pagerCover = pagerCover;
    this.pagerLoading = pagerLoading;
    this.pagerPlayerContainer = pagerPlayerContainer;
    this.videoBottomProgress = videoBottomProgress;
    this.videoStart = videoStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller places getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true needs a non-null parent, and attaching happens before bind
    // checks the views.
    View root = inflater.inflate(R.layout.video_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPagerLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pager_cover;
      ImageView pagerCover = rootView.findViewById(id);
      if (pagerCover == null) {
        break missingId;
      }

      id = R.id.pager_loading;
      ProgressBar pagerLoading = rootView.findViewById(id);
      if (pagerLoading == null) {
        break missingId;
      }

      id = R.id.pager_player_container;
      FrameLayout pagerPlayerContainer = rootView.findViewById(id);
      if (pagerPlayerContainer == null) {
        break missingId;
      }

      id = R.id.video_bottom_progress;
      SeekBar videoBottomProgress = rootView.findViewById(id);
      if (videoBottomProgress == null) {
        break missingId;
      }

      id = R.id.video_start;
      ImageView videoStart = rootView.findViewById(id);
      if (videoStart == null) {
        break missingId;
      }

      return new VideoPagerLayoutBinding((RelativeLayout) rootView, pagerCover, pagerLoading,
          pagerPlayerContainer, videoBottomProgress, videoStart);
    }
    // If only video_start is absent, the first four lookups succeed and id ends on video_start's
    // id. getResourceName turns that id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
