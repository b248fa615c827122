// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

/** A full-screen (draw) feed ad. */
public interface TTDrawFeedAd extends TTFeedAd {
}
