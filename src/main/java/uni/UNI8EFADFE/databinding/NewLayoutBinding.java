/*
 * Binds new_layout, a RelativeLayout root with the TextViews mNews_close, mNews_qkk and
 * mNews_title plus a RoundImageView, mNews_img, from the app's utils package. inflate builds the
 * tree, and bind resolves the four children by id in declaration order. It constructs the holder
 * only when all exist and otherwise throws with the name of the first one missing.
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

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.RoundImageView;

public final class NewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mNewsClose;

  @NonNull
  public final RoundImageView mNewsImg;

  @NonNull
  public final TextView mNewsQkk;

  @NonNull
  public final TextView mNewsTitle;

  private NewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mNewsClose,
      @NonNull RoundImageView mNewsImg, @NonNull TextView mNewsQkk, @NonNull TextView mNewsTitle) {
    this.rootView = rootView;
    this.mNewsClose = mNewsClose;
    this.mNewsImg = mNewsImg;
    this.mNewsQkk = mNewsQkk;
    this.mNewsTitle = mNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned for bind while the parent still
    // provides layout parameters; attaching happens below only on request.
    View root = inflater.inflate(R.layout.new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup so a break reports the failed one; for example, if
    // mNews_close is found but mNews_img is absent, the message names mNews_img and the last two
    // are never searched.
    missingId: {
      id = R.id.mNews_close;
      TextView mNewsClose = rootView.findViewById(id);
      if (mNewsClose == null) {
        break missingId;
      }

      id = R.id.mNews_img;
      // The result is cast to RoundImageView on assignment, so a view with this id of another type
      // throws ClassCastException rather than the missing-view exception.
      RoundImageView mNewsImg = rootView.findViewById(id);
      if (mNewsImg == null) {
        break missingId;
      }

      id = R.id.mNews_qkk;
      TextView mNewsQkk = rootView.findViewById(id);
      if (mNewsQkk == null) {
        break missingId;
      }

      id = R.id.mNews_title;
      TextView mNewsTitle = rootView.findViewById(id);
      if (mNewsTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type makes this cast throw ClassCastException.
      return new NewLayoutBinding((RelativeLayout) rootView, mNewsClose, mNewsImg, mNewsQkk,
          mNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
