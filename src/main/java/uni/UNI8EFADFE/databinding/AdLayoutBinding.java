/*
 * Inflates the ad_layout tree, or wraps one that already exists, and keeps typed references to its
 * five child views under a RelativeLayout root. Both inflate overloads end in bind. bind looks up
 * each child by id and throws as soon as one is absent, so any instance it returns has every field
 * set. Callers show the tree through getRoot and fill the text views or attach click handling
 * through the public fields.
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
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class AdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mAdBtnAd;

  @NonNull
  public final ImageView mAdClose;

  @NonNull
  public final TextView mAdCz;

  @NonNull
  public final TextView mAdDown;

  @NonNull
  public final TextView mAdTitle;

  private AdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mAdBtnAd,
      @NonNull ImageView mAdClose, @NonNull TextView mAdCz, @NonNull TextView mAdDown,
      @NonNull TextView mAdTitle) {
    this.rootView = rootView;
    this.mAdBtnAd = mAdBtnAd;
    this.mAdClose = mAdClose;
    this.mAdCz = mAdCz;
    this.mAdDown = mAdDown;
    this.mAdTitle = mAdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A standalone view: it has no parent to size against and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment off lets the inflater build layout params from the
    // parent without adding the view; the attach happens just below instead. With attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mAd_btnAd;
      TextView mAdBtnAd = rootView.findViewById(id);
      if (mAdBtnAd == null) {
        break missingId;
      }

      id = R.id.mAd_close;
      ImageView mAdClose = rootView.findViewById(id);
      if (mAdClose == null) {
        break missingId;
      }

      id = R.id.mAd_cz;
      TextView mAdCz = rootView.findViewById(id);
      if (mAdCz == null) {
        break missingId;
      }

      id = R.id.mAd_down;
      TextView mAdDown = rootView.findViewById(id);
      if (mAdDown == null) {
        break missingId;
      }

      id = R.id.mAd_title;
      TextView mAdTitle = rootView.findViewById(id);
      if (mAdTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; a root of any other
      // type raises ClassCastException here.
      return new AdLayoutBinding((RelativeLayout) rootView, mAdBtnAd, mAdClose, mAdCz, mAdDown,
          mAdTitle);
    }
    // id still holds the lookup that failed. For example, a tree with mAd_btnAd but no mAd_close
    // leaves id at R.id.mAd_close, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
