// Stand-in for Tencent TUIPlayer (not on Maven Central): the vod player's event callbacks.
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

/** Receives a vod player's events. Times are in milliseconds. */
public interface TUIVodObserver {
    void onPlayPrepare();

    void onPlayBegin();

    void onPlayProgress(long current, long duration, long playable);

    void onPlayPause();

    void onPlayStop();

    void onPlayEnd();

    void onPlayLoading();

    void onPlayLoadingEnd();

    void onPlayEvent(ITUIVodPlayer player, int event, Bundle param);

    void onError(int error, String message, Bundle param);

    void onRetryConnect(int times, Bundle bundle);

    void onResolutionChanged(long width, long height);

    void onRcvTrackInformation(List<TXTrackInfo> trackInfo);

    void onRcvAudioTrackInformation(List<TXTrackInfo> audioTrackInfo);

    void onRcvSubTitleTrackInformation(List<TXTrackInfo> subtitleTrackInfo);

    void onRcvFirstIframe();

    void onFirstFrameRendered();

    /** @param progress the position sought to, in seconds */
    void onSeek(float progress);

    void onRecFileVideoInfo(TUIFileVideoInfo fileVideoInfo);
}
