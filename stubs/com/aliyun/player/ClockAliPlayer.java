// Stand-in for the Aliyun player SDK (not on Maven Central): the player; draws nothing, keeps the clock and fires the listener callbacks.
package com.aliyun.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.HashMap;

/**
 * Runs on the main thread's clock. {@code prepare} completes asynchronously with state
 * {@code prepared}; then {@code started}, position info every {@value #POSITION_INTERVAL_MS} ms,
 * and at the end state {@code completion} followed by {@code onCompletion}. The duration is read
 * from the media's metadata; when it cannot be read the position keeps counting and the media never
 * ends.
 */
class ClockAliPlayer implements AliPlayer {
    private static final long POSITION_INTERVAL_MS = 500;
    /** Internal state between {@code prepare} and {@code prepared}; listeners are not told of it. */
    private static final int PREPARING = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepareTask = this::onPrepared;
    private final Runnable positionTask = this::onPositionTick;
    private UrlSource source;
    private int state = idle;
    private boolean startWhenPrepared;
    private long durationMs;
    private long positionMs;
    private long clockMs;
    private float speed = 1.0f;
    private boolean loop;
    private boolean mute;
    private boolean hardwareDecoder = true;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();
    private OnInfoListener onInfoListener;
    private OnStateChangedListener onStateChangedListener;
    private OnCompletionListener onCompletionListener;

    @Override
    public void setDataSource(UrlSource source) {
        cancelTasks();
        this.source = source;
        this.durationMs = 0;
        this.positionMs = 0;
        this.startWhenPrepared = false;
        changeState(initalized);
    }

    @Override
    public int getPlayerStatus() {
        return state == PREPARING ? initalized : state;
    }

    @Override
    public void prepare() {
        positionMs = 0;
        startPreparing(false);
    }

    @Override
    public void start() {
        switch (state) {
            case PREPARING:
                startWhenPrepared = true;
                break;
            case prepared:
            case paused:
                play();
                break;
            case completion:
                if (durationMs > 0 && positionMs >= durationMs) {
                    positionMs = 0;
                }
                play();
                break;
            default:
                break;
        }
    }

    @Override
    public void pause() {
        if (state == PREPARING) {
            startWhenPrepared = false;
        } else if (state == started) {
            advanceClock();
            handler.removeCallbacks(positionTask);
            changeState(paused);
        }
    }

    @Override
    public void stop() {
        if (state == idle || state == stopped) {
            return;
        }
        cancelTasks();
        positionMs = 0;
        changeState(stopped);
    }

    @Override
    public void reload() {
        if (state == idle || state == initalized || state == PREPARING) {
            return;
        }
        advanceClock();
        boolean wasPlaying = state == started;
        cancelTasks();
        startPreparing(wasPlaying);
    }

    @Override
    public void release() {
        cancelTasks();
        state = idle;
        source = null;
        onInfoListener = null;
        onStateChangedListener = null;
        onCompletionListener = null;
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        if (state != prepared && state != started && state != paused && state != completion) {
            return;
        }
        long target = Math.max(0, position);
        if (durationMs > 0) {
            target = Math.min(target, durationMs);
        }
        positionMs = target;
        clockMs = SystemClock.uptimeMillis();
        sendInfo(InfoCode.CurrentPosition, positionMs);
        if (state == started) {
            scheduleTick();
        }
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setMute(boolean mute) {
        // Only the flag is kept; no audio plays, whereas the Aliyun player silences its sound
        // output when muted.
        this.mute = mute;
    }

    @Override
    public void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        advanceClock();
        this.speed = speed;
        if (state == started) {
            scheduleTick();
        }
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        // The mode is kept but never read; the Aliyun player uses it to decide whether the video
        // fits inside its view or fills it.
        this.scaleMode = mode;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        if (config != null) {
            // The config is kept for getConfig only; its timeout, retry and cache values reach
            // neither the metadata read nor anything else, while the Aliyun player applies them to
            // its network loading.
            this.config = config;
        }
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
        // Only recorded; no decoder runs, so this stub never falls back to software decoding or
        // sends SwitchToSoftwareVideoDecoder, which the Aliyun player can.
        this.hardwareDecoder = enable;
    }

    @Override
    public void setSurface(Surface surface) {
        // Frames are not drawn, so the surface is not kept.
    }

    @Override
    public void surfaceChanged() {
        // Frames are not drawn, so a new surface size changes nothing.
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.onStateChangedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    private void startPreparing(boolean playWhenPrepared) {
        if (source == null || TextUtils.isEmpty(source.getUri())) {
            cancelTasks();
            changeState(error);
            return;
        }
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(positionTask);
        startWhenPrepared = playWhenPrepared;
        state = PREPARING;
        handler.post(prepareTask);
    }

    private void onPrepared() {
        if (state != PREPARING) {
            return;
        }
        durationMs = readDurationMs(source.getUri());
        if (durationMs > 0) {
            positionMs = Math.min(positionMs, durationMs);
        }
        changeState(prepared);
        if (state == prepared && startWhenPrepared) {
            play();
        }
    }

    private void play() {
        clockMs = SystemClock.uptimeMillis();
        scheduleTick();
        changeState(started);
    }

    private void onPositionTick() {
        if (state != started) {
            return;
        }
        advanceClock();
        if (durationMs > 0 && positionMs >= durationMs) {
            if (loop) {
                positionMs = 0;
                clockMs = SystemClock.uptimeMillis();
                scheduleTick();
                sendInfo(InfoCode.CurrentPosition, positionMs);
                return;
            }
            sendInfo(InfoCode.CurrentPosition, durationMs);
            if (state != started) {
                return;
            }
            changeState(completion);
            if (state == completion && onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
            return;
        }
        scheduleTick();
        sendInfo(InfoCode.CurrentPosition, positionMs);
        if (state == started) {
            // Reports the whole duration as buffered once it is known, or the current position
            // otherwise, rather than how far the Aliyun player has actually loaded the media.
            sendInfo(InfoCode.BufferedPosition, durationMs > 0 ? durationMs : positionMs);
        }
    }

    /** The next tick comes after the usual interval, or exactly at the end if that is sooner. */
    private void scheduleTick() {
        handler.removeCallbacks(positionTask);
        long delay = POSITION_INTERVAL_MS;
        if (durationMs > 0) {
            long left = (long) Math.ceil((durationMs - positionMs) / speed);
            delay = Math.max(0, Math.min(delay, left));
        }
        handler.postDelayed(positionTask, delay);
    }

    private void advanceClock() {
        if (state != started) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        positionMs += (long) ((now - clockMs) * speed);
        clockMs = now;
        if (durationMs > 0 && positionMs > durationMs) {
            positionMs = durationMs;
        }
    }

    private void cancelTasks() {
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(positionTask);
    }

    private void changeState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    private void sendInfo(InfoCode code, long value) {
        if (onInfoListener == null) {
            return;
        }
        InfoBean bean = new InfoBean();
        bean.setCode(code);
        bean.setExtraValue(value);
        onInfoListener.onInfo(bean);
    }

    /** Duration from the media's metadata, or 0 when it cannot be read. */
    private static long readDurationMs(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<>());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
