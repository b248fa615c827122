/*
 * Inflates bs_popwindow_layout, or wraps an existing tree, and exposes a close image plus six
 * RelativeLayout children under a RelativeLayout root. Both inflate overloads end in bind, which
 * resolves the seven children by id one after another and throws at the first id not found. The
 * fields of a returned instance are therefore never null. Callers host the tree through getRoot
 * and attach click handling to the close image and the six panels.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class BsPopwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBsClose;

  @NonNull
  public final RelativeLayout mPsFive;

  @NonNull
  public final RelativeLayout mPsFour;

  @NonNull
  public final RelativeLayout mPsOne;

  @NonNull
  public final RelativeLayout mPsSix;

  @NonNull
  public final RelativeLayout mPsThree;

  @NonNull
  public final RelativeLayout mPsTwo;

  private BsPopwindowLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBsClose,
      @NonNull RelativeLayout mPsFive, @NonNull RelativeLayout mPsFour,
      @NonNull RelativeLayout mPsOne, @NonNull RelativeLayout mPsSix,
      @NonNull RelativeLayout mPsThree, @NonNull RelativeLayout mPsTwo) {
    this.rootView = rootView;
    this.mBsClose = mBsClose;
    this.mPsFive = mPsFive;
    this.mPsFour = mPsFour;
    this.mPsOne = mPsOne;
    this.mPsSix = mPsSix;
    this.mPsThree = mPsThree;
    this.mPsTwo = mPsTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while the view is left unattached; the explicit addView
    // below attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.bs_popwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsPopwindowLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run mBs_close, then mPs_five, four, one, six, three and two. If mPs_one and mPs_two
      // are both absent, the error names mPs_one, since it comes earlier.
      id = R.id.mBs_close;
      ImageView mBsClose = rootView.findViewById(id);
      if (mBsClose == null) {
        break missingId;
      }

      id = R.id.mPs_five;
      // Each of the six panel ids must resolve to a RelativeLayout; another view type there fails
      // at this assignment with ClassCastException.
      RelativeLayout mPsFive = rootView.findViewById(id);
      if (mPsFive == null) {
        break missingId;
      }

      id = R.id.mPs_four;
      RelativeLayout mPsFour = rootView.findViewById(id);
      if (mPsFour == null) {
        break missingId;
      }

      id = R.id.mPs_one;
      RelativeLayout mPsOne = rootView.findViewById(id);
      if (mPsOne == null) {
        break missingId;
      }

      id = R.id.mPs_six;
      RelativeLayout mPsSix = rootView.findViewById(id);
      if (mPsSix == null) {
        break missingId;
      }

      id = R.id.mPs_three;
      RelativeLayout mPsThree = rootView.findViewById(id);
      if (mPsThree == null) {
        break missingId;
      }

      id = R.id.mPs_two;
      RelativeLayout mPsTwo = rootView.findViewById(id);
      if (mPsTwo == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the layout root.
      return new BsPopwindowLayoutBinding((RelativeLayout) rootView, mBsClose, mPsFive, mPsFour,
          mPsOne, mPsSix, mPsThree, mPsTwo);
    }
    // Builds the message from the id left over at the break, turning the numeric value into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
