/*
 * Inflates the unbind_popwindow_layout resource and holds its root RelativeLayout and three
 * TextViews. The inflate overloads create the tree and pass it to bind, which finds
 * mUnbind_cancel, mUnbind_confim and mUnbind_txt in that order. It throws naming the first missing
 * id, so a returned instance has all three non-null.
 */
package uni.UNI8EFADFE.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

@SuppressLint("NonConstantResourceId")
public final class UnbindPopwindowLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to RelativeLayout, so a root of a different
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mUnbindCancel;

  @NonNull
  public final TextView mUnbindConfim;

  @NonNull
  public final TextView mUnbindTxt;

  private UnbindPopwindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mUnbindCancel, @NonNull TextView mUnbindConfim,
      @NonNull TextView mUnbindTxt) {
    this.rootView = rootView;
    this.mUnbindCancel = mUnbindCancel;
    this.mUnbindConfim = mUnbindConfim;
    this.mUnbindTxt = mUnbindTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnbindPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnbindPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters without attaching it. The addView below
    // attaches when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.unbind_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnbindPopwindowLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mUnbind_cancel;
      TextView mUnbindCancel = rootView.findViewById(id);
      if (mUnbindCancel == null) {
        break missingId;
      }

      id = R.id.mUnbind_confim;
      TextView mUnbindConfim = rootView.findViewById(id);
      if (mUnbindConfim == null) {
        break missingId;
      }

      id = R.id.mUnbind_txt;
      TextView mUnbindTxt = rootView.findViewById(id);
      if (mUnbindTxt == null) {
        break missingId;
      }

      return new UnbindPopwindowLayoutBinding((RelativeLayout) rootView, mUnbindCancel,
          mUnbindConfim, mUnbindTxt);
    }
    // If only mUnbind_txt is absent, the first two lookups pass and id ends on mUnbind_txt's id.
    // The message therefore names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
