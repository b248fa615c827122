// Stand-in for Tencent TUIPlayer (not on Maven Central): collects the layers of a non-video page.
package com.tencent.qcloud.tuiplayer.core.api.ui.view.custom;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUICustomLayer;

/** Given to the app once per new non-video page; each added layer's view is stacked on the page. */
public class TUICustomLayerManager {
    private final TUIBaseVideoView videoView;

    public TUICustomLayerManager(TUIBaseVideoView videoView) {
        this.videoView = videoView;
    }

    public void addLayer(TUICustomLayer layer) {
        videoView.addLayer(layer);
    }
}
