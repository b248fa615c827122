/*
 * Binds layout_pull_recycler, whose views are inflated straight into a parent the caller supplies
 * rather than under a root of their own. bind then searches that parent for the RecyclerView and
 * the SwipeRefreshLayout, so the binding's root is the parent view.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class LayoutPullRecyclerBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, because it is whatever view was passed to bind; after
   * inflate it is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  private LayoutPullRecyclerBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshWidget) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshWidget = swipeRefreshWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPullRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the lookups below search
    // parent.
    inflater.inflate(R.layout.layout_pull_recycler, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPullRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // On a break, id still holds the failed lookup; for example, it is swipe_refresh_widget when
    // the RecyclerView was found but the refresh layout was not.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_widget;
      SwipeRefreshLayout swipeRefreshWidget = rootView.findViewById(id);
      if (swipeRefreshWidget == null) {
        break missingId;
      }

      return new LayoutPullRecyclerBinding(rootView, recyclerView, swipeRefreshWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
