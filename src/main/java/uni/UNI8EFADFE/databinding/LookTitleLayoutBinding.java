/*
 * Binds look_title_layout, a LinearLayout root holding one TextView, mLook_title; inflate builds
 * the tree and bind resolves the title by id into a final field.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class LookTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLookTitle;

  private LookTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mLookTitle) {
    this.rootView = rootView;
    this.mLookTitle = mLookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false, so the call returns
    // the layout root that bind needs; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.look_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing child is reported by its resource name.
    int id;
    // A break leaves id at R.id.mLook_title, the only lookup, so the exception always names that
    // view.
    missingId: {
      id = R.id.mLook_title;
      TextView mLookTitle = rootView.findViewById(id);
      if (mLookTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LookTitleLayoutBinding((LinearLayout) rootView, mLookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
