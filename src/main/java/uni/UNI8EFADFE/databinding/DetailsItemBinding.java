/*
 * Holds the views of the details_item layout under a LinearLayout root: the label, name,
 * introduction and play text views and a RoundImageView image. An instance comes either from
 * inflate, which creates the layout and passes it on, or from bind on an existing view. Both paths
 * end in bind resolving five children by id. The fields are public and final, so callers read them
 * directly for as long as the instance is kept.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.RoundImageView;

public final class DetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundImageView mDetailsImg;

  @NonNull
  public final TextView mDetailsIntroduction;

  @NonNull
  public final TextView mDetailsName;

  @NonNull
  public final TextView mDetailsPlay;

  private DetailsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull RoundImageView mDetailsImg, @NonNull TextView mDetailsIntroduction,
      @NonNull TextView mDetailsName, @NonNull TextView mDetailsPlay) {
    this.rootView = rootView;
    this.label = label;
    this.mDetailsImg = mDetailsImg;
    this.mDetailsIntroduction = mDetailsIntroduction;
    this.mDetailsName = mDetailsName;
    this.mDetailsPlay = mDetailsPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when attachToParent is false. A null parent is allowed only
   * with attachToParent false, because otherwise addView would be called on null.
   */
  @NonNull
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. label is tried
    // first, so if both label and mDetails_name are missing, only label is reported.
    missingId: {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mDetails_img;
      RoundImageView mDetailsImg = rootView.findViewById(id);
      if (mDetailsImg == null) {
        break missingId;
      }

      id = R.id.mDetails_introduction;
      TextView mDetailsIntroduction = rootView.findViewById(id);
      if (mDetailsIntroduction == null) {
        break missingId;
      }

      id = R.id.mDetails_name;
      TextView mDetailsName = rootView.findViewById(id);
      if (mDetailsName == null) {
        break missingId;
      }

      id = R.id.mDetails_play;
      TextView mDetailsPlay = rootView.findViewById(id);
      if (mDetailsPlay == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every field of the new instance is
      // non-null.
      return new DetailsItemBinding((LinearLayout) rootView, label, mDetailsImg, mDetailsIntroduction, mDetailsName, mDetailsPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
