// Stand-in for the iPlayer library (not on Maven Central): what a controller may do to its player.
package com.android.iplayer.interfaces;

/** The player a controller is attached to. Times are in milliseconds. */
public interface IVideoPlayerControl {
    void seekTo(long msec);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    /** Pauses a playing video, plays a paused one. */
    void togglePlay();
}
