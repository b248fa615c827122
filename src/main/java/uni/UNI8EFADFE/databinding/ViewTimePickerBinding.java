/*
 * Wraps a RelativeLayout inflated from view_time_picker, holding references to the cancel and
 * confirm TextViews, two further TextViews and three NumberPicker widgets for day, month and year.
 * Both inflate overloads end in bind, which either returns a fully populated binding or throws, so
 * a caller never receives a partly filled one.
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

import com.shawnlin.numberpicker.NumberPicker;

import uni.UNI8EFADFE.R;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final NumberPicker day;

  @NonNull
  public final TextView mPickerEnd;

  @NonNull
  public final TextView mPickerStart;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final NumberPicker year;

  private ViewTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull NumberPicker day,
      @NonNull TextView mPickerEnd, @NonNull TextView mPickerStart, @NonNull NumberPicker month,
      @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.day = day;
    this.mPickerEnd = mPickerEnd;
    this.mPickerStart = mPickerStart;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's own
    // layout attributes take effect only once the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent, and
    // bind searches the right tree. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.day;
      NumberPicker day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.mPicker_end;
      TextView mPickerEnd = rootView.findViewById(id);
      if (mPickerEnd == null) {
        break missingId;
      }

      id = R.id.mPicker_start;
      TextView mPickerStart = rootView.findViewById(id);
      if (mPickerStart == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when every child
      // was found.
      return new ViewTimePickerBinding((RelativeLayout) rootView, cancelButton, confirmButton, day,
          mPickerEnd, mPickerStart, month, year);
    }
    // Example: with cancel_button found but confirm_button absent, id still holds
    // R.id.confirm_button, so the message names that entry in the package:type/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
