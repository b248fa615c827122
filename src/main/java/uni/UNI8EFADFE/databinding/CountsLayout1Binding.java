/*
 * Inflates counts_layout1, or wraps an existing tree, and exposes an image view and a text view
 * under a SquareFrameLayout root from the app's utils package. It uses the same two ids and field
 * types as CountsLayoutBinding and differs only in the layout resource it inflates. bind resolves
 * both children and throws naming the first one absent.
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

public final class CountsLayout1Binding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView mVideoListSuo;

  @NonNull
  public final TextView mVideoListTxt;

  private CountsLayout1Binding(@NonNull SquareFrameLayout rootView,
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
  public static CountsLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountsLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the view joins it only through the addView below, which
    // throws on a null parent.
    View root = inflater.inflate(R.layout.counts_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountsLayout1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mVideo_list_suo;
      ImageView mVideoListSuo = rootView.findViewById(id);
      if (mVideoListSuo == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must declare mVideo_List_txt with exactly
      // this capitalization, unlike mVideo_list_suo.
      id = R.id.mVideo_List_txt;
      TextView mVideoListTxt = rootView.findViewById(id);
      if (mVideoListTxt == null) {
        break missingId;
      }

      // The root must be the app's SquareFrameLayout, or this cast throws ClassCastException.
      return new CountsLayout1Binding((SquareFrameLayout) rootView, mVideoListSuo, mVideoListTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
