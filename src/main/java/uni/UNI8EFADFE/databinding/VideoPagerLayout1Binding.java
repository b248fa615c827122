/*
 * Inflates the video_pager_layout1 resource and holds its root RelativeLayout with pagerCover1,
 * pagerLoading1, pagerPlayerContainer1 and videoStart1. Both inflate overloads end in bind, which
 * resolves the four views by id in field order and throws naming the first missing id.
 * VideoPagerLayoutBinding holds a similar set plus a SeekBar, but uses ids without the trailing 1.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

@SuppressLint("NonConstantResourceId")
public final class VideoPagerLayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pagerCover1;

  @NonNull
  public final ProgressBar pagerLoading1;

  /**
   * Typed as FrameLayout, so the view with pager_player_container1 must be a FrameLayout or a
   * subclass of it; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout pagerPlayerContainer1;

  @NonNull
  public final ImageView videoStart1;

  private VideoPagerLayout1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pagerCover1, @NonNull ProgressBar pagerLoading1,
      @NonNull FrameLayout pagerPlayerContainer1, @NonNull ImageView videoStart1) {
    this.rootView = rootView;
    this.pagerCover1 = pagerCover1;
    this.pagerLoading1 = pagerLoading1;
    this.pagerPlayerContainer1 = pagerPlayerContainer1;
    this.videoStart1 = videoStart1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPagerLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPagerLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.video_pager_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPagerLayout1Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pager_cover1;
      ImageView pagerCover1 = rootView.findViewById(id);
      if (pagerCover1 == null) {
        break missingId;
      }

      id = R.id.pager_loading1;
      ProgressBar pagerLoading1 = rootView.findViewById(id);
      if (pagerLoading1 == null) {
        break missingId;
      }

      id = R.id.pager_player_container1;
      FrameLayout pagerPlayerContainer1 = rootView.findViewById(id);
      if (pagerPlayerContainer1 == null) {
        break missingId;
      }

      id = R.id.video_start1;
      ImageView videoStart1 = rootView.findViewById(id);
      if (videoStart1 == null) {
        break missingId;
      }

      return new VideoPagerLayout1Binding((RelativeLayout) rootView, pagerCover1, pagerLoading1,
          pagerPlayerContainer1, videoStart1);
    }
    // For example, with pager_cover1 and pager_loading1 present but pager_player_container1
    // absent, id stops at pager_player_container1's id. video_start1 is then not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
