// Stand-in for the iPlayer library (not on Maven Central): the player view; draws no video, drives the decoder and reports states.
package com.android.iplayer.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.base.BaseController;
import com.android.iplayer.interfaces.IVideoPlayerControl;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.media.core.IjkPlayerFactory;
import com.android.iplayer.model.PlayerState;

/**
 * {@link #prepareAsync()} reports STATE_PREPARE, then STATE_START once the decoder is prepared,
 * progress to the controller every {@link #setProgressCallBackSpaceTime} ms, and STATE_COMPLETION
 * at the end. {@link #onPause()} and {@link #onResume()} follow the host's lifecycle
 * (STATE_ON_PAUSE / STATE_ON_PLAY); the controller's toggle gives STATE_PAUSE / STATE_PLAY.
 */
public class VideoPlayer extends FrameLayout implements IVideoPlayerControl {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = this::onProgressTick;
    private BaseController controller;
    private OnPlayerEventListener eventListener;
    private AbstractMediaPlayer mediaPlayer;
    private String dataSource;
    private long progressSpaceTime = 1000;
    /** 0 fits the picture in the view, 1 crops it to fill the view. */
    private int zoomModel;
    private boolean loop;
    private boolean mobileNetwork;
    private boolean prepared;
    private boolean startWhenPrepared;
    private boolean everStarted;
    private boolean pausedByHost;

    private final AbstractMediaPlayer.Listener decoderListener = new AbstractMediaPlayer.Listener() {
        @Override
        public void onPrepared() {
            prepared = true;
            if (!startWhenPrepared) {
                return;
            }
            startDecoder();
        }

        @Override
        public void onCompletion() {
            handler.removeCallbacks(progressTask);
            long duration = getDuration();
            if (controller != null) {
                controller.onProgress(duration, duration);
            }
            dispatchState(PlayerState.STATE_COMPLETION, "completion");
        }

        @Override
        public void onError(int what, String message) {
            handler.removeCallbacks(progressTask);
            dispatchState(PlayerState.STATE_ERROR, message);
        }
    };

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the controller over the video and attaches it to this player. */
    public void setController(BaseController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            if (controller.getParent() == null) {
                addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            controller.attachedPlayer(this);
        }
    }

    public void setProgressCallBackSpaceTime(int spaceTime) {
        if (spaceTime > 0) {
            this.progressSpaceTime = spaceTime;
        }
    }

    public void setZoomModel(int zoomModel) {
        // The mode is only stored and nothing in this stub reads it, so it changes no picture,
        // unlike iPlayer, whose player applies it to the view that renders the video.
        this.zoomModel = zoomModel;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    /** Whether playing over a mobile network is allowed without asking. */
    public void setMobileNetwork(boolean mobileNetwork) {
        this.mobileNetwork = mobileNetwork;
    }

    public void setOnPlayerActionListener(OnPlayerEventListener listener) {
        this.eventListener = listener;
    }

    public void setDataSource(String url) {
        this.dataSource = url;
    }

    /** Prepares the data source from the beginning with a new decoder and plays it once prepared. */
    public void prepareAsync() {
        releaseDecoder();
        if (TextUtils.isEmpty(dataSource)) {
            dispatchState(PlayerState.STATE_ERROR, "no data source");
            return;
        }
        AbstractMediaPlayer player = eventListener != null ? eventListener.createMediaPlayer() : null;
        if (player == null) {
            player = IjkPlayerFactory.create().createPlayer(getContext());
        }
        mediaPlayer = player;
        startWhenPrepared = true;
        player.setMediaPlayerListener(decoderListener);
        player.setLooping(loop);
        player.setDataSource(dataSource);
        dispatchState(PlayerState.STATE_PREPARE, "prepare");
        if (mediaPlayer == player) {
            player.prepareAsync();
        }
    }

    /** Host paused: a playing (or about to play) video pauses until {@link #onResume()}. */
    public void onPause() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressTask);
            pausedByHost = true;
            dispatchState(PlayerState.STATE_ON_PAUSE, "onPause");
        } else if (!prepared && startWhenPrepared) {
            startWhenPrepared = false;
            pausedByHost = true;
        }
    }

    /** Host resumed: plays again what {@link #onPause()} paused. */
    public void onResume() {
        if (!pausedByHost || mediaPlayer == null) {
            return;
        }
        pausedByHost = false;
        if (!prepared) {
            startWhenPrepared = true;
            return;
        }
        mediaPlayer.start();
        scheduleProgress();
        PlayerState state = everStarted ? PlayerState.STATE_ON_PLAY : PlayerState.STATE_START;
        everStarted = true;
        dispatchState(state, "onResume");
    }

    /** Stops and drops the decoder; the player can be prepared again. */
    public void onReset() {
        releaseDecoder();
        dispatchState(PlayerState.STATE_RESET, "reset");
    }

    /** Releases the decoder. */
    public void onRelease() {
        releaseDecoder();
        dispatchState(PlayerState.STATE_DESTROY, "release");
    }

    /** Releases the decoder and lets go of the controller and listener. */
    public void onDestroy() {
        onRelease();
        setController(null);
        eventListener = null;
    }

    @Override
    public void seekTo(long msec) {
        if (mediaPlayer == null || !prepared) {
            return;
        }
        mediaPlayer.seekTo(msec);
        if (controller != null) {
            controller.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void togglePlay() {
        if (mediaPlayer == null) {
            prepareAsync();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressTask);
            dispatchState(PlayerState.STATE_PAUSE, "pause");
        } else if (prepared) {
            pausedByHost = false;
            mediaPlayer.start();
            scheduleProgress();
            PlayerState state = everStarted ? PlayerState.STATE_PLAY : PlayerState.STATE_START;
            everStarted = true;
            dispatchState(state, "play");
        } else {
            startWhenPrepared = true;
        }
    }

    private void startDecoder() {
        mediaPlayer.start();
        scheduleProgress();
        everStarted = true;
        dispatchState(PlayerState.STATE_START, "start");
    }

    private void onProgressTick() {
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        scheduleProgress();
        if (controller != null) {
            controller.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
        }
    }

    private void scheduleProgress() {
        handler.removeCallbacks(progressTask);
        handler.postDelayed(progressTask, progressSpaceTime);
    }

    private void releaseDecoder() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.setMediaPlayerListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        startWhenPrepared = false;
        everStarted = false;
        pausedByHost = false;
    }

    private void dispatchState(PlayerState state, String message) {
        if (controller != null) {
            controller.onPlayerState(state, message);
        }
        if (eventListener != null) {
            eventListener.onPlayerState(state, message);
        }
    }
}
