/*
 * Gives typed access to the desc_popwindow_layout1 layout: a close ImageView, three TextViews, a
 * RoundImageView, a RecyclerView and a plain View, all under a LinearLayout root. The inflate
 * overloads create the layout and pass its root to bind, which finds each child by id and stores
 * it in a final field. bind alone serves a view inflated elsewhere. bind throws rather than
 * returning a partial object, so a caller holding an instance can use any field without null
 * checks. Fields, ids and lookup order match DescPopwindowLayoutBinding; only the inflated layout
 * resource differs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.RoundImageView;

public final class DescPopwindowLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mDescClose;

  @NonNull
  public final TextView mDescCounts;

  @NonNull
  public final TextView mDescDesc;

  @NonNull
  public final RoundImageView mDescImg;

  @NonNull
  public final RecyclerView mDescTag;

  @NonNull
  public final TextView mDescTitle;

  @NonNull
  public final View mDescWai;

  private DescPopwindowLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView mDescClose,
      @NonNull TextView mDescCounts, @NonNull TextView mDescDesc,
      @NonNull RoundImageView mDescImg, @NonNull RecyclerView mDescTag,
      @NonNull TextView mDescTitle, @NonNull View mDescWai) {
    this.rootView = rootView;
    this.mDescClose = mDescClose;
    this.mDescCounts = mDescCounts;
    this.mDescDesc = mDescDesc;
    this.mDescImg = mDescImg;
    this.mDescTag = mDescTag;
    this.mDescTitle = mDescTitle;
    this.mDescWai = mDescWai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescPopwindowLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescPopwindowLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.desc_popwindow_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescPopwindowLayout1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a child is missing the break leaves id
    // naming that child. For example, if mDesc_img is absent, the first three lookups succeed and
    // the message names mDesc_img.
    missingId: {
      id = R.id.mDesc_close;
      ImageView mDescClose = rootView.findViewById(id);
      if (mDescClose == null) {
        break missingId;
      }

      id = R.id.mDesc_counts;
      TextView mDescCounts = rootView.findViewById(id);
      if (mDescCounts == null) {
        break missingId;
      }

      id = R.id.mDesc_desc;
      TextView mDescDesc = rootView.findViewById(id);
      if (mDescDesc == null) {
        break missingId;
      }

      id = R.id.mDesc_img;
      RoundImageView mDescImg = rootView.findViewById(id);
      if (mDescImg == null) {
        break missingId;
      }

      id = R.id.mDesc_tag;
      RecyclerView mDescTag = rootView.findViewById(id);
      if (mDescTag == null) {
        break missingId;
      }

      id = R.id.mDesc_title;
      TextView mDescTitle = rootView.findViewById(id);
      if (mDescTitle == null) {
        break missingId;
      }

      id = R.id.mDesc_wai;
      View mDescWai = rootView.findViewById(id);
      if (mDescWai == null) {
        break missingId;
      }

      // When bind is called directly on some view, the cast requires it to be a LinearLayout;
      // otherwise it throws ClassCastException.
      return new DescPopwindowLayout1Binding((LinearLayout) rootView, mDescClose, mDescCounts,
          mDescDesc, mDescImg, mDescTag, mDescTitle, mDescWai);
    }
    // getResourceName turns the numeric id into package:type/entry form, ending in id/mDesc_tag
    // for example, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
