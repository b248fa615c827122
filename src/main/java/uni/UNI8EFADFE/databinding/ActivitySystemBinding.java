/*
 * Binds the views of R.layout.activity_system to typed fields, so callers reach them without their
 * own lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up each required child by ID in a fixed order and builds the instance through the private
 * constructor. A missing child ends in a NullPointerException that names that child's ID.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivitySystemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mSysAbout;

  @NonNull
  public final ImageView mSysClose;

  @NonNull
  public final LinearLayout mSysDsf;

  @NonNull
  public final LinearLayout mSysFwxy;

  @NonNull
  public final LinearLayout mSysQsnms;

  @NonNull
  public final ImageView mSysQsnmsimg;

  @NonNull
  public final LinearLayout mSysTcdl;

  @NonNull
  public final LinearLayout mSysTgzq;

  @NonNull
  public final LinearLayout mSysWdkf;

  @NonNull
  public final LinearLayout mSysYsxy;

  @NonNull
  public final LinearLayout mSysZxzh;

  /**
   * Private, so every instance comes from bind, and only after each of the eleven lookups has
   * returned a non-null view.
   */
  private ActivitySystemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mSysAbout,
      @NonNull ImageView mSysClose, @NonNull LinearLayout mSysDsf, @NonNull LinearLayout mSysFwxy,
      @NonNull LinearLayout mSysQsnms, @NonNull ImageView mSysQsnmsimg,
      @NonNull LinearLayout mSysTcdl, @NonNull LinearLayout mSysTgzq,
      @NonNull LinearLayout mSysWdkf, @NonNull LinearLayout mSysYsxy,
      @NonNull LinearLayout mSysZxzh) {
    this.rootView = rootView;
    this.mSysAbout = mSysAbout;
    this.mSysClose = mSysClose;
    this.mSysDsf = mSysDsf;
    this.mSysFwxy = mSysFwxy;
    this.mSysQsnms = mSysQsnms;
    this.mSysQsnmsimg = mSysQsnmsimg;
    this.mSysTcdl = mSysTcdl;
    this.mSysTgzq = mSysTgzq;
    this.mSysWdkf = mSysWdkf;
    this.mSysYsxy = mSysYsxy;
    this.mSysZxzh = mSysZxzh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout parameters for that
    // parent; attaching is done separately below. attachToParent true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if mSys_about is found but mSys_close is not, the message names mSys_close and the
    // later IDs are never searched.
    missingId: {
      id = R.id.mSys_about;
      // findViewById searches rootView and its descendants. A view of another type under this ID
      // fails the assignment with ClassCastException rather than producing null.
      LinearLayout mSysAbout = rootView.findViewById(id);
      if (mSysAbout == null) {
        break missingId;
      }

      id = R.id.mSys_close;
      ImageView mSysClose = rootView.findViewById(id);
      if (mSysClose == null) {
        break missingId;
      }

      id = R.id.mSys_dsf;
      LinearLayout mSysDsf = rootView.findViewById(id);
      if (mSysDsf == null) {
        break missingId;
      }

      id = R.id.mSys_fwxy;
      LinearLayout mSysFwxy = rootView.findViewById(id);
      if (mSysFwxy == null) {
        break missingId;
      }

      id = R.id.mSys_qsnms;
      LinearLayout mSysQsnms = rootView.findViewById(id);
      if (mSysQsnms == null) {
        break missingId;
      }

      id = R.id.mSys_qsnmsimg;
      ImageView mSysQsnmsimg = rootView.findViewById(id);
      if (mSysQsnmsimg == null) {
        break missingId;
      }

      id = R.id.mSys_tcdl;
      LinearLayout mSysTcdl = rootView.findViewById(id);
      if (mSysTcdl == null) {
        break missingId;
      }

      id = R.id.mSys_tgzq;
      LinearLayout mSysTgzq = rootView.findViewById(id);
      if (mSysTgzq == null) {
        break missingId;
      }

      id = R.id.mSys_wdkf;
      LinearLayout mSysWdkf = rootView.findViewById(id);
      if (mSysWdkf == null) {
        break missingId;
      }

      id = R.id.mSys_ysxy;
      LinearLayout mSysYsxy = rootView.findViewById(id);
      if (mSysYsxy == null) {
        break missingId;
      }

      id = R.id.mSys_zxzh;
      LinearLayout mSysZxzh = rootView.findViewById(id);
      if (mSysZxzh == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySystemBinding((LinearLayout) rootView, mSysAbout, mSysClose, mSysDsf,
          mSysFwxy, mSysQsnms, mSysQsnmsimg, mSysTcdl, mSysTgzq, mSysWdkf, mSysYsxy, mSysZxzh);
    }
    // getResourceName gives the full package:type/entry form, such as <package>:id/mSys_close, and
    // throws Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
