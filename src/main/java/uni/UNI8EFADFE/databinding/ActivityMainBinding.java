/*
 * Holds typed references to five views of the activity_main layout, whose root is a
 * RelativeLayout. inflate produces the view tree and passes its root to bind. bind looks up each
 * id in order and constructs the holder only when all five are present; otherwise it throws with
 * the first missing id's resource name.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup's implicit cast requires the bottom_bar view to be a CommonTabLayout or a subclass;
   * another type throws ClassCastException in bind.
   */
  @NonNull
  public final CommonTabLayout bottomBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout mMainLin;

  /**
   * Typed as plain View, so any kind of view carrying the mMain_view id satisfies the lookup.
   */
  @NonNull
  public final View mMainView;

  @NonNull
  public final CustomViewPager viewpage;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout bottomBar, @NonNull FrameLayout flContent,
      @NonNull LinearLayout mMainLin, @NonNull View mMainView,
      @NonNull CustomViewPager viewpage) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.flContent = flContent;
    this.mMainLin = mMainLin;
    this.mMainView = mMainView;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching through addView afterwards
    // keeps the returned root as the RelativeLayout that bind casts.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      CommonTabLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.mMain_lin;
      LinearLayout mMainLin = rootView.findViewById(id);
      if (mMainLin == null) {
        break missingId;
      }

      id = R.id.mMain_view;
      View mMainView = rootView.findViewById(id);
      if (mMainView == null) {
        break missingId;
      }

      id = R.id.viewpage;
      CustomViewPager viewpage = rootView.findViewById(id);
      if (viewpage == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomBar, flContent, mMainLin,
          mMainView, viewpage);
    }
    // Uses the id of the lookup that broke out. With fl_content and viewpage both missing, only
    // fl_content is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
