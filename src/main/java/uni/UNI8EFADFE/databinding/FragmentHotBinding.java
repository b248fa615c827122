/*
 * Inflates the fragment_hot layout and gives typed access to its banner, two RecyclerViews, a
 * history row with an image and a text, and a view flipper. inflate delegates to bind, which
 * checks seven views in order and only then calls the private constructor, so every public field
 * is non-null on a returned binding. The root must be a RelativeLayout.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.CustomViewFlipper;

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner mHotBanner;

  @NonNull
  public final RecyclerView mHotRecy;

  @NonNull
  public final RecyclerView mHotZsdRecy;

  @NonNull
  public final RelativeLayout mShortHistory;

  @NonNull
  public final ImageView mShortHistoryImg;

  @NonNull
  public final TextView mShortHistoryTxt;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Stores the references handed over by bind; no view is changed here.
   */
  private FragmentHotBinding(@NonNull RelativeLayout rootView, @NonNull Banner mHotBanner,
      @NonNull RecyclerView mHotRecy, @NonNull RecyclerView mHotZsdRecy,
      @NonNull RelativeLayout mShortHistory, @NonNull ImageView mShortHistoryImg,
      @NonNull TextView mShortHistoryTxt, @NonNull CustomViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.mHotBanner = mHotBanner;
    this.mHotRecy = mHotRecy;
    this.mHotZsdRecy = mHotZsdRecy;
    this.mShortHistory = mShortHistory;
    this.mShortHistoryImg = mShortHistoryImg;
    this.mShortHistoryTxt = mShortHistoryTxt;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; adding to the parent happens below when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id naming it, so the error below reports the
    // first absent id in lookup order, e.g. mShort_history_img if the banner, both lists and the
    // history row are found.
    missingId: {
      id = R.id.mHot_banner;
      Banner mHotBanner = rootView.findViewById(id);
      if (mHotBanner == null) {
        break missingId;
      }

      id = R.id.mHot_recy;
      RecyclerView mHotRecy = rootView.findViewById(id);
      if (mHotRecy == null) {
        break missingId;
      }

      id = R.id.mHot_zsd_recy;
      RecyclerView mHotZsdRecy = rootView.findViewById(id);
      if (mHotZsdRecy == null) {
        break missingId;
      }

      id = R.id.mShort_history;
      RelativeLayout mShortHistory = rootView.findViewById(id);
      if (mShortHistory == null) {
        break missingId;
      }

      id = R.id.mShort_history_img;
      ImageView mShortHistoryImg = rootView.findViewById(id);
      if (mShortHistoryImg == null) {
        break missingId;
      }

      id = R.id.mShort_history_txt;
      TextView mShortHistoryTxt = rootView.findViewById(id);
      if (mShortHistoryTxt == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      CustomViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FragmentHotBinding((RelativeLayout) rootView, mHotBanner, mHotRecy, mHotZsdRecy,
          mShortHistory, mShortHistoryImg, mShortHistoryTxt, viewFlipper);
    }
    // The resource name, rather than the raw integer, is what ends up in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
