/*
 * Inflates the fragment_home layout and holds typed references to its pull-to-refresh layout with
 * classic header and footer, custom scroll view, banner, view flipper, three RecyclerViews, search
 * row and several text and plain views. Control runs from inflate to bind, which resolves every
 * child by id in a fixed order and passes them all to the private constructor. The binding is
 * built only once every lookup succeeds, so each public field is final and non-null on a returned
 * object. Callers show getRoot and configure children through the fields.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.CustomViewFlipper;
import uni.UNI8EFADFE.utils.MyScrollview;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; bind requires it to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final XBanner mHomeBanner;

  @NonNull
  public final LinearLayout mHomeBar;

  @NonNull
  public final RecyclerView mHomeCnxk;

  @NonNull
  public final LinearLayout mHomeCnxkTitle;

  @NonNull
  public final TextView mHomeDm;

  @NonNull
  public final RecyclerView mHomeKnxkRecy;

  @NonNull
  public final RecyclerView mHomeKnxkTitle;

  @NonNull
  public final ImageView mHomeMbl;

  @NonNull
  public final MyScrollview mHomeNest;

  @NonNull
  public final TextView mHomeSd;

  @NonNull
  public final ImageView mHomeSeachImg;

  @NonNull
  public final LinearLayout mHomeSeachLin;

  @NonNull
  public final TextView mHomeShort;

  @NonNull
  public final SmartRefreshLayout mHomeSw;

  @NonNull
  public final View mHomeViewDm;

  @NonNull
  public final View mHomeViewSd;

  @NonNull
  public final View mHomeViewShort;

  @NonNull
  public final View mHomeViewZr;

  @NonNull
  public final TextView mHomeZr;

  @NonNull
  public final CustomViewFlipper viewFlipper;

  /**
   * Only bind calls this, so each argument has already been checked as non-null; it only stores
   * references and does not touch the views.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull XBanner mHomeBanner,
      @NonNull LinearLayout mHomeBar, @NonNull RecyclerView mHomeCnxk,
      @NonNull LinearLayout mHomeCnxkTitle, @NonNull TextView mHomeDm,
      @NonNull RecyclerView mHomeKnxkRecy, @NonNull RecyclerView mHomeKnxkTitle,
      @NonNull ImageView mHomeMbl, @NonNull MyScrollview mHomeNest, @NonNull TextView mHomeSd,
      @NonNull ImageView mHomeSeachImg, @NonNull LinearLayout mHomeSeachLin,
      @NonNull TextView mHomeShort, @NonNull SmartRefreshLayout mHomeSw, @NonNull View mHomeViewDm,
      @NonNull View mHomeViewSd, @NonNull View mHomeViewShort, @NonNull View mHomeViewZr,
      @NonNull TextView mHomeZr, @NonNull CustomViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.mHomeBanner = mHomeBanner;
    this.mHomeBar = mHomeBar;
    this.mHomeCnxk = mHomeCnxk;
    this.mHomeCnxkTitle = mHomeCnxkTitle;
    this.mHomeDm = mHomeDm;
    this.mHomeKnxkRecy = mHomeKnxkRecy;
    this.mHomeKnxkTitle = mHomeKnxkTitle;
    this.mHomeMbl = mHomeMbl;
    this.mHomeNest = mHomeNest;
    this.mHomeSd = mHomeSd;
    this.mHomeSeachImg = mHomeSeachImg;
    this.mHomeSeachLin = mHomeSeachLin;
    this.mHomeShort = mHomeShort;
    this.mHomeSw = mHomeSw;
    this.mHomeViewDm = mHomeViewDm;
    this.mHomeViewSd = mHomeViewSd;
    this.mHomeViewShort = mHomeViewShort;
    this.mHomeViewZr = mHomeViewZr;
    this.mHomeZr = mHomeZr;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Returns the same RelativeLayout instance that was passed to bind, so the inflated view and the
   * one a caller displays are one object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout attributes declared on the root in XML are ignored and the root
   * stays detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes; attachment is always false here and done separately below, so the returned View
    // is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all child lookups, so inflate fails in the same way bind does if the layout lacks
    // a required id.
    return bind(root);
  }

  /**
   * Also works on a root created elsewhere, such as one a fragment inflated; the root must be a
   * RelativeLayout or the cast at the end throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any missing view breaks out with id still holding that view's resource id,
    // which skips the constructor call and falls through to the exception below; a full pass
    // returns from inside the block.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported; e.g. with footer
      // present and header absent, id equals R.id.header when the block is left.
      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mHome_banner;
      XBanner mHomeBanner = rootView.findViewById(id);
      if (mHomeBanner == null) {
        break missingId;
      }

      id = R.id.mHome_bar;
      LinearLayout mHomeBar = rootView.findViewById(id);
      if (mHomeBar == null) {
        break missingId;
      }

      id = R.id.mHome_cnxk;
      RecyclerView mHomeCnxk = rootView.findViewById(id);
      if (mHomeCnxk == null) {
        break missingId;
      }

      id = R.id.mHome_cnxk_title;
      LinearLayout mHomeCnxkTitle = rootView.findViewById(id);
      if (mHomeCnxkTitle == null) {
        break missingId;
      }

      id = R.id.mHome_dm;
      TextView mHomeDm = rootView.findViewById(id);
      if (mHomeDm == null) {
        break missingId;
      }

      id = R.id.mHome_knxk_recy;
      RecyclerView mHomeKnxkRecy = rootView.findViewById(id);
      if (mHomeKnxkRecy == null) {
        break missingId;
      }

      id = R.id.mHome_knxk_title;
      RecyclerView mHomeKnxkTitle = rootView.findViewById(id);
      if (mHomeKnxkTitle == null) {
        break missingId;
      }

      id = R.id.mHome_mbl;
      ImageView mHomeMbl = rootView.findViewById(id);
      if (mHomeMbl == null) {
        break missingId;
      }

      id = R.id.mHome_nest;
      MyScrollview mHomeNest = rootView.findViewById(id);
      if (mHomeNest == null) {
        break missingId;
      }

      id = R.id.mHome_sd;
      TextView mHomeSd = rootView.findViewById(id);
      if (mHomeSd == null) {
        break missingId;
      }

      id = R.id.mHome_seach_img;
      ImageView mHomeSeachImg = rootView.findViewById(id);
      if (mHomeSeachImg == null) {
        break missingId;
      }

      id = R.id.mHome_seach_lin;
      LinearLayout mHomeSeachLin = rootView.findViewById(id);
      if (mHomeSeachLin == null) {
        break missingId;
      }

      id = R.id.mHome_short;
      TextView mHomeShort = rootView.findViewById(id);
      if (mHomeShort == null) {
        break missingId;
      }

      id = R.id.mHome_sw;
      SmartRefreshLayout mHomeSw = rootView.findViewById(id);
      if (mHomeSw == null) {
        break missingId;
      }

      id = R.id.mHome_view_dm;
      View mHomeViewDm = rootView.findViewById(id);
      if (mHomeViewDm == null) {
        break missingId;
      }

      id = R.id.mHome_view_sd;
      View mHomeViewSd = rootView.findViewById(id);
      if (mHomeViewSd == null) {
        break missingId;
      }

      id = R.id.mHome_view_short;
      View mHomeViewShort = rootView.findViewById(id);
      if (mHomeViewShort == null) {
        break missingId;
      }

      id = R.id.mHome_view_zr;
      View mHomeViewZr = rootView.findViewById(id);
      if (mHomeViewZr == null) {
        break missingId;
      }

      id = R.id.mHome_zr;
      TextView mHomeZr = rootView.findViewById(id);
      if (mHomeZr == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      CustomViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null views.
      return new FragmentHomeBinding((RelativeLayout) rootView, footer, header, mHomeBanner,
          mHomeBar, mHomeCnxk, mHomeCnxkTitle, mHomeDm, mHomeKnxkRecy, mHomeKnxkTitle, mHomeMbl,
          mHomeNest, mHomeSd, mHomeSeachImg, mHomeSeachLin, mHomeShort, mHomeSw, mHomeViewDm,
          mHomeViewSd, mHomeViewShort, mHomeViewZr, mHomeZr, viewFlipper);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a hard failure: no partial binding is returned, so callers never see a
    // field set to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
