/*
 * Holder for the item_pager_player layout: the RelativeLayout root plus the PagerVideoController
 * found under item_video_pager. Both inflate overloads inflate without attaching, add the view to
 * the parent only on request, then pass it to bind.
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

public final class ItemPagerPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagerVideoController itemVideoPager;

  private ItemPagerPlayerBinding(@NonNull RelativeLayout rootView,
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
  public static ItemPagerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_player, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_video_pager;
      PagerVideoController itemVideoPager = rootView.findViewById(id);
      if (itemVideoPager == null) {
        // A missing controller jumps past the return with id still holding item_video_pager, which
        // the resource-name lookup below uses for the message.
        break missingId;
      }

      // The cast requires the given view itself to be a RelativeLayout; any other class throws
      // ClassCastException instead of the missing-ID error.
      return new ItemPagerPlayerBinding((RelativeLayout) rootView, itemVideoPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
