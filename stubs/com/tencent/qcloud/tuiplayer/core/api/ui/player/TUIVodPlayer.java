// Stand-in for Tencent TUIPlayer (not on Maven Central): the vod player; draws nothing, keeps the clock and fires the observer callbacks.
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plays one {@link TUIVideoSource} on the main thread's clock. Preparing is asynchronous, as with a
 * real stream: {@code onPlayPrepare}, then {@code onPlayBegin} and the first frame, then
 * {@code onPlayProgress} every {@value #PROGRESS_INTERVAL_MS} ms, then {@code onPlayEnd}. The
 * duration is read from the media's metadata; when it cannot be read (nothing is fetched here) the
 * video is taken to last {@value #UNKNOWN_DURATION_MS} ms.
 */
public class TUIVodPlayer implements ITUIVodPlayer {
    static final long PROGRESS_INTERVAL_MS = 500;
    /** The length of a video whose metadata cannot be read. */
    public static final long UNKNOWN_DURATION_MS = 60000;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_ENDED = 4;
    private static final int STATE_STOPPED = 5;
    private static final int STATE_RELEASED = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TUIVodObserver> observers = new ArrayList<>();
    private TUIVideoSource source;
    private int state = STATE_IDLE;
    private boolean startWhenPrepared;
    private boolean firstFrameShown;
    private long durationMs;
    private long positionMs;
    private long clockMs;
    private float rate = 1.0f;
    private boolean loop;
    private int renderMode;
    private TUIVideoRenderView displayView;
    private Runnable onPlayEndAction;

    private final Runnable prepareTask = this::onPrepared;
    private final Runnable progressTask = this::onProgressTick;

    public void addPlayerObserver(TUIVodObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removePlayerObserver(TUIVodObserver observer) {
        observers.remove(observer);
    }

    /** SDK-internal: run after the observers have seen {@code onPlayEnd}, e.g. to move on to the next page. */
    public void setOnPlayEndAction(Runnable action) {
        this.onPlayEndAction = action;
    }

    /** Starts again from the beginning instead of ending. */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    /** Loads the source and prepares it; it starts playing once prepared if {@code autoStart}. */
    public void startPlay(TUIVideoSource source, boolean autoStart) {
        if (state == STATE_RELEASED) {
            return;
        }
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(progressTask);
        this.source = source;
        this.startWhenPrepared = autoStart;
        this.firstFrameShown = false;
        this.positionMs = 0;
        this.durationMs = 0;
        if (source == null || TextUtils.isEmpty(source.videoURL)) {
            state = STATE_IDLE;
            for (TUIVodObserver o : snapshot()) {
                o.onError(-1, "no video url", new Bundle());
            }
            return;
        }
        state = STATE_PREPARING;
        handler.post(prepareTask);
    }

    @Override
    public void setRate(float rate) {
        if (rate <= 0) {
            return;
        }
        advanceClock();
        this.rate = rate;
        if (state == STATE_PLAYING) {
            scheduleTick();
        }
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** SDK-internal: playing now, or preparing and going to play once prepared. */
    public boolean isPlayRequested() {
        return state == STATE_PLAYING || (state == STATE_PREPARING && startWhenPrepared);
    }

    @Override
    public void pause() {
        if (state == STATE_PREPARING) {
            startWhenPrepared = false;
        } else if (state == STATE_PLAYING) {
            advanceClock();
            handler.removeCallbacks(progressTask);
            state = STATE_PAUSED;
            for (TUIVodObserver o : snapshot()) {
                o.onPlayPause();
            }
        }
    }

    @Override
    public void resumePlay() {
        switch (state) {
            case STATE_PREPARING:
                startWhenPrepared = true;
                break;
            case STATE_PAUSED:
                begin();
                break;
            case STATE_ENDED:
                positionMs = 0;
                begin();
                break;
            case STATE_IDLE:
            case STATE_STOPPED:
                if (source != null) {
                    startPlay(source, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    @Override
    public void setDisplayView(TUIVideoRenderView renderView) {
        this.displayView = renderView;
    }

    /** Jumps to {@code seconds}; a paused or ended player stays paused there. */
    public void seekTo(float seconds) {
        if (state != STATE_PLAYING && state != STATE_PAUSED && state != STATE_ENDED) {
            return;
        }
        long target = Math.max(0, (long) (seconds * 1000));
        if (durationMs > 0) {
            target = Math.min(target, durationMs);
        }
        positionMs = target;
        clockMs = SystemClock.uptimeMillis();
        if (state == STATE_ENDED) {
            state = STATE_PAUSED;
        }
        for (TUIVodObserver o : snapshot()) {
            o.onSeek(seconds);
        }
        for (TUIVodObserver o : snapshot()) {
            o.onPlayProgress(positionMs, durationMs, durationMs);
        }
        if (state == STATE_PLAYING) {
            scheduleTick();
        }
    }

    /** Stops playback; {@link #resumePlay()} afterwards starts the source again from the beginning. */
    public void stop() {
        if (state == STATE_IDLE || state == STATE_STOPPED || state == STATE_RELEASED) {
            return;
        }
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(progressTask);
        state = STATE_STOPPED;
        positionMs = 0;
        for (TUIVodObserver o : snapshot()) {
            o.onPlayStop();
        }
    }

    /** Drops the source and all observers; the player cannot be used again. */
    public void release() {
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(progressTask);
        state = STATE_RELEASED;
        observers.clear();
        onPlayEndAction = null;
        displayView = null;
    }

    private void onPrepared() {
        if (state != STATE_PREPARING) {
            return;
        }
        durationMs = readDurationMs(source.videoURL);
        state = STATE_PAUSED;
        for (TUIVodObserver o : snapshot()) {
            o.onPlayPrepare();
        }
        if (state == STATE_PAUSED && startWhenPrepared) {
            begin();
        }
    }

    private void begin() {
        state = STATE_PLAYING;
        clockMs = SystemClock.uptimeMillis();
        scheduleTick();
        for (TUIVodObserver o : snapshot()) {
            o.onPlayBegin();
        }
        if (!firstFrameShown && state == STATE_PLAYING) {
            firstFrameShown = true;
            for (TUIVodObserver o : snapshot()) {
                o.onRcvFirstIframe();
            }
            for (TUIVodObserver o : snapshot()) {
                o.onFirstFrameRendered();
            }
        }
    }

    private void onProgressTick() {
        if (state != STATE_PLAYING) {
            return;
        }
        advanceClock();
        if (durationMs > 0 && positionMs >= durationMs) {
            if (loop) {
                positionMs = 0;
                clockMs = SystemClock.uptimeMillis();
                scheduleTick();
                return;
            }
            // The last tick reports current == duration before the end callback.
            for (TUIVodObserver o : snapshot()) {
                o.onPlayProgress(durationMs, durationMs, durationMs);
            }
            if (state != STATE_PLAYING) {
                return;
            }
            state = STATE_ENDED;
            for (TUIVodObserver o : snapshot()) {
                o.onPlayEnd();
            }
            if (state == STATE_ENDED && onPlayEndAction != null) {
                onPlayEndAction.run();
            }
            return;
        }
        scheduleTick();
        long playable = durationMs > 0 ? durationMs : positionMs;
        for (TUIVodObserver o : snapshot()) {
            o.onPlayProgress(positionMs, durationMs, playable);
        }
    }

    /** The next tick comes after the usual interval, or exactly at the end if that is sooner. */
    private void scheduleTick() {
        handler.removeCallbacks(progressTask);
        long delay = PROGRESS_INTERVAL_MS;
        if (durationMs > 0) {
            long left = (long) Math.ceil((durationMs - positionMs) / rate);
            delay = Math.max(0, Math.min(delay, left));
        }
        handler.postDelayed(progressTask, delay);
    }

    private void advanceClock() {
        if (state != STATE_PLAYING) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        positionMs += (long) ((now - clockMs) * rate);
        clockMs = now;
        if (durationMs > 0 && positionMs > durationMs) {
            positionMs = durationMs;
        }
    }

    private List<TUIVodObserver> snapshot() {
        return new ArrayList<>(observers);
    }

    /** Duration from the media's metadata, or UNKNOWN_DURATION_MS when it cannot be read. */
    private static long readDurationMs(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<>());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? UNKNOWN_DURATION_MS : Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return UNKNOWN_DURATION_MS;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
