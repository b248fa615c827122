// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does not serve.
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Mediation-specific part of an AdSlot. */
public class MediationAdSlot {
    private final boolean muted;
    private final float volume;
    private final boolean bidNotify;
    private final boolean splashPreLoad;
    private final MediationSplashRequestInfo splashRequestInfo;

    private MediationAdSlot(Builder b) {
        this.muted = b.muted;
        this.volume = b.volume;
        this.bidNotify = b.bidNotify;
        this.splashPreLoad = b.splashPreLoad;
        this.splashRequestInfo = b.splashRequestInfo;
    }

    public static class Builder {
        private boolean muted;
        private float volume = 1f;
        private boolean bidNotify;
        private boolean splashPreLoad;
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            this.splashPreLoad = splashPreLoad;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
