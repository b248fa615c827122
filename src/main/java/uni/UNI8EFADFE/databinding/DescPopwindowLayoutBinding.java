/*
 * Binds the desc_popwindow_layout layout to typed fields under a LinearLayout root: the close
 * image, the count, description and title text views, a RoundImageView, the tag RecyclerView and
 * the mDescWai view. Calls go from inflate to bind, or straight to bind for a view inflated
 * elsewhere. bind resolves all seven children in order and either returns a complete instance or
 * throws. The class has the same field names as DescPopwindowLayout1Binding, but the two types are
 * separate and cannot be used in place of each other.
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

public final class DescPopwindowLayoutBinding implements ViewBinding {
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

  private DescPopwindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mDescClose,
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
  public static DescPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.desc_popwindow_layout, parent, false);
    // Attaching only after inflating keeps the return value of inflate as the layout root. Had the
    // inflater attached it, inflate would have returned parent instead, and bind would search the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescPopwindowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mDesc_close;
      // findViewById searches rootView and all its descendants, so the child may sit at any depth.
      // The assignment casts to ImageView and throws ClassCastException if the id belongs to
      // another view type.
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
      // mDescWai is declared as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View mDescWai = rootView.findViewById(id);
      if (mDescWai == null) {
        break missingId;
      }

      return new DescPopwindowLayoutBinding((LinearLayout) rootView, mDescClose, mDescCounts,
          mDescDesc, mDescImg, mDescTag, mDescTitle, mDescWai);
    }
    // Reached only through a break, so id is the last one tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
