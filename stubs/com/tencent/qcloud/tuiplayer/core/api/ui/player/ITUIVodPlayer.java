// Stand-in for Tencent TUIPlayer (not on Maven Central): the vod player handed to layers.
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;

public interface ITUIVodPlayer {
    /** Playback speed, 1.0 being normal. */
    void setRate(float rate);

    boolean isPlaying();

    void pause();

    void resumePlay();

    /** 0 fills the view, 1 fits the whole picture in it. */
    void setRenderMode(int renderMode);

    /** Moves the picture to another render view, e.g. a landscape screen's. */
    void setDisplayView(TUIVideoRenderView renderView);
}
