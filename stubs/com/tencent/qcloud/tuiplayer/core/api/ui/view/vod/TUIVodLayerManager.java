// Stand-in for Tencent TUIPlayer (not on Maven Central): collects the layers of a video page.
package com.tencent.qcloud.tuiplayer.core.api.ui.view.vod;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVodLayer;

/** Given to the app once per new video page; each added layer's view is stacked on the page. */
public class TUIVodLayerManager {
    private final TUIBaseVideoView videoView;

    public TUIVodLayerManager(TUIBaseVideoView videoView) {
        this.videoView = videoView;
    }

    public void addLayer(TUIVodLayer layer) {
        videoView.addLayer(layer);
    }
}
