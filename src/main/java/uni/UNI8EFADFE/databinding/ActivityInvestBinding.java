/*
 * Wraps the activity_invest layout so callers reach its six child views through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind finds each required child
 * by id and builds the holder through the private constructor only when all of them are present.
 * Otherwise it throws, naming the first id that was absent. The root is held separately and
 * exposed through getRoot.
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

public final class ActivityInvestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mVestClose;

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

  /**
   * Only bind calls this, after every argument has been checked for null, so each field is
   * non-null for the holder's lifetime.
   */
  private ActivityInvestBinding(@NonNull LinearLayout rootView, @NonNull ImageView mVestClose,
      @NonNull ImageView mVestDateImg, @NonNull LinearLayout mVestDateLin,
      @NonNull TextView mVestDateTxt, @NonNull LinearLayout mVestEmpty,
      @NonNull PullRecyclerView mVestRecy) {
    this.rootView = rootView;
    this.mVestClose = mVestClose;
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
  public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot forced false, so parent, when given, only supplies layout
   * parameters; attaching is then done by addView. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.mVest_close;
      ImageView mVestClose = rootView.findViewById(id);
      if (mVestClose == null) {
        break missingId;
      }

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
      PullRecyclerView mVestRecy = rootView.findViewById(id);
      if (mVestRecy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityInvestBinding((LinearLayout) rootView, mVestClose, mVestDateImg,
          mVestDateLin, mVestDateTxt, mVestEmpty, mVestRecy);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing mVest_date_img yields a name of the form package:id/mVest_date_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
