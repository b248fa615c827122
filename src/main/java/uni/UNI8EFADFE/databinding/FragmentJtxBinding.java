/*
 * Inflates the fragment_jtx layout but binds the same three ids and types as FragmentJtgBinding,
 * so fragment_jtx must itself declare mJtg_empty, mJtg_recy and mMake_ljyq. bind resolves them in
 * that order, builds the binding only when all are present and otherwise throws a
 * NullPointerException naming the first absent one.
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

public final class FragmentJtxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mJtgEmpty;

  @NonNull
  public final PullRecyclerView mJtgRecy;

  @NonNull
  public final TextView mMakeLjyq;

  private FragmentJtxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mJtgEmpty,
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
  public static FragmentJtxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the returned view is the layout root; passing
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_jtx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJtxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id the error reports when several are missing; e.g. with none
    // present, only mJtg_empty is named.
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

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentJtxBinding((RelativeLayout) rootView, mJtgEmpty, mJtgRecy, mMakeLjyq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
