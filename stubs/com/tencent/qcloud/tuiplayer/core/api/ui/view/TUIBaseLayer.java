// Stand-in for Tencent TUIPlayer (not on Maven Central): base of the views the app stacks on a page.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.view.View;
import android.view.ViewGroup;

/** One overlay of a short-video page. Its view is created once, when the layer is added to the page. */
public abstract class TUIBaseLayer {
    View layerView;
    TUIBaseVideoView videoView;

    public abstract View createView(ViewGroup parent);

    public abstract String tag();

    public void show() {
        if (layerView != null) {
            layerView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShowing() {
        return layerView != null && layerView.getVisibility() == View.VISIBLE;
    }

    /** The page this layer sits on. */
    public TUIBaseVideoView getVideoView() {
        return videoView;
    }
}
