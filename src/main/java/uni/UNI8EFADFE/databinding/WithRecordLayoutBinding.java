/*
 * Wraps a LinearLayout inflated from with_record_layout and keeps references to three TextViews
 * looked up by id. Inflation feeds straight into bind, which either returns a complete binding or
 * throws naming the first absent id.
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

public final class WithRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mRecordDate;

  @NonNull
  public final TextView mRecordOrder;

  @NonNull
  public final TextView mRecordTitle;

  private WithRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mRecordDate,
      @NonNull TextView mRecordOrder, @NonNull TextView mRecordTitle) {
    this.rootView = rootView;
    this.mRecordDate = mRecordDate;
    this.mRecordOrder = mRecordOrder;
    this.mRecordTitle = mRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root's own layout attributes
    // unapplied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.with_record_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the inflated root as the return value; this needs
      // a non-null parent or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mRecord_date;
      TextView mRecordDate = rootView.findViewById(id);
      if (mRecordDate == null) {
        break missingId;
      }

      id = R.id.mRecord_order;
      TextView mRecordOrder = rootView.findViewById(id);
      if (mRecordOrder == null) {
        break missingId;
      }

      id = R.id.mRecord_title;
      TextView mRecordTitle = rootView.findViewById(id);
      if (mRecordTitle == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the bound root came from this layout; other root types throw
      // ClassCastException.
      return new WithRecordLayoutBinding((LinearLayout) rootView, mRecordDate, mRecordOrder,
          mRecordTitle);
    }
    // Example: a root with mRecord_date and mRecord_order but no mRecord_title reports the
    // mRecord_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
