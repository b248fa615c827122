/*
 * Wraps the item_pager_player1 layout, a RelativeLayout root holding one PagerVideoController
 * under item_video_pager, so callers reach that controller as a field. The inflate overloads build
 * the view tree and pass it to bind, which finds the controller or fails before any holder is
 * created.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.weight.widget.PagerVideoController;

public final class ItemPagerPlayer1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagerVideoController itemVideoPager;

  private ItemPagerPlayer1Binding(@NonNull RelativeLayout rootView,
      @NonNull PagerVideoController itemVideoPager) {
    this.rootView = rootView;
    this.itemVideoPager = itemVideoPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerPlayer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerPlayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_player1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerPlayer1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup, so breaking out of this labelled block leaves id naming the
    // view that was not found, and the code after the block turns that ID into the error.
    missingId: {
      id = R.id.item_video_pager;
      PagerVideoController itemVideoPager = rootView.findViewById(id);
      if (itemVideoPager == null) {
        break missingId;
      }

      return new ItemPagerPlayer1Binding((RelativeLayout) rootView, itemVideoPager);
    }
    // getResourceName returns the ID in package:type/entry form, so the exception states which
    // entry the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
