/*
 * Binds the fragment_czrecord layout, whose LinearLayout root contains mVestDateImg, mVestDateLin,
 * mVestDateTxt, the mVestEmpty LinearLayout and the mVestRecy PullRecyclerView. inflate creates
 * the tree and hands it to bind, which resolves each of the five children by id and throws if any
 * is absent. bind can also be called on a view inflated elsewhere. The only type check is the cast
 * in each assignment, so an id on a view of the wrong type fails with ClassCastException rather
 * than the missing-id message.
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

public final class FragmentCzrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mVestDateImg;

  @NonNull
  public final LinearLayout mVestDateLin;

  @NonNull
  public final TextView mVestDateTxt;

  @NonNull
  public final LinearLayout mVestEmpty;

  @NonNull
  public final PullRecyclerView mVestRecy;

  private FragmentCzrecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mVestDateImg, @NonNull LinearLayout mVestDateLin,
      @NonNull TextView mVestDateTxt, @NonNull LinearLayout mVestEmpty,
      @NonNull PullRecyclerView mVestRecy) {
    this.rootView = rootView;
    this.mVestDateImg = mVestDateImg;
    this.mVestDateLin = mVestDateLin;
    this.mVestDateTxt = mVestDateTxt;
    this.mVestEmpty = mVestEmpty;
    this.mVestRecy = mVestRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCzrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCzrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here and not by the inflater, so root stays the layout's own root and is
    // what bind receives.
    View root = inflater.inflate(R.layout.fragment_czrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCzrecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mVest_date_img;
      ImageView mVestDateImg = rootView.findViewById(id);
      if (mVestDateImg == null) {
        break missingId;
      }

      id = R.id.mVest_date_lin;
      LinearLayout mVestDateLin = rootView.findViewById(id);
      if (mVestDateLin == null) {
        break missingId;
      }

      id = R.id.mVest_date_txt;
      TextView mVestDateTxt = rootView.findViewById(id);
      if (mVestDateTxt == null) {
        break missingId;
      }

      id = R.id.mVest_empty;
      LinearLayout mVestEmpty = rootView.findViewById(id);
      if (mVestEmpty == null) {
        break missingId;
      }

      id = R.id.mVest_recy;
      // The lookup succeeds only if the view with this id is a PullRecyclerView.
      PullRecyclerView mVestRecy = rootView.findViewById(id);
      if (mVestRecy == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout when bind is called directly.
      return new FragmentCzrecordBinding((LinearLayout) rootView, mVestDateImg, mVestDateLin,
          mVestDateTxt, mVestEmpty, mVestRecy);
    }
    // getResourceName maps the numeric id back to its entry name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
