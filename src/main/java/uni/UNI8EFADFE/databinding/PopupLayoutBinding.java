/*
 * Binds the popup_layout tree to typed fields: a drag handle, back and content areas, name, counts
 * and description texts, a rounded image, several linear sections and four recycler views, two of
 * them of the CustomRecyclerView type. inflate creates the tree and delegates to bind, which looks
 * up each child by id in the order of the fields. bind stops at the first child missing and
 * throws; otherwise it passes all of them to the private constructor. One field, mPopPop, is not
 * looked up but is the root itself.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.CustomRecyclerView;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and non-null once bind succeeds; rootView stays private and is reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout dragHandle;

  @NonNull
  public final RelativeLayout mPopBack;

  @NonNull
  public final TextView mPopContent;

  @NonNull
  public final TextView mPopCounts;

  @NonNull
  public final LinearLayout mPopCountsLin;

  @NonNull
  public final LinearLayout mPopDescLin;

  @NonNull
  public final RoundedImageView mPopImg;

  @NonNull
  public final LinearLayout mPopJj;

  @NonNull
  public final TextView mPopName;

  /**
   * Refers to the same view as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout mPopPop;

  @NonNull
  public final CustomRecyclerView mPopRecy;

  @NonNull
  public final RecyclerView mPopRecyBq;

  @NonNull
  public final TextView mPopTxtJj;

  @NonNull
  public final TextView mPopTxtXj;

  @NonNull
  public final LinearLayout mPopXj;

  @NonNull
  public final CustomRecyclerView mVideoCounts;

  @NonNull
  public final RecyclerView mVideoCountsList;

  /**
   * The long argument list matches the field order. bind must pass arguments in exactly this
   * order, since many share a type and a swap would still compile.
   */
  private PopupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dragHandle,
      @NonNull RelativeLayout mPopBack, @NonNull TextView mPopContent, @NonNull TextView mPopCounts,
      @NonNull LinearLayout mPopCountsLin, @NonNull LinearLayout mPopDescLin,
      @NonNull RoundedImageView mPopImg, @NonNull LinearLayout mPopJj, @NonNull TextView mPopName,
      @NonNull RelativeLayout mPopPop, @NonNull CustomRecyclerView mPopRecy,
      @NonNull RecyclerView mPopRecyBq, @NonNull TextView mPopTxtJj, @NonNull TextView mPopTxtXj,
      @NonNull LinearLayout mPopXj, @NonNull CustomRecyclerView mVideoCounts,
      @NonNull RecyclerView mVideoCountsList) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.mPopBack = mPopBack;
    this.mPopContent = mPopContent;
    this.mPopCounts = mPopCounts;
    this.mPopCountsLin = mPopCountsLin;
    this.mPopDescLin = mPopDescLin;
    this.mPopImg = mPopImg;
    this.mPopJj = mPopJj;
    this.mPopName = mPopName;
    this.mPopPop = mPopPop;
    this.mPopRecy = mPopRecy;
    this.mPopRecyBq = mPopRecyBq;
    this.mPopTxtJj = mPopTxtJj;
    this.mPopTxtXj = mPopTxtXj;
    this.mPopXj = mPopXj;
    this.mVideoCounts = mVideoCounts;
    this.mVideoCountsList = mVideoCountsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached so that attachment happens once, through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups follow field order; if several ids are absent, the exception names whichever comes
      // first here, e.g. drag_handle before mPop_back.
      id = R.id.drag_handle;
      LinearLayout dragHandle = rootView.findViewById(id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.mPop_back;
      RelativeLayout mPopBack = rootView.findViewById(id);
      if (mPopBack == null) {
        break missingId;
      }

      id = R.id.mPop_content;
      TextView mPopContent = rootView.findViewById(id);
      if (mPopContent == null) {
        break missingId;
      }

      id = R.id.mPop_counts;
      TextView mPopCounts = rootView.findViewById(id);
      if (mPopCounts == null) {
        break missingId;
      }

      id = R.id.mPop_counts_lin;
      LinearLayout mPopCountsLin = rootView.findViewById(id);
      if (mPopCountsLin == null) {
        break missingId;
      }

      id = R.id.mPop_desc_lin;
      LinearLayout mPopDescLin = rootView.findViewById(id);
      if (mPopDescLin == null) {
        break missingId;
      }

      id = R.id.mPop_img;
      RoundedImageView mPopImg = rootView.findViewById(id);
      if (mPopImg == null) {
        break missingId;
      }

      id = R.id.mPop_jj;
      LinearLayout mPopJj = rootView.findViewById(id);
      if (mPopJj == null) {
        break missingId;
      }

      id = R.id.mPop_name;
      TextView mPopName = rootView.findViewById(id);
      if (mPopName == null) {
        break missingId;
      }

      // No findViewById and no null check here, because mPopPop is the root. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout mPopPop = (RelativeLayout) rootView;

      id = R.id.mPop_recy;
      CustomRecyclerView mPopRecy = rootView.findViewById(id);
      if (mPopRecy == null) {
        break missingId;
      }

      id = R.id.mPop_recy_bq;
      RecyclerView mPopRecyBq = rootView.findViewById(id);
      if (mPopRecyBq == null) {
        break missingId;
      }

      id = R.id.mPop_txt_jj;
      TextView mPopTxtJj = rootView.findViewById(id);
      if (mPopTxtJj == null) {
        break missingId;
      }

      id = R.id.mPop_txt_xj;
      TextView mPopTxtXj = rootView.findViewById(id);
      if (mPopTxtXj == null) {
        break missingId;
      }

      id = R.id.mPop_xj;
      LinearLayout mPopXj = rootView.findViewById(id);
      if (mPopXj == null) {
        break missingId;
      }

      // mVideoCounts uses the same custom recycler type as mPopRecy, while mPopRecyBq and
      // mVideoCountsList are plain RecyclerViews. A layout change must keep these types, or the
      // assignment from findViewById fails with ClassCastException.
      id = R.id.mVideo_counts;
      CustomRecyclerView mVideoCounts = rootView.findViewById(id);
      if (mVideoCounts == null) {
        break missingId;
      }

      id = R.id.mVideo_counts_list;
      RecyclerView mVideoCountsList = rootView.findViewById(id);
      if (mVideoCountsList == null) {
        break missingId;
      }

      // Reached only when all sixteen looked-up children were found. The root is effectively
      // passed twice, as rootView and as mPopPop.
      return new PopupLayoutBinding((RelativeLayout) rootView, dragHandle, mPopBack, mPopContent,
          mPopCounts, mPopCountsLin, mPopDescLin, mPopImg, mPopJj, mPopName, mPopPop, mPopRecy,
          mPopRecyBq, mPopTxtJj, mPopTxtXj, mPopXj, mVideoCounts, mVideoCountsList);
    }
    // id holds whichever lookup failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
