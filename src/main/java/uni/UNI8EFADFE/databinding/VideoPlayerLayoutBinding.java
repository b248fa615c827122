/*
 * Inflates the video_player_layout resource and holds its root RelativeLayout and one ImageView,
 * mVideoPause. Both inflate overloads end in bind, which throws naming mVideo_pause if that id is
 * absent. A returned instance therefore never has a null field.
 */
package uni.UNI8EFADFE.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

@SuppressLint("NonConstantResourceId")
public final class VideoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mVideoPause;

  private VideoPlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mVideoPause) {
    this.rootView = rootView;
    this.mVideoPause = mVideoPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerLayoutBinding bind(@NonNull View rootView) {
    // With one lookup, the labeled block still gives a single exit. Breaking leaves id set to
    // mVideo_pause, the only view that can be missing.
    int id;
    missingId: {
      id = R.id.mVideo_pause;
      ImageView mVideoPause = rootView.findViewById(id);
      if (mVideoPause == null) {
        break missingId;
      }

      return new VideoPlayerLayoutBinding((RelativeLayout) rootView, mVideoPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
