/*
 * Inflates the view_banner_item resource and holds its root RelativeLayout together with five
 * views found by id: three TextViews, a SeekBar and an ImageView. mTgBack is not looked up; bind
 * takes it from the root itself, so it and getRoot return the same object. Both inflate overloads
 * end in bind, which throws naming the first missing id among the five.
 */
package uni.UNI8EFADFE.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

@SuppressLint("NonConstantResourceId")
public final class ViewBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout mTgBack;

  @NonNull
  public final TextView mTgDesc;

  @NonNull
  public final TextView mTgIsInto;

  @NonNull
  public final TextView mTgJs;

  @NonNull
  public final SeekBar mTgSeekbar;

  @NonNull
  public final ImageView mTgTxt;

  private ViewBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mTgBack, @NonNull TextView mTgDesc, @NonNull TextView mTgIsInto,
      @NonNull TextView mTgJs, @NonNull SeekBar mTgSeekbar, @NonNull ImageView mTgTxt) {
    this.rootView = rootView;
    this.mTgBack = mTgBack;
    this.mTgDesc = mTgDesc;
    this.mTgIsInto = mTgIsInto;
    this.mTgJs = mTgJs;
    this.mTgSeekbar = mTgSeekbar;
    this.mTgTxt = mTgTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // There is no findViewById here, so mTgBack cannot be the missing view. A root that is not a
      // RelativeLayout throws ClassCastException at this cast, before any lookup.
      RelativeLayout mTgBack = (RelativeLayout) rootView;

      id = R.id.mTg_desc;
      TextView mTgDesc = rootView.findViewById(id);
      if (mTgDesc == null) {
        break missingId;
      }

      id = R.id.mTg_isInto;
      TextView mTgIsInto = rootView.findViewById(id);
      if (mTgIsInto == null) {
        break missingId;
      }

      id = R.id.mTg_js;
      TextView mTgJs = rootView.findViewById(id);
      if (mTgJs == null) {
        break missingId;
      }

      id = R.id.mTg_seekbar;
      SeekBar mTgSeekbar = rootView.findViewById(id);
      if (mTgSeekbar == null) {
        break missingId;
      }

      id = R.id.mTg_txt;
      ImageView mTgTxt = rootView.findViewById(id);
      if (mTgTxt == null) {
        break missingId;
      }

      return new ViewBannerItemBinding((RelativeLayout) rootView, mTgBack, mTgDesc, mTgIsInto,
          mTgJs, mTgSeekbar, mTgTxt);
    }
    // For example, with mTg_desc, mTg_isInto and mTg_js present but mTg_seekbar absent, id holds
    // mTg_seekbar's id here. mTg_txt is then not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
