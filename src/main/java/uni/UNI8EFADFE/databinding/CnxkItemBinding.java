/*
 * Inflates cnxk_item, or wraps an existing tree, and exposes a label, a RoundImageView from the
 * app's utils package and two text views under a LinearLayout root. Both inflate overloads go
 * through bind, which resolves the four children in a fixed order and throws naming the first
 * absent id. Callers take getRoot as the item view and fill the image and texts through the
 * fields.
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
import uni.UNI8EFADFE.utils.RoundImageView;

public final class CnxkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RoundImageView mHomeCnxkImg;

  @NonNull
  public final TextView mHomeVideoContent;

  @NonNull
  public final TextView mHomeVideoTitle;

  private CnxkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull RoundImageView mHomeCnxkImg, @NonNull TextView mHomeVideoContent,
      @NonNull TextView mHomeVideoTitle) {
    this.rootView = rootView;
    this.label = label;
    this.mHomeCnxkImg = mHomeCnxkImg;
    this.mHomeVideoContent = mHomeVideoContent;
    this.mHomeVideoTitle = mHomeVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CnxkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnxkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only determines the layout params at inflation; the view is attached to it
    // separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cnxk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnxkItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The view under mHome_cnxk_img must be the app's RoundImageView type, or this assignment
      // fails with a ClassCastException.
      id = R.id.mHome_cnxk_img;
      RoundImageView mHomeCnxkImg = rootView.findViewById(id);
      if (mHomeCnxkImg == null) {
        break missingId;
      }

      id = R.id.mHome_video_content;
      TextView mHomeVideoContent = rootView.findViewById(id);
      if (mHomeVideoContent == null) {
        break missingId;
      }

      id = R.id.mHome_video_title;
      TextView mHomeVideoTitle = rootView.findViewById(id);
      if (mHomeVideoTitle == null) {
        break missingId;
      }

      // The cast succeeds only if cnxk_item's root element is a LinearLayout.
      return new CnxkItemBinding((LinearLayout) rootView, label, mHomeCnxkImg, mHomeVideoContent,
          mHomeVideoTitle);
    }
    // For example, a tree with label but no mHome_cnxk_img stops at the second lookup, so the
    // message names mHome_cnxk_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
