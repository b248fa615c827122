// Stand-in for the iPlayer library (not on Maven Central): a widget added to a controller.
package com.android.iplayer.interfaces;

import android.view.View;

import com.android.iplayer.model.PlayerState;

/** A controller widget; it gets the player's states and progress through its controller. */
public interface IControllerView {
    View getView();

    void onPlayerState(PlayerState state, String message);

    /** Times in milliseconds. */
    void onProgress(long currentDurtion, long totalDurtion);
}
