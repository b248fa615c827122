/*
 * Inflates the title_layout resource and holds its root LinearLayout, an ImageView and a TextView.
 * bind is reached from both inflate overloads or called directly on an existing tree. It finds
 * both views by id, throws naming the first missing one, and casts the root, which must therefore
 * be a LinearLayout.
 */
package uni.UNI8EFADFE.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mTitleImg;

  @NonNull
  public final TextView mTitleTxt;

  private TitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mTitleImg,
      @NonNull TextView mTitleTxt) {
    this.rootView = rootView;
    this.mTitleImg = mTitleImg;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters, but attaching is done by the explicit addView
    // below, before bind checks the views.
    View root = inflater.inflate(R.layout.title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTitle_img;
      ImageView mTitleImg = rootView.findViewById(id);
      if (mTitleImg == null) {
        break missingId;
      }

      id = R.id.mTitle_txt;
      TextView mTitleTxt = rootView.findViewById(id);
      if (mTitleTxt == null) {
        break missingId;
      }

      // The cast is the root-type check: a root that is not a LinearLayout throws
      // ClassCastException here, after both views were found.
      return new TitleLayoutBinding((LinearLayout) rootView, mTitleImg, mTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
