// Stand-in for Tencent TUIPlayer (not on Maven Central): a layer on a video page that follows its player.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

/**
 * A layer on a video page. On each page it gets {@code onBindData}, then {@code onControllerBind}
 * when a player takes the page, the player's events while bound, {@code onExtInfoChanged} when the
 * source's ext info is replaced, {@code onControllerUnBind} when the page is left and
 * {@code onViewRecycled} before the page is reused for another source.
 */
public abstract class TUIVodLayer extends TUIBaseLayer implements TUIVodObserver {
    TUIPlayerController controller;

    public void onBindData(TUIVideoSource videoSource) {
    }

    public void onControllerBind(TUIPlayerController controller) {
    }

    public void onControllerUnBind(TUIPlayerController controller) {
    }

    public void onViewRecycled(TUIBaseVideoView videoView) {
    }

    public void onExtInfoChanged(TUIVideoSource videoSource) {
    }

    /** The bound player, or null while no player is bound to this page. */
    public ITUIVodPlayer getPlayer() {
        return controller == null ? null : controller.getPlayer();
    }

    public TUIPlayerController getPlayerController() {
        return controller;
    }

    @Override
    public void onPlayPrepare() {
    }

    @Override
    public void onPlayBegin() {
    }

    @Override
    public void onPlayProgress(long current, long duration, long playable) {
    }

    @Override
    public void onPlayPause() {
    }

    @Override
    public void onPlayStop() {
    }

    @Override
    public void onPlayEnd() {
    }

    @Override
    public void onPlayLoading() {
    }

    @Override
    public void onPlayLoadingEnd() {
    }

    @Override
    public void onPlayEvent(ITUIVodPlayer player, int event, Bundle param) {
    }

    @Override
    public void onError(int error, String message, Bundle param) {
    }

    @Override
    public void onRetryConnect(int times, Bundle bundle) {
    }

    @Override
    public void onResolutionChanged(long width, long height) {
    }

    @Override
    public void onRcvTrackInformation(List<TXTrackInfo> trackInfo) {
    }

    @Override
    public void onRcvAudioTrackInformation(List<TXTrackInfo> audioTrackInfo) {
    }

    @Override
    public void onRcvSubTitleTrackInformation(List<TXTrackInfo> subtitleTrackInfo) {
    }

    @Override
    public void onRcvFirstIframe() {
    }

    @Override
    public void onFirstFrameRendered() {
    }

    @Override
    public void onSeek(float progress) {
    }

    @Override
    public void onRecFileVideoInfo(TUIFileVideoInfo fileVideoInfo) {
    }
}
