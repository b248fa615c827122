// Stand-in for the Aliyun player SDK (not on Maven Central): process-wide player settings.
package com.aliyun.player;

public class AliPlayerGlobalSettings {
    private static boolean bufferToLocalCache;

    /** Whether played media may be kept in the local cache. The stand-in loads no media, so it is only kept. */
    public static void enableBufferToLocalCache(boolean enable) {
        bufferToLocalCache = enable;
    }
}
