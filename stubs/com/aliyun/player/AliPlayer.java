// Stand-in for the Aliyun player SDK (not on Maven Central): the url player made by AliPlayerFactory.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);

    /** The current state, one of the IPlayer state constants. */
    int getPlayerStatus();
}
