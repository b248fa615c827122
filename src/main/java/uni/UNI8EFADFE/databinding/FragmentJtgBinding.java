/*
 * Inflates the fragment_jtg layout and binds three children of its RelativeLayout root: a
 * LinearLayout, a PullRecyclerView list and a TextView. bind looks them up in that order and
 * returns the binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;

public final class FragmentJtgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mJtgEmpty;

  @NonNull
  public final PullRecyclerView mJtgRecy;

  @NonNull
  public final TextView mMakeLjyq;

  private FragmentJtgBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mJtgEmpty,
      @NonNull PullRecyclerView mJtgRecy, @NonNull TextView mMakeLjyq) {
    this.rootView = rootView;
    this.mJtgEmpty = mJtgEmpty;
    this.mJtgRecy = mJtgRecy;
    this.mMakeLjyq = mMakeLjyq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJtgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJtgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_jtg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJtgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If mJtg_empty and mJtg_recy are found but mMake_ljyq is not, the block is left with id equal
    // to R.id.mMake_ljyq, and that name goes into the error.
    missingId: {
      id = R.id.mJtg_empty;
      LinearLayout mJtgEmpty = rootView.findViewById(id);
      if (mJtgEmpty == null) {
        break missingId;
      }

      id = R.id.mJtg_recy;
      PullRecyclerView mJtgRecy = rootView.findViewById(id);
      if (mJtgRecy == null) {
        break missingId;
      }

      id = R.id.mMake_ljyq;
      TextView mMakeLjyq = rootView.findViewById(id);
      if (mMakeLjyq == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new FragmentJtgBinding((RelativeLayout) rootView, mJtgEmpty, mJtgRecy, mMakeLjyq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
