/*
 * Wraps R.layout.fragment_web, whose LinearLayout root must contain a WebView with id mWeb_web.
 * bind resolves that view or throws a NullPointerException naming the id, and both inflate
 * overloads end in bind.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mWebWeb;

  /**
   * Private, so bind is the only caller, and only once mWebWeb has been found.
   */
  private FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull WebView mWebWeb) {
    this.rootView = rootView;
    this.mWebWeb = mWebWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the layout root rather than the parent, because attaching is left to the
    // optional addView below.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that the throw after the block can name mWeb_web if it
    // is missing.
    int id;
    missingId: {
      id = R.id.mWeb_web;
      WebView mWebWeb = rootView.findViewById(id);
      if (mWebWeb == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new FragmentWebBinding((LinearLayout) rootView, mWebWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
