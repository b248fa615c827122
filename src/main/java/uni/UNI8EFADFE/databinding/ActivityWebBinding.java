/*
 * Wraps the activity_web layout: a LinearLayout root with three required children, an ImageView, a
 * TextView and a WebView. inflate builds the tree and calls bind, which finds each child by id in
 * order and throws on the first one that is missing, so a returned binding always holds all three
 * references.
 */
package uni.UNI8EFADFE.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI8EFADFE.R;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mWebClose;

    @NonNull
    public final TextView mWebTitle;

    @NonNull
    public final WebView mWebWebview;

    private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView mWebClose,
        @NonNull TextView mWebTitle, @NonNull WebView mWebWebview) {
        this.rootView = rootView;
        this.mWebClose = mWebClose;
        this.mWebTitle = mWebTitle;
        this.mWebWebview = mWebWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout parameters are not applied against any
        // container, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root is returned; the optional attach is
        // done next with addView.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block past the return, leaving id set to the id that
        // failed.
        missingId: {
            id = R.id.mWeb_close;
            ImageView mWebClose = rootView.findViewById(id);
            if (mWebClose == null) {
                break missingId;
            }

            id = R.id.mWeb_title;
            TextView mWebTitle = rootView.findViewById(id);
            if (mWebTitle == null) {
                break missingId;
            }

            id = R.id.mWeb_webview;
            WebView mWebWebview = rootView.findViewById(id);
            if (mWebWebview == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException after all three lookups succeed.
            return new ActivityWebBinding((LinearLayout) rootView, mWebClose, mWebTitle,
                mWebWebview);
        }
        // If mWeb_title is missing, for example, the message names that id and the WebView lookup
        // never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
