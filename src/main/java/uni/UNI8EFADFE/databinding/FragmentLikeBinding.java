/*
 * Inflates the fragment_like layout and binds a SmartRefreshLayout with classic header and footer,
 * a RecyclerView and a LinearLayout under a RelativeLayout root. inflate hands the new root to
 * bind, which resolves the five views in order and builds the binding only if every one is found.
 * A missing view raises a NullPointerException carrying its resource name.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI8EFADFE.R;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayout mLikeEmpty;

  @NonNull
  public final RecyclerView mShortRecy;

  @NonNull
  public final SmartRefreshLayout mShortSw;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private FragmentLikeBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull LinearLayout mLikeEmpty,
      @NonNull RecyclerView mShortRecy, @NonNull SmartRefreshLayout mShortSw) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.mLikeEmpty = mLikeEmpty;
    this.mShortRecy = mShortRecy;
    this.mShortSw = mShortSw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added afterwards when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The footer and header ids are also looked up by FragmentHomeBinding; each binding searches
    // only within its own root, so the two lookups do not conflict.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mLike_empty;
      LinearLayout mLikeEmpty = rootView.findViewById(id);
      if (mLikeEmpty == null) {
        break missingId;
      }

      id = R.id.mShort_recy;
      RecyclerView mShortRecy = rootView.findViewById(id);
      if (mShortRecy == null) {
        break missingId;
      }

      id = R.id.mShort_sw;
      SmartRefreshLayout mShortSw = rootView.findViewById(id);
      if (mShortSw == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentLikeBinding((RelativeLayout) rootView, footer, header, mLikeEmpty,
          mShortRecy, mShortSw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
