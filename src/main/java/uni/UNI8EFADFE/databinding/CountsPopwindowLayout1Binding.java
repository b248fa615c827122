/*
 * Inflates counts_popwindow_layout1, or wraps an existing tree, and exposes three RecyclerViews, a
 * text view and the LinearLayout root under two names. Both inflate overloads end in bind, which
 * resolves four children by id and throws on the first one absent. Unlike
 * CountsPopwindowLayoutBinding, it has no mCounts_wai or mVideo_title_txt lookup. Its outer
 * container field is the root itself.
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

public final class CountsPopwindowLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mCountsContent;

  @NonNull
  public final TextView mCountsJj;

  @NonNull
  public final RecyclerView mCountsTagRecy;

  @NonNull
  public final RecyclerView mCountsTitle;

  @NonNull
  public final LinearLayout mCountsWai1;

  private CountsPopwindowLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mCountsContent, @NonNull TextView mCountsJj,
      @NonNull RecyclerView mCountsTagRecy, @NonNull RecyclerView mCountsTitle,
      @NonNull LinearLayout mCountsWai1) {
    this.rootView = rootView;
    this.mCountsContent = mCountsContent;
    this.mCountsJj = mCountsJj;
    this.mCountsTagRecy = mCountsTagRecy;
    this.mCountsTitle = mCountsTitle;
    this.mCountsWai1 = mCountsWai1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountsPopwindowLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountsPopwindowLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.counts_popwindow_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountsPopwindowLayout1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCounts_content;
      RecyclerView mCountsContent = rootView.findViewById(id);
      if (mCountsContent == null) {
        break missingId;
      }

      // The lookup order is content, jj, tag list, title; with several ids missing, the earliest
      // in this order is the one reported.
      id = R.id.mCounts_jj;
      TextView mCountsJj = rootView.findViewById(id);
      if (mCountsJj == null) {
        break missingId;
      }

      id = R.id.mCounts_tag_recy;
      RecyclerView mCountsTagRecy = rootView.findViewById(id);
      if (mCountsTagRecy == null) {
        break missingId;
      }

      id = R.id.mCounts_title;
      RecyclerView mCountsTitle = rootView.findViewById(id);
      if (mCountsTitle == null) {
        break missingId;
      }

      // mCountsWai1 is the root view itself, with no id lookup, so it can never be reported
      // missing. It is always the same object that getRoot returns.
      LinearLayout mCountsWai1 = (LinearLayout) rootView;

      // The root is cast to LinearLayout twice, once for rootView and once, above, for
      // mCountsWai1; a different root type fails with ClassCastException.
      return new CountsPopwindowLayout1Binding((LinearLayout) rootView, mCountsContent, mCountsJj,
          mCountsTagRecy, mCountsTitle, mCountsWai1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
