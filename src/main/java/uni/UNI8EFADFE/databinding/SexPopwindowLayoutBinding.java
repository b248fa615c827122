/*
 * Binds sex_popwindow_layout: a RelativeLayout root and four TextViews found by the IDs mSex_bm,
 * mSex_boy, mSex_cancel and mSex_girl. Callers get a binding only through inflate or bind. bind
 * builds one only when all four lookups succeed, so every field is non-null afterwards.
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

public final class SexPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mSexBm;

  @NonNull
  public final TextView mSexBoy;

  @NonNull
  public final TextView mSexCancel;

  @NonNull
  public final TextView mSexGirl;

  private SexPopwindowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mSexBm,
      @NonNull TextView mSexBoy, @NonNull TextView mSexCancel, @NonNull TextView mSexGirl) {
    this.rootView = rootView;
    this.mSexBm = mSexBm;
    this.mSexBoy = mSexBoy;
    this.mSexCancel = mSexCancel;
    this.mSexGirl = mSexGirl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; with attachToParent true the root is added to
    // parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sex_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SexPopwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in alphabetical field order. For example, if only mSex_cancel is missing,
      // mSex_bm and mSex_boy are found, the third lookup breaks out, and mSex_girl is never
      // searched.
      id = R.id.mSex_bm;
      TextView mSexBm = rootView.findViewById(id);
      if (mSexBm == null) {
        break missingId;
      }

      id = R.id.mSex_boy;
      TextView mSexBoy = rootView.findViewById(id);
      if (mSexBoy == null) {
        break missingId;
      }

      id = R.id.mSex_cancel;
      TextView mSexCancel = rootView.findViewById(id);
      if (mSexCancel == null) {
        break missingId;
      }

      id = R.id.mSex_girl;
      TextView mSexGirl = rootView.findViewById(id);
      if (mSexGirl == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type raises ClassCastException instead
      // of the missing-view error.
      return new SexPopwindowLayoutBinding((RelativeLayout) rootView, mSexBm, mSexBoy, mSexCancel,
          mSexGirl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
