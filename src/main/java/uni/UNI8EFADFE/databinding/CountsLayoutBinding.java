/*
 * Inflates counts_layout, or wraps an existing tree, and exposes an image view and a text view
 * under a SquareFrameLayout root from the app's utils package. It matches CountsLayout1Binding
 * field for field and looks up the same ids; only the inflated layout resource differs. bind
 * resolves both children and throws naming the first one absent.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.SquareFrameLayout;

public final class CountsLayoutBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView mVideoListSuo;

  @NonNull
  public final TextView mVideoListTxt;

  private CountsLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView mVideoListSuo, @NonNull TextView mVideoListTxt) {
    this.rootView = rootView;
    this.mVideoListSuo = mVideoListSuo;
    this.mVideoListTxt = mVideoListTxt;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params. Attachment
    // happens below, and only when a non-null parent is given.
    View root = inflater.inflate(R.layout.counts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mVideo_list_suo;
      ImageView mVideoListSuo = rootView.findViewById(id);
      if (mVideoListSuo == null) {
        break missingId;
      }

      // The capital L must match the id declared in the layout, since resource ids are
      // case-sensitive.
      id = R.id.mVideo_List_txt;
      TextView mVideoListTxt = rootView.findViewById(id);
      if (mVideoListTxt == null) {
        break missingId;
      }

      // A root of any type other than the app's SquareFrameLayout makes this cast fail.
      return new CountsLayoutBinding((SquareFrameLayout) rootView, mVideoListSuo, mVideoListTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
