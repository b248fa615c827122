/*
 * Binds the screen_pop_layout tree: four children are found by ID, while mScreenWb is the
 * LinearLayout root itself, so mScreenWb and getRoot() refer to the same object. inflate produces
 * the tree, and bind checks the four IDs in order and throws on the first one that is missing.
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
import uni.UNI8EFADFE.utils.CustomRecyclerView;

public final class ScreenPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mScreenCounts;

  /**
   * Declared as CustomRecyclerView, so the view with ID mScreen_recycounts must be of that class;
   * a view of any other class there fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView mScreenRecycounts;

  @NonNull
  public final RecyclerView mScreenRecytitle;

  @NonNull
  public final TextView mScreenTitle;

  /**
   * Same object as the private root; no ID lookup backs it, so bind can never fail on it.
   */
  @NonNull
  public final LinearLayout mScreenWb;

  private ScreenPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mScreenCounts,
      @NonNull CustomRecyclerView mScreenRecycounts, @NonNull RecyclerView mScreenRecytitle,
      @NonNull TextView mScreenTitle, @NonNull LinearLayout mScreenWb) {
    this.rootView = rootView;
    this.mScreenCounts = mScreenCounts;
    this.mScreenRecycounts = mScreenRecycounts;
    this.mScreenRecytitle = mScreenRecytitle;
    this.mScreenTitle = mScreenTitle;
    this.mScreenWb = mScreenWb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps the returned root the inflated LinearLayout even when
    // a parent is given; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mScreen_counts;
      TextView mScreenCounts = rootView.findViewById(id);
      if (mScreenCounts == null) {
        break missingId;
      }

      id = R.id.mScreen_recycounts;
      CustomRecyclerView mScreenRecycounts = rootView.findViewById(id);
      if (mScreenRecycounts == null) {
        break missingId;
      }

      id = R.id.mScreen_recytitle;
      RecyclerView mScreenRecytitle = rootView.findViewById(id);
      if (mScreenRecytitle == null) {
        break missingId;
      }

      id = R.id.mScreen_title;
      TextView mScreenTitle = rootView.findViewById(id);
      if (mScreenTitle == null) {
        break missingId;
      }

      // The root layout itself is the mScreen_wb view
      LinearLayout mScreenWb = (LinearLayout) rootView;

      // Both the root argument and mScreenWb come from casting the same view. A root that is not a
      // LinearLayout therefore fails with ClassCastException, but only after the four lookups
      // succeed.
      return new ScreenPopLayoutBinding((LinearLayout) rootView, mScreenCounts, mScreenRecycounts,
          mScreenRecytitle, mScreenTitle, mScreenWb);
    }
    // Reached only when one of the four lookups breaks out; id names that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
