// Stand-in for Tencent TUIPlayer (not on Maven Central): ties a page's model to the player playing it.
package com.tencent.qcloud.tuiplayer.core.api;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodPlayer;

/** Handed to a page's layers while a player is bound to that page. */
public class TUIPlayerController {
    private final TUIVodPlayer player;
    private final TUIPlaySource model;

    public TUIPlayerController(TUIVodPlayer player, TUIPlaySource model) {
        this.player = player;
        this.model = model;
    }

    public TUIPlaySource getModel() {
        return model;
    }

    public ITUIVodPlayer getPlayer() {
        return player;
    }

    /** Jumps to a position given in seconds. */
    public void seekTo(int seconds) {
        player.seekTo(seconds);
    }

    public void stop() {
        player.stop();
    }
}
