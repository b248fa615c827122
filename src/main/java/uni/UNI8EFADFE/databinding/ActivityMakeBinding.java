/*
 * Binds the activity_make layout, exposing a WebView, a RelativeLayout, a TextView and two
 * ImageViews as final fields next to a RelativeLayout root. Construction goes inflate, then bind,
 * then the private constructor. bind stops at the first id with no matching view and throws
 * instead of building a partial holder.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityMakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout mMakeBar;

  @NonNull
  public final TextView mMakeInvate;

  /**
   * Must be a WebView or a subclass, since bind assigns the found view to this type.
   */
  @NonNull
  public final WebView mMakeWeb;

  @NonNull
  public final ImageView mPromoClose;

  private ActivityMakeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout mMakeBar, @NonNull TextView mMakeInvate, @NonNull WebView mMakeWeb,
      @NonNull ImageView mPromoClose) {
    this.rootView = rootView;
    this.img = img;
    this.mMakeBar = mMakeBar;
    this.mMakeInvate = mMakeInvate;
    this.mMakeWeb = mMakeWeb;
    this.mPromoClose = mPromoClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching, so the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // findViewById returns the first view with that id in the subtree, including rootView
      // itself, so a duplicate id resolves to whichever match comes first.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mMake_bar;
      RelativeLayout mMakeBar = rootView.findViewById(id);
      if (mMakeBar == null) {
        break missingId;
      }

      id = R.id.mMake_invate;
      TextView mMakeInvate = rootView.findViewById(id);
      if (mMakeInvate == null) {
        break missingId;
      }

      id = R.id.mMake_web;
      WebView mMakeWeb = rootView.findViewById(id);
      if (mMakeWeb == null) {
        break missingId;
      }

      id = R.id.mPromo_close;
      ImageView mPromoClose = rootView.findViewById(id);
      if (mPromoClose == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if bind is handed a view of
      // another type, even when all five children were found.
      return new ActivityMakeBinding((RelativeLayout) rootView, img, mMakeBar, mMakeInvate,
          mMakeWeb, mPromoClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
