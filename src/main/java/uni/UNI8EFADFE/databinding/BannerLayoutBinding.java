/*
 * Inflates the banner_layout tree, or wraps an existing one, and exposes its description text,
 * rounded image and title as fields beside a RelativeLayout root. Both inflate overloads go
 * through bind, which finds each child by id in a fixed order and throws on the first one absent.
 * A returned instance therefore never holds a null field. Callers use getRoot for the tree and the
 * fields to set text and image content.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

import uni.UNI8EFADFE.R;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mBannerDesc;

  @NonNull
  public final RoundedImageView mBannerImg;

  @NonNull
  public final TextView mBannerTitle;

  private BannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mBannerDesc,
      @NonNull RoundedImageView mBannerImg, @NonNull TextView mBannerTitle) {
    this.rootView = rootView;
    this.mBannerDesc = mBannerDesc;
    this.mBannerImg = mBannerImg;
    this.mBannerTitle = mBannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only on request.
    // That call fails if parent is null.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBanner_desc;
      TextView mBannerDesc = rootView.findViewById(id);
      if (mBannerDesc == null) {
        break missingId;
      }

      // The found view must really be a RoundedImageView; another type under this id fails with a
      // ClassCastException on assignment.
      id = R.id.mBanner_img;
      RoundedImageView mBannerImg = rootView.findViewById(id);
      if (mBannerImg == null) {
        break missingId;
      }

      id = R.id.mBanner_title;
      TextView mBannerTitle = rootView.findViewById(id);
      if (mBannerTitle == null) {
        break missingId;
      }

      // The root of banner_layout must be a RelativeLayout for this cast to succeed.
      return new BannerLayoutBinding((RelativeLayout) rootView, mBannerDesc, mBannerImg,
          mBannerTitle);
    }
    // If both mBanner_desc and mBanner_title are absent, only mBanner_desc is named, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
