/*
 * Binds the record_layout tree: four TextViews for date, description, order and title under a
 * LinearLayout root. Callers create the tree through inflate, or pass an existing one to bind.
 * bind resolves each TextView by id, in alphabetical order of the field names. It either returns a
 * binding with all four set or throws NullPointerException naming the first missing id.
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

public final class RecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mRecordDate;

  @NonNull
  public final TextView mRecordDesc;

  @NonNull
  public final TextView mRecordOrder;

  @NonNull
  public final TextView mRecordTitle;

  /**
   * Private, so bind is the only way to construct a binding and its null checks always run first.
   */
  private RecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mRecordDate,
      @NonNull TextView mRecordDesc, @NonNull TextView mRecordOrder,
      @NonNull TextView mRecordTitle) {
    this.rootView = rootView;
    this.mRecordDate = mRecordDate;
    this.mRecordDesc = mRecordDesc;
    this.mRecordOrder = mRecordOrder;
    this.mRecordTitle = mRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is built without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // For example, if both mRecord_desc and mRecord_title are missing, the break after the desc
      // lookup fires and only mRecord_desc is reported.
      id = R.id.mRecord_date;
      TextView mRecordDate = rootView.findViewById(id);
      if (mRecordDate == null) {
        break missingId;
      }

      id = R.id.mRecord_desc;
      TextView mRecordDesc = rootView.findViewById(id);
      if (mRecordDesc == null) {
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

      // All four lookups succeeded; the root cast requires a LinearLayout at the top of the
      // layout.
      return new RecordLayoutBinding((LinearLayout) rootView, mRecordDate, mRecordDesc, mRecordOrder,
          mRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
