/*
 * Wraps the activity_record layout in fourteen typed view fields plus its LinearLayout root. Calls
 * run inflate, then bind, then the private constructor; bind can also be called on its own for a
 * tree that already exists. bind looks up each required child by ID, and only when all are found
 * does it build the object, so callers reach each view through a final field. If any ID is absent,
 * no object is built and a NullPointerException names the first ID that was not found.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityRecordBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a layout whose top element
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mRecordClose;

  /**
   * The Czjl, Jljl, Myq and Xfjl groups each have a LinearLayout plus a Txt and a Zs TextView,
   * found by parallel IDs.
   */
  @NonNull
  public final LinearLayout mRecordCzjl;

  @NonNull
  public final TextView mRecordCzjlTxt;

  @NonNull
  public final TextView mRecordCzjlZs;

  @NonNull
  public final FrameLayout mRecordFly;

  @NonNull
  public final LinearLayout mRecordJljl;

  @NonNull
  public final TextView mRecordJljlTxt;

  @NonNull
  public final TextView mRecordJljlZs;

  @NonNull
  public final LinearLayout mRecordMyq;

  @NonNull
  public final TextView mRecordMyqTxt;

  @NonNull
  public final TextView mRecordMyqZs;

  @NonNull
  public final LinearLayout mRecordXfjl;

  @NonNull
  public final TextView mRecordXfjlTxt;

  @NonNull
  public final TextView mRecordXfjlZs;

  /**
   * Private, so bind is the only way to build an instance, and every field is already checked
   * non-null when it is stored.
   */
  private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView mRecordClose,
      @NonNull LinearLayout mRecordCzjl, @NonNull TextView mRecordCzjlTxt,
      @NonNull TextView mRecordCzjlZs, @NonNull FrameLayout mRecordFly,
      @NonNull LinearLayout mRecordJljl, @NonNull TextView mRecordJljlTxt,
      @NonNull TextView mRecordJljlZs, @NonNull LinearLayout mRecordMyq,
      @NonNull TextView mRecordMyqTxt, @NonNull TextView mRecordMyqZs,
      @NonNull LinearLayout mRecordXfjl, @NonNull TextView mRecordXfjlTxt,
      @NonNull TextView mRecordXfjlZs) {
    this.rootView = rootView;
    this.mRecordClose = mRecordClose;
    this.mRecordCzjl = mRecordCzjl;
    this.mRecordCzjlTxt = mRecordCzjlTxt;
    this.mRecordCzjlZs = mRecordCzjlZs;
    this.mRecordFly = mRecordFly;
    this.mRecordJljl = mRecordJljl;
    this.mRecordJljlTxt = mRecordJljlTxt;
    this.mRecordJljlZs = mRecordJljlZs;
    this.mRecordMyq = mRecordMyq;
    this.mRecordMyqTxt = mRecordMyqTxt;
    this.mRecordMyqZs = mRecordMyqZs;
    this.mRecordXfjl = mRecordXfjl;
    this.mRecordXfjlTxt = mRecordXfjlTxt;
    this.mRecordXfjlZs = mRecordXfjlZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is attached nowhere and takes no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the layout's own root, which bind needs; a non-null parent still lends its
    // layout params.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // Attaching is done by hand; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this labelled block on the first null, in this fixed order; if
    // mRecord_czjl and mRecord_fly were both absent, the message would name mRecord_czjl.
    missingId: {
      id = R.id.mRecord_close;
      // findViewById searches rootView and its descendants; a view with this ID but another class
      // fails the implicit cast with ClassCastException, not the missing-ID error.
      ImageView mRecordClose = rootView.findViewById(id);
      if (mRecordClose == null) {
        break missingId;
      }

      id = R.id.mRecord_czjl;
      LinearLayout mRecordCzjl = rootView.findViewById(id);
      if (mRecordCzjl == null) {
        break missingId;
      }

      id = R.id.mRecord_czjl_txt;
      TextView mRecordCzjlTxt = rootView.findViewById(id);
      if (mRecordCzjlTxt == null) {
        break missingId;
      }

      id = R.id.mRecord_czjl_zs;
      TextView mRecordCzjlZs = rootView.findViewById(id);
      if (mRecordCzjlZs == null) {
        break missingId;
      }

      id = R.id.mRecord_fly;
      FrameLayout mRecordFly = rootView.findViewById(id);
      if (mRecordFly == null) {
        break missingId;
      }

      id = R.id.mRecord_jljl;
      LinearLayout mRecordJljl = rootView.findViewById(id);
      if (mRecordJljl == null) {
        break missingId;
      }

      id = R.id.mRecord_jljl_txt;
      TextView mRecordJljlTxt = rootView.findViewById(id);
      if (mRecordJljlTxt == null) {
        break missingId;
      }

      id = R.id.mRecord_jljl_zs;
      TextView mRecordJljlZs = rootView.findViewById(id);
      if (mRecordJljlZs == null) {
        break missingId;
      }

      id = R.id.mRecord_myq;
      LinearLayout mRecordMyq = rootView.findViewById(id);
      if (mRecordMyq == null) {
        break missingId;
      }

      id = R.id.mRecord_myq_txt;
      TextView mRecordMyqTxt = rootView.findViewById(id);
      if (mRecordMyqTxt == null) {
        break missingId;
      }

      id = R.id.mRecord_myq_zs;
      TextView mRecordMyqZs = rootView.findViewById(id);
      if (mRecordMyqZs == null) {
        break missingId;
      }

      id = R.id.mRecord_xfjl;
      LinearLayout mRecordXfjl = rootView.findViewById(id);
      if (mRecordXfjl == null) {
        break missingId;
      }

      id = R.id.mRecord_xfjl_txt;
      TextView mRecordXfjlTxt = rootView.findViewById(id);
      if (mRecordXfjlTxt == null) {
        break missingId;
      }

      id = R.id.mRecord_xfjl_zs;
      TextView mRecordXfjlZs = rootView.findViewById(id);
      if (mRecordXfjlZs == null) {
        break missingId;
      }

      return new ActivityRecordBinding((LinearLayout) rootView, mRecordClose, mRecordCzjl,
          mRecordCzjlTxt, mRecordCzjlZs, mRecordFly, mRecordJljl, mRecordJljlTxt, mRecordJljlZs,
          mRecordMyq, mRecordMyqTxt, mRecordMyqZs, mRecordXfjl, mRecordXfjlTxt, mRecordXfjlZs);
    }
    // Reached only through a break; getResourceName turns the int ID into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
