/*
 * Draws a simpler TUIPlayer overlay that toggles pause and resume on tap and shows a pause icon
 * when playback pauses or ends. It passes state on to optional listeners: PauseClick gets 1 when
 * playback begins and 2 when it pauses, CompletaClick fires at the end, and Proclick receives
 * every progress report together with the controller and player cached in onControllerBind. The
 * stored playback rate is applied on every controller bind.
 */
package uni.UNI8EFADFE.txsdk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVodLayer;

import java.util.Objects;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.model.SPUtils;

public class VideoTuiplayer extends TUIVodLayer {

    private ImageView mVideoPause;
    private Activity context;
    private ITUIVodPlayer player;
    /**
     * Set through the method CompletaClick(...) rather than a set-prefixed setter; null means the
     * end of playback is not reported.
     */
    public CompletaClick completaClick;

    public PauseClick pauseClick;
    /**
     * Cached at bind time so that onPlayProgress can hand it to the Proclick listener; it stays
     * null until the first bind.
     */
    private TUIPlayerController playerController;

    public interface CompletaClick {
        void CompletaClick();
    }

    public interface PauseClick {
        void PauseClick(int state);
    }

    /**
     * Gets the raw position and duration from each progress callback, plus the cached controller
     * and player.
     */
    public interface Proclick {
        void Proclick(long current, long total, TUIPlayerController playerController, ITUIVodPlayer player);
    }

    public Proclick proclick;

    public VideoTuiplayer(Activity context) {
        this.context = context;
    }

    @Override
    public View createView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_player_layout, parent, false);
        initView(view);
        return view;
    }

    @Override
    public void onControllerBind(TUIPlayerController controller) {
        super.onControllerBind(controller);
        player = getPlayer();
        // Reapplies the rate stored in SPUtils getBs() on every bind, so each video bound to this
        // layer uses the saved speed.
        player.setRate(SPUtils.getInstance().getBs());
        playerController = getPlayerController();
    }

    @Override
    public void onFirstFrameRendered() {
        super.onFirstFrameRendered();
    }

    private void initView(View view) {
        mVideoPause = view.findViewById(R.id.mVideo_pause);
        // A tap on the root view pauses or resumes playback; when getPlayer() returns null, the
        // tap does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ITUIVodPlayer player = getPlayer();
                if (Objects.nonNull(player)) {
                    if (player.isPlaying()) {

                        player.pause();

                    } else {


                        player.resumePlay();
                    }
                }
            }
        });
    }

    @Override
    public void onBindData(TUIVideoSource source) {
        super.onBindData(source);
        // Calls the layer's show() each time a new source is bound.
        show();

    }

    @Override
    public void onControllerUnBind(TUIPlayerController controller) {
        super.onControllerUnBind(controller);
        // Calls show() on unbind as well, whatever state the last video left.
        show();
    }


    @Override
    public void onPlayBegin() {//播放开始回调
        super.onPlayBegin();
        if (Objects.nonNull(mVideoPause)) {
            mVideoPause.setVisibility(View.GONE);
        }
        if (pauseClick != null) {
            // State code 1 means playback began.
            pauseClick.PauseClick(1);
        }
    }

    @Override
    public void onPlayPause() {//播放暂停


        super.onPlayPause();
        if (Objects.nonNull(mVideoPause)) {
            mVideoPause.setVisibility(View.VISIBLE);

        }
        if (pauseClick != null) {
            // State code 2 means playback was paused; ending playback sends no PauseClick code.
            pauseClick.PauseClick(2);
        }
    }

    @Override
    public void onPlayEnd() {
        super.onPlayEnd();
        // The completion listener runs before the pause icon is shown again.
        if (completaClick != null) {
            completaClick.CompletaClick();
        }
        if (Objects.nonNull(mVideoPause)) {
            mVideoPause.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Despite its name, this only stores the listener, replacing any earlier one.
     */
    public void CompletaClick(CompletaClick completaClick) {
        this.completaClick = completaClick;
    }

    public void setPauseClick(PauseClick pauseClick) {
        this.pauseClick = pauseClick;
    }

    public void setProclick(Proclick proclick) {
        this.proclick = proclick;
    }

    @Override
    public void onPlayProgress(long current, long duration, long bufferCur) {
        // This layer draws no progress itself: every report goes only to proclick, and before the
        // first bind the controller and player passed along are null.
        if (proclick != null) {
            proclick.Proclick(current, duration, playerController, player);
        }


    }

    @Override
    public String tag() {
        // Fixed identifier returned to the layer framework for this layer type.
        return "VideoTuiplayer";
    }
}
