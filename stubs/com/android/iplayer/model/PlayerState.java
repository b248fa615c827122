// Stand-in for the iPlayer library (not on Maven Central): the states VideoPlayer reports.
package com.android.iplayer.model;

public enum PlayerState {
    /** Reset; the player can be given a new source. */
    STATE_RESET,
    /** Preparing the source. */
    STATE_PREPARE,
    /** Waiting for data. */
    STATE_BUFFER,
    /** First start after preparing. */
    STATE_START,
    /** Playing again after a pause. */
    STATE_PLAY,
    /** Playing again after the host resumed (onResume). */
    STATE_ON_PLAY,
    /** Paused. */
    STATE_PAUSE,
    /** Paused because the host paused (onPause). */
    STATE_ON_PAUSE,
    /** Played to the end. */
    STATE_COMPLETION,
    /** Stopped. */
    STATE_STOP,
    /** Released. */
    STATE_DESTROY,
    /** Failed. */
    STATE_ERROR
}
