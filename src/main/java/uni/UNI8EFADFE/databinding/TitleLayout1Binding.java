/*
 * Inflates the title_layout1 resource and holds its root LinearLayout plus one ImageView and one
 * TextView. The inflate overloads end in bind, which looks up both views by id and throws naming
 * the first one missing, so a built instance has no null fields. TitleLayoutBinding has the same
 * shape but inflates title_layout.
 */
package uni.UNI8EFADFE.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class TitleLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mTitleImg;

  @NonNull
  public final TextView mTitleTxt;

  private TitleLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView mTitleImg,
      @NonNull TextView mTitleTxt) {
    this.rootView = rootView;
    this.mTitleImg = mTitleImg;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails at addView; the one-argument
    // overload avoids that by passing false.
    View root = inflater.inflate(R.layout.title_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayout1Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTitle_img;
      ImageView mTitleImg = rootView.findViewById(id);
      if (mTitleImg == null) {
        break missingId;
      }

      id = R.id.mTitle_txt;
      TextView mTitleTxt = rootView.findViewById(id);
      if (mTitleTxt == null) {
        break missingId;
      }

      return new TitleLayout1Binding((LinearLayout) rootView, mTitleImg, mTitleTxt);
    }
    // If mTitle_img is found but mTitle_txt is not, id was last set to mTitle_txt's id. The
    // message therefore carries that resource name rather than the image's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
