// Stand-in for the iPlayer library (not on Maven Central): the decoder a VideoPlayer drives.
package com.android.iplayer.base;

import android.content.Context;

/** A decoder. Times are in milliseconds; its events go to the listener its VideoPlayer sets. */
public abstract class AbstractMediaPlayer {

    public interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, String message);
    }

    protected final Context mContext;
    protected Listener mListener;

    public AbstractMediaPlayer(Context context) {
        this.mContext = context;
    }

    public void setMediaPlayerListener(Listener listener) {
        this.mListener = listener;
    }

    public abstract void setDataSource(String url);

    /** Prepares asynchronously; {@link Listener#onPrepared()} follows. */
    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void reset();

    public abstract void release();

    public abstract void seekTo(long msec);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract boolean isPlaying();

    public abstract void setLooping(boolean looping);
}
