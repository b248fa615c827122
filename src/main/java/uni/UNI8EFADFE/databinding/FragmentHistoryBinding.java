/*
 * Binds the fragment_history layout: under a RelativeLayout root, bind resolves a ClassicsFooter,
 * a ClassicsHeader, the mHisEmpty LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate
 * builds the view tree and passes it to bind, and bind can also be called on any view already
 * inflated. bind either returns an instance with all five fields set or throws for the first
 * missing id. The footer, header, mShort_recy and mShort_sw ids are shared with
 * FragmentCollectBinding.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final LinearLayout mHisEmpty;

  @NonNull
  public final RecyclerView mShortRecy;

  @NonNull
  public final SmartRefreshLayout mShortSw;

  private FragmentHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull LinearLayout mHisEmpty,
      @NonNull RecyclerView mShortRecy, @NonNull SmartRefreshLayout mShortSw) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.mHisEmpty = mHisEmpty;
    this.mShortRecy = mShortRecy;
    this.mShortSw = mShortSw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the layout root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in the order footer, header, mHis_empty, mShort_recy, mShort_sw. If header
      // and mShort_sw are both missing, the message names header.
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

      id = R.id.mHis_empty;
      LinearLayout mHisEmpty = rootView.findViewById(id);
      if (mHisEmpty == null) {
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

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentHistoryBinding((RelativeLayout) rootView, footer, header, mHisEmpty,
          mShortRecy, mShortSw);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
