/*
 * Inflates the recycler_load_done_tip layout and holds typed references to its LinearLayout root
 * and its done_tip_tv TextView. Either inflate overload ends in bind, which looks the child up by
 * ID once and throws if it is absent, so a returned binding always has both views set.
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

public final class RecyclerLoadDoneTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doneTipTv;

  private RecyclerLoadDoneTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView doneTipTv) {
    this.rootView = rootView;
    this.doneTipTv = doneTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLoadDoneTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLoadDoneTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view. Attaching is done by hand below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_load_done_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLoadDoneTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.done_tip_tv;
      TextView doneTipTv = rootView.findViewById(id);
      if (doneTipTv == null) {
        break missingId;
      }

      return new RecyclerLoadDoneTipBinding((LinearLayout) rootView, doneTipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
