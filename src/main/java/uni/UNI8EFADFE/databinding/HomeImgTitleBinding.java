/*
 * Binds R.layout.home_img_title: four TextViews and one ImageView under a LinearLayout root.
 * inflate creates the tree and passes its root to bind, which finds the ids all_counts, desc, img,
 * label and title in that order. bind throws a NullPointerException naming the first id that is
 * absent, and otherwise returns a binding whose final fields are all set.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class HomeImgTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCounts;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after checking that each of the five views exists.
   */
  private HomeImgTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView allCounts,
      @NonNull TextView desc, @NonNull ImageView img, @NonNull TextView label,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.allCounts = allCounts;
    this.desc = desc;
    this.img = img;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeImgTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeImgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the home_img_title root here, because attaching to parent is
    // done separately below.
    View root = inflater.inflate(R.layout.home_img_title, parent, false);
    if (attachToParent) {
      // This requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeImgTitleBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // For example, if label is missing, the block breaks with id equal to R.id.label, the message
    // names label, and title is never looked up.
    missingId: {
      id = R.id.all_counts;
      // findViewById returns the first view in the subtree that carries the id, so a generic id
      // such as desc or title must appear only once under this root for the intended view to be
      // bound.
      TextView allCounts = rootView.findViewById(id);
      if (allCounts == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new HomeImgTitleBinding((LinearLayout) rootView, allCounts, desc, img, label, title);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
