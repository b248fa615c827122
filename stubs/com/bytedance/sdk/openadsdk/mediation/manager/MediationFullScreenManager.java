// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does not serve.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Mediation info of a full-screen video ad. */
public interface MediationFullScreenManager {
    void destroy();
}
