/*
 * Shows a cover image over a TUI player item. createView inflates play_custon_layout and keeps its
 * mPlay_fm ImageView, and each onBindData loads the URL given to the constructor into it with
 * Glide. It is registered as a TUIVodObserver, but every playback callback is empty, so play,
 * pause, progress, error and track events leave the cover untouched.
 */
package uni.UNI8EFADFE.txsdk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUICustomLayer;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

import uni.UNI8EFADFE.R;

public class PlayCustomplayer extends TUICustomLayer implements TUIVodObserver {
    private Context context;
    private ImageView mPlayFm;
    private String url;
    /**
     * The context is used for Glide and the url is the image source for every bind. Neither is
     * read from the bound TUIPlaySource.
     */
    public PlayCustomplayer(Context context, String url){
        this.context=context;
        this.url=url;
    }


    @Override
    public View createView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.play_custon_layout, parent, false);
        initView(view);
        return view;
    }

    @Override
    public void onBindData(TUIPlaySource source) {
        super.onBindData(source);
        // The bound source is ignored for the image, so each bind reloads the same constructor
        // URL. mPlayFm must already be set by createView.
        Glide.with(context).load(url).into(mPlayFm);
    }

    private void initView(View view) {
        mPlayFm =view.findViewById(R.id.mPlay_fm);

    }

    @Override
    public String tag() {
        return "PlayCustomplayer";
    }

    /**
     * This and the following overrides have no body. They satisfy TUIVodObserver, and none of them
     * hides or changes the cover.
     */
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
