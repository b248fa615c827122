// Stand-in for the iPlayer library's Ijk decoder (not on Maven Central): decodes nothing, keeps the playback clock.
package com.android.iplayer.media.core;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.iplayer.base.AbstractMediaPlayer;

import java.util.HashMap;

/**
 * Runs on the main thread's clock. The duration is read from the media's metadata; when it cannot
 * be read the position keeps counting and the media never completes.
 */
class IjkMediaPlayer extends AbstractMediaPlayer {
    private static final int IDLE = 0;
    private static final int INITIALIZED = 1;
    private static final int PREPARING = 2;
    private static final int PREPARED = 3;
    private static final int STARTED = 4;
    private static final int PAUSED = 5;
    private static final int COMPLETED = 6;
    private static final int RELEASED = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepareTask = this::onPrepared;
    private final Runnable completionTask = this::onReachedEnd;
    private String url;
    private int state = IDLE;
    private long durationMs;
    private long positionMs;
    private long clockMs;
    private boolean looping;

    IjkMediaPlayer(Context context) {
        super(context);
    }

    @Override
    public void setDataSource(String url) {
        if (state == RELEASED) {
            return;
        }
        cancelTasks();
        this.url = url;
        this.durationMs = 0;
        this.positionMs = 0;
        state = INITIALIZED;
    }

    @Override
    public void prepareAsync() {
        if (state == RELEASED) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            if (mListener != null) {
                mListener.onError(-1, "no data source");
            }
            return;
        }
        cancelTasks();
        positionMs = 0;
        state = PREPARING;
        // Preparing here only posts onPrepared to the main looper, so the prepared state follows
        // on the next turn without opening the source, whereas a real Ijk decoder first connects
        // to and probes the media.
        handler.post(prepareTask);
    }

    @Override
    public void start() {
        if (state == COMPLETED) {
            positionMs = 0;
        } else if (state != PREPARED && state != PAUSED) {
            return;
        }
        state = STARTED;
        clockMs = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    @Override
    public void pause() {
        if (state != STARTED) {
            return;
        }
        advanceClock();
        handler.removeCallbacks(completionTask);
        state = PAUSED;
    }

    @Override
    public void reset() {
        if (state == RELEASED) {
            return;
        }
        cancelTasks();
        url = null;
        durationMs = 0;
        positionMs = 0;
        state = IDLE;
    }

    @Override
    public void release() {
        cancelTasks();
        state = RELEASED;
        mListener = null;
    }

    @Override
    public void seekTo(long msec) {
        if (state != PREPARED && state != STARTED && state != PAUSED && state != COMPLETED) {
            return;
        }
        long target = Math.max(0, msec);
        if (durationMs > 0) {
            target = Math.min(target, durationMs);
        }
        positionMs = target;
        clockMs = SystemClock.uptimeMillis();
        if (state == COMPLETED && (durationMs <= 0 || target < durationMs)) {
            state = PAUSED;
        }
        if (state == STARTED) {
            scheduleCompletion();
        }
    }

    @Override
    public long getCurrentPosition() {
        advanceClock();
        return positionMs;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    private void onPrepared() {
        if (state != PREPARING) {
            return;
        }
        durationMs = readDurationMs(url);
        state = PREPARED;
        if (mListener != null) {
            mListener.onPrepared();
        }
    }

    private void onReachedEnd() {
        if (state != STARTED) {
            return;
        }
        if (looping) {
            positionMs = 0;
            clockMs = SystemClock.uptimeMillis();
            scheduleCompletion();
            return;
        }
        positionMs = durationMs;
        state = COMPLETED;
        if (mListener != null) {
            mListener.onCompletion();
        }
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completionTask);
        if (durationMs > 0) {
            handler.postDelayed(completionTask, Math.max(0, durationMs - positionMs));
        }
    }

    private void advanceClock() {
        if (state != STARTED) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        positionMs += now - clockMs;
        clockMs = now;
        if (durationMs > 0 && positionMs > durationMs) {
            positionMs = durationMs;
        }
    }

    private void cancelTasks() {
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(completionTask);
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
