/*
 * Resolves five views of R.layout.fragment_myq under a LinearLayout root. inflate builds the tree
 * and hands its root to bind, which looks up the ids in field order. bind returns a binding
 * holding the views in final fields, or throws a NullPointerException naming the first id that is
 * absent. Both the root and the mAnt_recy view are cast, so they must be a LinearLayout and the
 * project's PullRecyclerView respectively.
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

public final class FragmentMyqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAntDateImg;

  @NonNull
  public final LinearLayout mAntDateLin;

  @NonNull
  public final TextView mAntDateTxt;

  @NonNull
  public final LinearLayout mAntEmpty;

  @NonNull
  public final PullRecyclerView mAntRecy;

  /**
   * Private, so bind is the only caller, and it calls this only once all five views are non-null.
   */
  private FragmentMyqBinding(@NonNull LinearLayout rootView, @NonNull ImageView mAntDateImg,
      @NonNull LinearLayout mAntDateLin, @NonNull TextView mAntDateTxt,
      @NonNull LinearLayout mAntEmpty, @NonNull PullRecyclerView mAntRecy) {
    this.rootView = rootView;
    this.mAntDateImg = mAntDateImg;
    this.mAntDateLin = mAntDateLin;
    this.mAntDateTxt = mAntDateTxt;
    this.mAntEmpty = mAntEmpty;
    this.mAntRecy = mAntRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent;
    // the optional attach below keeps that return value the same in both cases.
    View root = inflater.inflate(R.layout.fragment_myq, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyqBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    // If mAnt_date_img is missing, the block exits with id equal to R.id.mAnt_date_img, and the
    // four later ids are never looked up.
    missingId: {
      id = R.id.mAnt_date_img;
      ImageView mAntDateImg = rootView.findViewById(id);
      if (mAntDateImg == null) {
        break missingId;
      }

      id = R.id.mAnt_date_lin;
      LinearLayout mAntDateLin = rootView.findViewById(id);
      if (mAntDateLin == null) {
        break missingId;
      }

      id = R.id.mAnt_date_txt;
      TextView mAntDateTxt = rootView.findViewById(id);
      if (mAntDateTxt == null) {
        break missingId;
      }

      id = R.id.mAnt_empty;
      LinearLayout mAntEmpty = rootView.findViewById(id);
      if (mAntEmpty == null) {
        break missingId;
      }

      id = R.id.mAnt_recy;
      PullRecyclerView mAntRecy = rootView.findViewById(id);
      if (mAntRecy == null) {
        break missingId;
      }

      // This throws a ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMyqBinding((LinearLayout) rootView, mAntDateImg, mAntDateLin, mAntDateTxt,
          mAntEmpty, mAntRecy);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message is
    // readable; it throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
