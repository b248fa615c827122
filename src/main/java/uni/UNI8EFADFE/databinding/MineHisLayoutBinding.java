/*
 * Binds mine_his_layout, a LinearLayout root holding the label TextView, the ImageView
 * mMine_recy_img and the TextView mMine_recy_title. inflate creates the tree from the layout
 * resource, and bind resolves the three children by id. It returns a holder only when all are
 * present and otherwise throws with the name of the first one missing.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class MineHisLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView mMineRecyImg;

  @NonNull
  public final TextView mMineRecyTitle;

  private MineHisLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ImageView mMineRecyImg, @NonNull TextView mMineRecyTitle) {
    this.rootView = rootView;
    this.label = label;
    this.mMineRecyImg = mMineRecyImg;
    this.mMineRecyTitle = mMineRecyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from the parent
    // and returns the root itself for bind; addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.mine_his_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHisLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // After a break, id names the lookup that failed; for example, a found label but an absent
    // mMine_recy_img reports a name of the form package:id/mMine_recy_img.
    missingId: {
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mMine_recy_img;
      ImageView mMineRecyImg = rootView.findViewById(id);
      if (mMineRecyImg == null) {
        break missingId;
      }

      id = R.id.mMine_recy_title;
      TextView mMineRecyTitle = rootView.findViewById(id);
      if (mMineRecyTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type makes this cast throw ClassCastException.
      return new MineHisLayoutBinding((LinearLayout) rootView, label, mMineRecyImg,
          mMineRecyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
