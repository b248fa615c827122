/*
 * Binds make_item_layout, a LinearLayout root with three TextViews: mMake_date, mMake_id and
 * mMake_xh. inflate builds the tree and passes its root to bind, which finds each child by id. The
 * holder is built only when all three exist, so its public fields are never null.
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

public final class MakeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMakeDate;

  @NonNull
  public final TextView mMakeId;

  @NonNull
  public final TextView mMakeXh;

  private MakeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mMakeDate,
      @NonNull TextView mMakeId, @NonNull TextView mMakeXh) {
    this.rootView = rootView;
    this.mMakeDate = mMakeDate;
    this.mMakeId = mMakeId;
    this.mMakeXh = mMakeXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; the parent
    // still provides layout parameters, and addView attaches the root by hand.
    View root = inflater.inflate(R.layout.make_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break reports the first missing view; with mMake_id
    // and mMake_xh both absent, the message names mMake_id only.
    missingId: {
      id = R.id.mMake_date;
      TextView mMakeDate = rootView.findViewById(id);
      if (mMakeDate == null) {
        break missingId;
      }

      id = R.id.mMake_id;
      TextView mMakeId = rootView.findViewById(id);
      if (mMakeId == null) {
        break missingId;
      }

      id = R.id.mMake_xh;
      TextView mMakeXh = rootView.findViewById(id);
      if (mMakeXh == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new MakeItemLayoutBinding((LinearLayout) rootView, mMakeDate, mMakeId, mMakeXh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
