// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does not serve.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Mediation info of a splash ad. */
public interface MediationSplashManager {
    boolean isReady();

    void destroy();
}
