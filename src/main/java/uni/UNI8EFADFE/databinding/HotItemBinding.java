/*
 * Binds the hot_item layout to typed references. inflate builds the view tree from the layout
 * resource, then bind finds the LinearLayout mHot_all, the RecyclerView mHot_recy and the TextView
 * mHot_title by id and keeps them in final fields. An instance is created only after every lookup
 * succeeds, so its fields are never null once constructed.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class HotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mHotAll;

  @NonNull
  public final RecyclerView mHotRecy;

  @NonNull
  public final TextView mHotTitle;

  private HotItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mHotAll,
      @NonNull RecyclerView mHotRecy, @NonNull TextView mHotTitle) {
    this.rootView = rootView;
    this.mHotAll = mHotAll;
    this.mHotRecy = mHotRecy;
    this.mHotTitle = mHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout parameters for the
    // root, and the call returns the inflated root itself, which bind needs; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id holding the one
    // that failed; for example, a missing mHot_recy yields a message ending in a name of the form
    // package:id/mHot_recy.
    missingId: {
      id = R.id.mHot_all;
      LinearLayout mHotAll = rootView.findViewById(id);
      if (mHotAll == null) {
        break missingId;
      }

      id = R.id.mHot_recy;
      RecyclerView mHotRecy = rootView.findViewById(id);
      if (mHotRecy == null) {
        break missingId;
      }

      id = R.id.mHot_title;
      TextView mHotTitle = rootView.findViewById(id);
      if (mHotTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new HotItemBinding((LinearLayout) rootView, mHotAll, mHotRecy, mHotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
