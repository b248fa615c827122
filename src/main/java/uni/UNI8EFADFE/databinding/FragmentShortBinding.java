/*
 * Resolves four views of R.layout.fragment_short under a RelativeLayout root: an ImageView, a
 * SwipeRefreshLayout, a RecyclerView and a TextView. The inflate overloads only create the tree
 * and delegate to bind. bind checks the ids in field order and throws a NullPointerException
 * naming the first one findViewById cannot find. If all four are present, it returns a binding
 * whose final fields are never null.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

import uni.UNI8EFADFE.R;

/**
 * Binding for R.layout.fragment_short. It reuses the id mChas_seach that
 * FragmentRemBinding also binds, but each class only searches inside its own root.
 */
public final class FragmentShortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mChasSeach;

  @NonNull
  public final SwipeRefreshLayout mRecomendSw;

  @NonNull
  public final RecyclerView mPlayList;

  @NonNull
  public final TextView mVideoBah;

  /**
   * Reachable only from bind, after all four lookups have returned a view.
   */
  private FragmentShortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mChasSeach,
      @NonNull SwipeRefreshLayout mRecomendSw, @NonNull RecyclerView mPlayList,
      @NonNull TextView mVideoBah) {
    this.rootView = rootView;
    this.mChasSeach = mChasSeach;
    this.mRecomendSw = mRecomendSw;
    this.mPlayList = mPlayList;
    this.mVideoBah = mVideoBah;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because that would make it return the parent; the
    // manual addView below attaches the same root that bind then receives.
    View root = inflater.inflate(R.layout.fragment_short, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw, carrying the id of
    // the lookup that failed.
    missingId: {
      id = R.id.mChas_seach;
      ImageView mChasSeach = rootView.findViewById(id);
      if (mChasSeach == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so mRecomend_sw and mPlay_list are found at any
      // depth, even if one is nested inside the other.
      id = R.id.mRecomend_sw;
      SwipeRefreshLayout mRecomendSw = rootView.findViewById(id);
      if (mRecomendSw == null) {
        break missingId;
      }

      id = R.id.mPlay_list;
      RecyclerView mPlayList = rootView.findViewById(id);
      if (mPlayList == null) {
        break missingId;
      }

      id = R.id.mVideo_bah;
      TextView mVideoBah = rootView.findViewById(id);
      if (mVideoBah == null) {
        break missingId;
      }

      // This throws a ClassCastException if fragment_short's root is not a RelativeLayout.
      return new FragmentShortBinding((RelativeLayout) rootView, mChasSeach, mRecomendSw,
          mPlayList, mVideoBah);
    }
    // For example, if mPlay_list is missing, the message names mPlay_list, and mVideo_bah is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
