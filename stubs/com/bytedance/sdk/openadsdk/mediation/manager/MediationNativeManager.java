// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does not serve.
package com.bytedance.sdk.openadsdk.mediation.manager;

/** Mediation info of a feed ad. */
public interface MediationNativeManager {
    boolean hasDislike();

    boolean isExpress();
}
