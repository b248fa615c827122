/*
 * Inflates bq_item1, or wraps an existing tree, and exposes its single text view under a
 * LinearLayout root. Both inflate overloads pass the view to bind, which finds mBq_txt or throws
 * with that id's name. The returned instance always has a non-null text field.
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

public final class BqItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBqTxt;

  private BqItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView mBqTxt) {
    this.rootView = rootView;
    this.mBqTxt = mBqTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BqItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BqItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes the layout params only; adding to it happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bq_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BqItem1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBq_txt;
      TextView mBqTxt = rootView.findViewById(id);
      if (mBqTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new BqItem1Binding((LinearLayout) rootView, mBqTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
