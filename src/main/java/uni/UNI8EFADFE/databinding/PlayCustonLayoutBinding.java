/*
 * Binds the play_custon_layout tree, a RelativeLayout root with one required ImageView, so callers
 * can reach both through typed fields instead of repeated lookups. inflate creates the tree and
 * bind checks that the image exists before constructing the binding.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class PlayCustonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mPlayFm;

  private PlayCustonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mPlayFm) {
    this.rootView = rootView;
    this.mPlayFm = mPlayFm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayCustonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayCustonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params, while the
    // attach step stays under the caller's flag.
    View root = inflater.inflate(R.layout.play_custon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayCustonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.mPlay_fm;
      ImageView mPlayFm = rootView.findViewById(id);
      if (mPlayFm == null) {
        break missingId;
      }

      return new PlayCustonLayoutBinding((RelativeLayout) rootView, mPlayFm);
    }
    // Reached only by the break above, so id holds the id of the missing ImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
