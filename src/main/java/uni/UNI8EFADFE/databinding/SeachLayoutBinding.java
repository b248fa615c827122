/*
 * Wraps the seach_layout layout, whose LinearLayout root has a TextView with ID mSeach_txt in its
 * tree; bind resolves that view once and keeps it as a final field.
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

public final class SeachLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mSeachTxt;

  private SeachLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mSeachTxt) {
    this.rootView = rootView;
    this.mSeachTxt = mSeachTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters from a container are generated for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeachLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seach_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeachLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup: if it returns null, the break skips construction and the ID's resource
      // name goes into the NullPointerException message.
      id = R.id.mSeach_txt;
      TextView mSeachTxt = rootView.findViewById(id);
      if (mSeachTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type raises ClassCastException here.
      return new SeachLayoutBinding((LinearLayout) rootView, mSeachTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
