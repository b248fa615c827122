/*
 * Binds the query_layout tree: a title TextView and a plain View under a LinearLayout root.
 * inflate builds the tree and calls bind, which finds both children by id and throws
 * NullPointerException naming the first one missing.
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

public final class QueryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mQueryTitle;

  /**
   * Typed only as View, so any view class in the layout under this id satisfies the lookup.
   */
  @NonNull
  public final View mQueryView;

  private QueryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mQueryTitle,
      @NonNull View mQueryView) {
    this.rootView = rootView;
    this.mQueryTitle = mQueryTitle;
    this.mQueryView = mQueryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here means the returned root is always the inflated layout's own root,
    // not the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.query_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.mQuery_title;
      TextView mQueryTitle = rootView.findViewById(id);
      if (mQueryTitle == null) {
        break missingId;
      }

      id = R.id.mQuery_view;
      View mQueryView = rootView.findViewById(id);
      if (mQueryView == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for this cast.
      return new QueryLayoutBinding((LinearLayout) rootView, mQueryTitle, mQueryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
