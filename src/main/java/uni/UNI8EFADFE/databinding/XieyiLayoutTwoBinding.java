/*
 * Wraps a RelativeLayout inflated from xieyi_layout_two, holding references to three TextViews
 * found by id. A binding comes only from bind, called directly or through inflate, and only when
 * all three views exist under the root.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class XieyiLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mShangFalse1;

  @NonNull
  public final TextView mShangSure1;

  @NonNull
  public final TextView mShangTxt1;

  private XieyiLayoutTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mShangFalse1, @NonNull TextView mShangSure1,
      @NonNull TextView mShangTxt1) {
    this.rootView = rootView;
    this.mShangFalse1 = mShangFalse1;
    this.mShangSure1 = mShangSure1;
    this.mShangTxt1 = mShangTxt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root; the three fields point at views inside this same tree.
    return rootView;
  }

  @NonNull
  public static XieyiLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XieyiLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater applies its layout params but still returns the inflated root,
    // so bind searches the right tree; attachToParent then adds it by hand.
    View root = inflater.inflate(R.layout.xieyi_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XieyiLayoutTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mShang_false1;
      TextView mShangFalse1 = rootView.findViewById(id);
      if (mShangFalse1 == null) {
        break missingId;
      }

      id = R.id.mShang_sure1;
      TextView mShangSure1 = rootView.findViewById(id);
      if (mShangSure1 == null) {
        break missingId;
      }

      id = R.id.mShang_txt1;
      TextView mShangTxt1 = rootView.findViewById(id);
      if (mShangTxt1 == null) {
        break missingId;
      }

      return new XieyiLayoutTwoBinding((RelativeLayout) rootView, mShangFalse1, mShangSure1,
          mShangTxt1);
    }
    // Example: if mShang_false1 exists but mShang_sure1 does not, the lookup of mShang_txt1 is
    // never made and the error names mShang_sure1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
