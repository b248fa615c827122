// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

/** Constants passed in an AdSlot. */
public interface TTAdConstant {
    /** Portrait video orientation. */
    int VERTICAL = 1;
}
