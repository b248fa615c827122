// Stand-in for the Aliyun player SDK (not on Maven Central): network and cache settings of a player.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Network timeout in ms. */
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public boolean mEnableLocalCache;
}
