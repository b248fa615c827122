// Stand-in for the iPlayer library (not on Maven Central): the app's hooks into a VideoPlayer.
package com.android.iplayer.listener;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.model.PlayerState;

/** Override what is needed; the defaults let the player use its own decoder. */
public abstract class OnPlayerEventListener {

    /** The decoder to use for the next source, or null for the built-in one. */
    public AbstractMediaPlayer createMediaPlayer() {
        return null;
    }

    /** A custom render surface, or null for the built-in one. */
    public IRenderView createRenderView() {
        return null;
    }

    public void onMute(boolean mute) {
    }

    public void onPlayerState(PlayerState state, String message) {
    }
}
