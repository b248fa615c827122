/*
 * Inflates the fragment_jl_record layout, whose root is a LinearLayout, and exposes a date row
 * made of an image, a container and a text, plus another LinearLayout and a PullRecyclerView list.
 * bind resolves these five views in order and builds the binding only when all exist; otherwise it
 * throws naming the first missing id.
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
import uni.UNI8EFADFE.recycleview.PullRecyclerView;

public final class FragmentJlRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mRewardDateImg;

  @NonNull
  public final LinearLayout mRewardDateLin;

  @NonNull
  public final TextView mRewardDateTxt;

  @NonNull
  public final LinearLayout mRewardEmpty;

  @NonNull
  public final PullRecyclerView mRewardRecy;

  /**
   * Only bind calls this, after confirming all five views.
   */
  private FragmentJlRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView mRewardDateImg,
      @NonNull LinearLayout mRewardDateLin, @NonNull TextView mRewardDateTxt,
      @NonNull LinearLayout mRewardEmpty, @NonNull PullRecyclerView mRewardRecy) {
    this.rootView = rootView;
    this.mRewardDateImg = mRewardDateImg;
    this.mRewardDateLin = mRewardDateLin;
    this.mRewardDateTxt = mRewardDateTxt;
    this.mRewardEmpty = mRewardEmpty;
    this.mRewardRecy = mRewardRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout attributes on the root are ignored and the root stays detached.
   */
  @NonNull
  public static FragmentJlRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below, so the returned
    // view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_jl_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJlRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block early means a lookup returned null; id then holds that lookup's id, e.g.
    // R.id.mReward_empty when the three date views exist but that container does not.
    missingId: {
      id = R.id.mReward_date_img;
      ImageView mRewardDateImg = rootView.findViewById(id);
      if (mRewardDateImg == null) {
        break missingId;
      }

      id = R.id.mReward_date_lin;
      LinearLayout mRewardDateLin = rootView.findViewById(id);
      if (mRewardDateLin == null) {
        break missingId;
      }

      id = R.id.mReward_date_txt;
      TextView mRewardDateTxt = rootView.findViewById(id);
      if (mRewardDateTxt == null) {
        break missingId;
      }

      id = R.id.mReward_empty;
      LinearLayout mRewardEmpty = rootView.findViewById(id);
      if (mRewardEmpty == null) {
        break missingId;
      }

      id = R.id.mReward_recy;
      PullRecyclerView mRewardRecy = rootView.findViewById(id);
      if (mRewardRecy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentJlRecordBinding((LinearLayout) rootView, mRewardDateImg, mRewardDateLin,
          mRewardDateTxt, mRewardEmpty, mRewardRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
