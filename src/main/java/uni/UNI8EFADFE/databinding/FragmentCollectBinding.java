/*
 * Binds the fragment_collect layout: a RelativeLayout root under which bind finds a
 * SmartRefreshLayout, a ClassicsHeader, a ClassicsFooter, a RecyclerView and the mCollectEmpty
 * LinearLayout. inflate builds the tree and hands it to bind, and bind can also be used on a view
 * that is already inflated. All five children are required, and bind throws for the first one
 * missing in lookup order. FragmentHistoryBinding binds the same footer, header, mShort_recy and
 * mShort_sw ids; it differs only in its layout and in mHis_empty.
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

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayout mCollectEmpty;

  @NonNull
  public final RecyclerView mShortRecy;

  @NonNull
  public final SmartRefreshLayout mShortSw;

  private FragmentCollectBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull LinearLayout mCollectEmpty,
      @NonNull RecyclerView mShortRecy, @NonNull SmartRefreshLayout mShortSw) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.mCollectEmpty = mCollectEmpty;
    this.mShortRecy = mShortRecy;
    this.mShortSw = mShortSw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the root take its layout params from parent while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // footer is looked up first, so a layout that lacks every child reports footer.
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

      id = R.id.mCollect_empty;
      LinearLayout mCollectEmpty = rootView.findViewById(id);
      if (mCollectEmpty == null) {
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

      // The root must be a RelativeLayout; calling bind on a view of another type throws
      // ClassCastException at this cast.
      return new FragmentCollectBinding((RelativeLayout) rootView, footer, header, mCollectEmpty,
          mShortRecy, mShortSw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
