/*
 * Binds the hot_recy_item layout: inflate produces the view tree and bind resolves six children,
 * one ImageView and five TextViews, by id into the final fields of one holder. Lookups run in the
 * order all_counts, desc, img, label, pos, title. The first absent view stops the search and
 * becomes the error.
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

public final class HotRecyItemBinding implements ViewBinding {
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
  public final TextView pos;

  @NonNull
  public final TextView title;

  private HotRecyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView allCounts,
      @NonNull TextView desc, @NonNull ImageView img, @NonNull TextView label,
      @NonNull TextView pos, @NonNull TextView title) {
    this.rootView = rootView;
    this.allCounts = allCounts;
    this.desc = desc;
    this.img = img;
    this.label = label;
    this.pos = pos;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotRecyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotRecyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from the parent
    // while still returning the root rather than the parent; the explicit addView then attaches
    // only when asked.
    View root = inflater.inflate(R.layout.hot_recy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotRecyItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A break out of this block skips construction with id still set to the failed lookup; if desc
    // and img were both absent, only desc is reported, because the search stops at the first gap.
    missingId: {
      id = R.id.all_counts;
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

      id = R.id.pos;
      TextView pos = rootView.findViewById(id);
      if (pos == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new HotRecyItemBinding((LinearLayout) rootView, allCounts, desc, img, label, pos,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
