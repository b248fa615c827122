// Stand-in for Tencent TUIPlayer (not on Maven Central): the app's hooks into TUIShortVideoView.
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;

/**
 * The layer callbacks run once per new page (pages are reused afterwards); {@code viewType} tells
 * which kind of page is being built. {@code onPageChanged} runs each time another page becomes
 * current, after its layers are bound and before its video starts.
 */
public abstract class TUIShortVideoListener {

    public abstract void onCreateVodLayer(TUIVodLayerManager layerManager, int viewType);

    public abstract void onCreateLiveLayer(TUILiveLayerManager layerManager, int viewType);

    public abstract void onCreateCustomLayer(TUICustomLayerManager layerManager, int viewType);

    public abstract void onPageChanged(int index, TUIPlaySource playSource);

    /** A player has been bound to the current video page. */
    public void onVodPlayerReady(ITUIVodPlayer player, TUIVideoSource source) {
    }
}
