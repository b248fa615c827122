/*
 * Inflates the share_layout resource and exposes four of its views through public final fields.
 * Both inflate overloads end in bind, which finds each view by id under the root and either builds
 * the holder or throws naming the first id not found. Any instance a caller receives therefore has
 * every field non-null.
 */
package uni.UNI8EFADFE.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

@SuppressLint("NonConstantResourceId")
public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mPostClose;

  @NonNull
  public final ImageView mPostImage;

  @NonNull
  public final TextView mPostSave;

  @NonNull
  public final TextView mPostShare;

  private ShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mPostClose,
      @NonNull ImageView mPostImage, @NonNull TextView mPostSave, @NonNull TextView mPostShare) {
    this.rootView = rootView;
    this.mPostClose = mPostClose;
    this.mPostImage = mPostImage;
    this.mPostSave = mPostSave;
    this.mPostShare = mPostShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mPost_close;
      ImageView mPostClose = rootView.findViewById(id);
      if (mPostClose == null) {
        break missingId;
      }

      id = R.id.mPost_image;
      ImageView mPostImage = rootView.findViewById(id);
      if (mPostImage == null) {
        break missingId;
      }

      id = R.id.mPost_save;
      TextView mPostSave = rootView.findViewById(id);
      if (mPostSave == null) {
        break missingId;
      }

      id = R.id.mPost_share;
      TextView mPostShare = rootView.findViewById(id);
      if (mPostShare == null) {
        break missingId;
      }

      return new ShareLayoutBinding((RelativeLayout) rootView, mPostClose, mPostImage, mPostSave,
          mPostShare);
    }
    // For example, if mPost_close and mPost_image resolve but mPost_save does not, id still holds
    // mPost_save's id here. The message then names that resource, and mPost_share is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
