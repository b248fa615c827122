/*
 * Inflates counts_popwindow_layout, or wraps an existing tree, and exposes three RecyclerViews,
 * two text views and a plain View under a LinearLayout root. Both inflate overloads pass the view
 * to bind, which resolves six children by id in a fixed order. The first id not found ends the
 * search and is named in a NullPointerException, so a returned instance has every field non-null.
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

public final class CountsPopwindowLayoutBinding implements ViewBinding {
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
  public final View mCountsWai;

  @NonNull
  public final TextView mVideoTitleTxt;

  private CountsPopwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mCountsContent, @NonNull TextView mCountsJj,
      @NonNull RecyclerView mCountsTagRecy, @NonNull RecyclerView mCountsTitle,
      @NonNull View mCountsWai, @NonNull TextView mVideoTitleTxt) {
    this.rootView = rootView;
    this.mCountsContent = mCountsContent;
    this.mCountsJj = mCountsJj;
    this.mCountsTagRecy = mCountsTagRecy;
    this.mCountsTitle = mCountsTitle;
    this.mCountsWai = mCountsWai;
    this.mVideoTitleTxt = mVideoTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountsPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountsPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params without receiving the view; the addView below attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.counts_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountsPopwindowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCounts_content;
      RecyclerView mCountsContent = rootView.findViewById(id);
      if (mCountsContent == null) {
        break missingId;
      }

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

      id = R.id.mCounts_wai;
      // This child is held as a plain View, so any widget type under mCounts_wai passes; only its
      // absence fails.
      View mCountsWai = rootView.findViewById(id);
      if (mCountsWai == null) {
        break missingId;
      }

      // Checked last, so with both mCounts_wai and mVideo_title_txt absent, the error names
      // mCounts_wai.
      id = R.id.mVideo_title_txt;
      TextView mVideoTitleTxt = rootView.findViewById(id);
      if (mVideoTitleTxt == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new CountsPopwindowLayoutBinding((LinearLayout) rootView, mCountsContent, mCountsJj,
          mCountsTagRecy, mCountsTitle, mCountsWai, mVideoTitleTxt);
    }
    // Turns the id held at the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
