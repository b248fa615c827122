/*
 * Gives typed access to the activity_makecounts layout: a LinearLayout root with a close image, a
 * FrameLayout, two RelativeLayouts, and an image and a text view named after each of those two.
 * The inflate overloads create the view tree and delegate to bind, which checks all eight ids in
 * declaration order. The private constructor runs only when every lookup returned a view;
 * otherwise a NullPointerException names the first absent id.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityMakecountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mInvateClose;

  /**
   * FrameLayout is the required type; a view of another type under mInvate_fly makes bind throw
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final FrameLayout mInvateFly;

  @NonNull
  public final RelativeLayout mInvateJtg;

  @NonNull
  public final ImageView mInvateJtgImg;

  @NonNull
  public final TextView mInvateJtgTxt;

  @NonNull
  public final RelativeLayout mInvateJtx;

  @NonNull
  public final ImageView mInvateJtxImg;

  @NonNull
  public final TextView mInvateJtxTxt;

  private ActivityMakecountsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mInvateClose,
      @NonNull FrameLayout mInvateFly, @NonNull RelativeLayout mInvateJtg,
      @NonNull ImageView mInvateJtgImg, @NonNull TextView mInvateJtgTxt,
      @NonNull RelativeLayout mInvateJtx, @NonNull ImageView mInvateJtxImg,
      @NonNull TextView mInvateJtxTxt) {
    this.rootView = rootView;
    this.mInvateClose = mInvateClose;
    this.mInvateFly = mInvateFly;
    this.mInvateJtg = mInvateJtg;
    this.mInvateJtgImg = mInvateJtgImg;
    this.mInvateJtgTxt = mInvateJtgTxt;
    this.mInvateJtx = mInvateJtx;
    this.mInvateJtxImg = mInvateJtxImg;
    this.mInvateJtxTxt = mInvateJtxTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakecountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakecountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // must receive; parent still supplies its layout parameters when non-null.
    View root = inflater.inflate(R.layout.activity_makecounts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakecountsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // id is declared outside the labeled block so its value survives the break and reaches the
    // error path below.
    missingId: {
      id = R.id.mInvate_close;
      ImageView mInvateClose = rootView.findViewById(id);
      if (mInvateClose == null) {
        break missingId;
      }

      id = R.id.mInvate_fly;
      FrameLayout mInvateFly = rootView.findViewById(id);
      if (mInvateFly == null) {
        break missingId;
      }

      id = R.id.mInvate_jtg;
      RelativeLayout mInvateJtg = rootView.findViewById(id);
      if (mInvateJtg == null) {
        break missingId;
      }

      id = R.id.mInvate_jtg_img;
      ImageView mInvateJtgImg = rootView.findViewById(id);
      if (mInvateJtgImg == null) {
        break missingId;
      }

      id = R.id.mInvate_jtg_txt;
      TextView mInvateJtgTxt = rootView.findViewById(id);
      if (mInvateJtgTxt == null) {
        break missingId;
      }

      id = R.id.mInvate_jtx;
      RelativeLayout mInvateJtx = rootView.findViewById(id);
      if (mInvateJtx == null) {
        break missingId;
      }

      id = R.id.mInvate_jtx_img;
      ImageView mInvateJtxImg = rootView.findViewById(id);
      if (mInvateJtxImg == null) {
        break missingId;
      }

      id = R.id.mInvate_jtx_txt;
      TextView mInvateJtxTxt = rootView.findViewById(id);
      if (mInvateJtxTxt == null) {
        break missingId;
      }

      // Root cast to LinearLayout. The eight child arguments follow constructor order, so
      // same-typed pairs such as the two RelativeLayouts must not be swapped.
      return new ActivityMakecountsBinding((LinearLayout) rootView, mInvateClose, mInvateFly,
          mInvateJtg, mInvateJtgImg, mInvateJtgTxt, mInvateJtx, mInvateJtxImg, mInvateJtxTxt);
    }
    // For example, if mInvate_jtx_txt alone is missing, all seven earlier lookups succeed and the
    // message ends with id/mInvate_jtx_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
