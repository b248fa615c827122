/*
 * Gives typed access to five views of R.layout.fragment_xf_record under a LinearLayout root.
 * inflate only builds the tree and hands its root to bind. bind looks up the mCost ids in field
 * order, stops at the first one missing and throws a NullPointerException with its resource name.
 * Otherwise it passes every view to the private constructor. mCost_recy is cast to the project's
 * PullRecyclerView, so the layout must declare that class for it.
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

public final class FragmentXfRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCostDateImg;

  @NonNull
  public final LinearLayout mCostDateLin;

  @NonNull
  public final TextView mCostDateTxt;

  @NonNull
  public final LinearLayout mCostEmpty;

  @NonNull
  public final PullRecyclerView mCostRecy;

  /**
   * Private, so every instance comes from bind and holds only non-null views.
   */
  private FragmentXfRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCostDateImg,
      @NonNull LinearLayout mCostDateLin, @NonNull TextView mCostDateTxt,
      @NonNull LinearLayout mCostEmpty, @NonNull PullRecyclerView mCostRecy) {
    this.rootView = rootView;
    this.mCostDateImg = mCostDateImg;
    this.mCostDateLin = mCostDateLin;
    this.mCostDateTxt = mCostDateTxt;
    this.mCostEmpty = mCostEmpty;
    this.mCostRecy = mCostRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXfRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXfRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which is what bind expects,
    // regardless of whether attaching is requested.
    View root = inflater.inflate(R.layout.fragment_xf_record, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXfRecordBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // For example, if mCost_date_txt is missing, the lookups for mCost_date_img and mCost_date_lin
    // succeed, the block breaks with id set to R.id.mCost_date_txt, and mCost_empty and mCost_recy
    // are never tried.
    missingId: {
      id = R.id.mCost_date_img;
      ImageView mCostDateImg = rootView.findViewById(id);
      if (mCostDateImg == null) {
        break missingId;
      }

      id = R.id.mCost_date_lin;
      LinearLayout mCostDateLin = rootView.findViewById(id);
      if (mCostDateLin == null) {
        break missingId;
      }

      id = R.id.mCost_date_txt;
      TextView mCostDateTxt = rootView.findViewById(id);
      if (mCostDateTxt == null) {
        break missingId;
      }

      id = R.id.mCost_empty;
      LinearLayout mCostEmpty = rootView.findViewById(id);
      if (mCostEmpty == null) {
        break missingId;
      }

      id = R.id.mCost_recy;
      // The generic result is cast to PullRecyclerView, so a view of another class under this id
      // throws a ClassCastException instead of the missing-view error.
      PullRecyclerView mCostRecy = rootView.findViewById(id);
      if (mCostRecy == null) {
        break missingId;
      }

      // This throws a ClassCastException if the layout root is not a LinearLayout.
      return new FragmentXfRecordBinding((LinearLayout) rootView, mCostDateImg, mCostDateLin,
          mCostDateTxt, mCostEmpty, mCostRecy);
    }
    // The leftover id becomes a package:id/entry name; getResourceName throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
