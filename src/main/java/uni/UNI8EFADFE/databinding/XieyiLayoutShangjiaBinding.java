/*
 * Wraps a LinearLayout inflated from xieyi_layout_shangjia with references to four TextViews found
 * by id. Both inflate overloads pass the new root to bind, which checks the four ids in a fixed
 * order and constructs the binding only after every one resolves.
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

public final class XieyiLayoutShangjiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mShangFalse;

  @NonNull
  public final TextView mShangSure;

  @NonNull
  public final TextView mShangTxt;

  @NonNull
  public final TextView mXieTitle;

  private XieyiLayoutShangjiaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mShangFalse, @NonNull TextView mShangSure, @NonNull TextView mShangTxt,
      @NonNull TextView mXieTitle) {
    this.rootView = rootView;
    this.mShangFalse = mShangFalse;
    this.mShangSure = mShangSure;
    this.mShangTxt = mShangTxt;
    this.mXieTitle = mXieTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the stored root rather than inflating again, so repeated calls return the same
    // view.
    return rootView;
  }

  @NonNull
  public static XieyiLayoutShangjiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XieyiLayoutShangjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root instead of parent; a given
    // parent still supplies layout params, and attaching follows only when asked.
    View root = inflater.inflate(R.layout.xieyi_layout_shangjia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XieyiLayoutShangjiaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mShang_false;
      TextView mShangFalse = rootView.findViewById(id);
      if (mShangFalse == null) {
        break missingId;
      }

      id = R.id.mShang_sure;
      TextView mShangSure = rootView.findViewById(id);
      if (mShangSure == null) {
        break missingId;
      }

      id = R.id.mShang_txt;
      TextView mShangTxt = rootView.findViewById(id);
      if (mShangTxt == null) {
        break missingId;
      }

      id = R.id.mXie_title;
      TextView mXieTitle = rootView.findViewById(id);
      if (mXieTitle == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new XieyiLayoutShangjiaBinding((LinearLayout) rootView, mShangFalse, mShangSure,
          mShangTxt, mXieTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at, say, mXie_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
