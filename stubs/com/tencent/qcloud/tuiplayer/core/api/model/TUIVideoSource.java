// Stand-in for Tencent TUIPlayer (not on Maven Central): a video page of TUIShortVideoView.
package com.tencent.qcloud.tuiplayer.core.api.model;

/** A vod page: the url to play, its cover, and whether it starts by itself when its page is shown. */
public class TUIVideoSource extends TUIPlaySource {
    public String videoURL;
    public String coverPictureUrl;
    public boolean isAutoPlay = true;

    public void setAutoPlay(boolean autoPlay) {
        this.isAutoPlay = autoPlay;
    }

    public String getVideoURL() {
        return videoURL;
    }
}
