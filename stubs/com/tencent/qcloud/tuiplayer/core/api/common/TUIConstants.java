// Stand-in for Tencent TUIPlayer (not on Maven Central): constants passed to the vod strategy.
package com.tencent.qcloud.tuiplayer.core.api.common;

public class TUIConstants {

    /** Which neighbouring videos are prepared ahead of the current one. */
    public enum TUIPrePlayStrategy {
        /** Prepare the videos next to the current page. */
        TUIPrePlayStrategyAdjacent
    }
}
