/*
 * Gives typed access to the custom_tip_view layout: a ConstraintLayout root with the time text
 * view and the videoBorder and videoImage views. Both inflate overloads create the view tree and
 * pass its root to bind. bind finds each child by id and builds the instance. bind can also be
 * called directly on a view that was inflated elsewhere. The fields are final, so an instance
 * keeps referring to the same views for its whole life.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class CustomTipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final ImageFilterView videoBorder;

  @NonNull
  public final ImageFilterView videoImage;

  private CustomTipViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView time,
      @NonNull ImageFilterView videoBorder, @NonNull ImageFilterView videoImage) {
    this.rootView = rootView;
    this.time = time;
    this.videoBorder = videoBorder;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the returned view is the layout's own root, given layout
   * params from parent, and then attaches it by hand. When attachToParent is true, parent must be
   * non-null, or addView is called on null.
   */
  @NonNull
  public static CustomTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTipViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first missing child breaks out with id still naming
    // it, so only that id is reported.
    missingId: {
      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.video_border;
      ImageFilterView videoBorder = rootView.findViewById(id);
      if (videoBorder == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageFilterView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CustomTipViewBinding((ConstraintLayout) rootView, time, videoBorder, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
