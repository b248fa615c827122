// Stand-in for the Aliyun player SDK (not on Maven Central): player states, modes, listeners and controls.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;

/** A media player. Positions and durations are in milliseconds. */
public interface IPlayer {
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL
    }

    enum SeekMode {
        Accurate
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnStateChangedListener {
        /** @param newState one of the state constants above */
        void onStateChanged(int newState);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    /** Prepares the data source asynchronously; state {@link #prepared} follows. */
    void prepare();

    /** Plays; called while preparing, playback starts once prepared. */
    void start();

    void pause();

    void stop();

    /** Prepares the same source again and carries on from the current position. */
    void reload();

    void release();

    void seekTo(long position, SeekMode mode);

    /** 0 until prepared. */
    long getDuration();

    void setLoop(boolean loop);

    void setMute(boolean mute);

    void setSpeed(float speed);

    void setScaleMode(ScaleMode mode);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void enableHardwareDecoder(boolean enable);

    /** The surface frames go to; null detaches it. */
    void setSurface(Surface surface);

    /** Tells the player that its surface changed size. */
    void surfaceChanged();

    void setOnInfoListener(OnInfoListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);
}
