/*
 * Binds the two views of R.layout.fragment_rem, an ImageView and a TUIShortVideoView, under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * mChas_seach and then mRem_shortview, and throws a NullPointerException naming whichever is
 * absent first.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import uni.UNI8EFADFE.R;

public final class FragmentRemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mChasSeach;

  @NonNull
  public final TUIShortVideoView mRemShortview;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private FragmentRemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mChasSeach,
      @NonNull TUIShortVideoView mRemShortview) {
    this.rootView = rootView;
    this.mChasSeach = mChasSeach;
    this.mRemShortview = mRemShortview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the fragment_rem root itself;
    // attaching to parent, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_rem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mChas_seach;
      ImageView mChasSeach = rootView.findViewById(id);
      if (mChasSeach == null) {
        break missingId;
      }

      id = R.id.mRem_shortview;
      // The generic lookup casts to TUIShortVideoView, so the layout must declare that class under
      // mRem_shortview, or a ClassCastException is thrown here.
      TUIShortVideoView mRemShortview = rootView.findViewById(id);
      if (mRemShortview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new FragmentRemBinding((RelativeLayout) rootView, mChasSeach, mRemShortview);
    }
    // The id left over from the failed lookup is converted to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
