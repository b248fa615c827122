/*
 * Gives typed access to the photo_popwindow_layout views: three TextViews for album, camera and
 * cancel under a RelativeLayout root. inflate creates the tree from the layout resource and passes
 * it to bind, which looks up each TextView by id. bind throws NullPointerException naming the
 * first missing one; callers then use the public fields and getRoot.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class PhotoPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mPhotoAlbum;

  @NonNull
  public final TextView mPhotoCamera;

  @NonNull
  public final TextView mPhotoCancel;

  private PhotoPopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mPhotoAlbum, @NonNull TextView mPhotoCamera, @NonNull TextView mPhotoCancel) {
    this.rootView = rootView;
    this.mPhotoAlbum = mPhotoAlbum;
    this.mPhotoCamera = mPhotoCamera;
    this.mPhotoCancel = mPhotoCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPopwindowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The order album, camera, cancel decides which id is reported when more than one is absent.
      // The id variable keeps the last one tried so the error path can name it.
      id = R.id.mPhoto_album;
      TextView mPhotoAlbum = rootView.findViewById(id);
      if (mPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.mPhoto_camera;
      TextView mPhotoCamera = rootView.findViewById(id);
      if (mPhotoCamera == null) {
        break missingId;
      }

      id = R.id.mPhoto_cancel;
      TextView mPhotoCancel = rootView.findViewById(id);
      if (mPhotoCancel == null) {
        break missingId;
      }

      // The RelativeLayout cast requires the layout's root to be that type.
      return new PhotoPopwindowLayoutBinding((RelativeLayout) rootView, mPhotoAlbum, mPhotoCamera,
          mPhotoCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
