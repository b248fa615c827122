// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** Request parameters for one ad load. */
public class AdSlot {
    private final String codeId;
    private final int orientation;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;
    private final int adCount;
    private final MediationAdSlot mediationAdSlot;

    /**
     * The builder's values are only stored here: this stub has no getters, and nothing reads them,
     * unlike the SDK's AdSlot, whose getters such as getCodeId its ad loader reads.
     */
    private AdSlot(Builder b) {
        this.codeId = b.codeId;
        this.orientation = b.orientation;
        this.imgAcceptedWidth = b.imgAcceptedWidth;
        this.imgAcceptedHeight = b.imgAcceptedHeight;
        this.expressViewAcceptedWidth = b.expressViewAcceptedWidth;
        this.expressViewAcceptedHeight = b.expressViewAcceptedHeight;
        this.adCount = b.adCount;
        this.mediationAdSlot = b.mediationAdSlot;
    }

    public static class Builder {
        private String codeId;
        private int orientation = TTAdConstant.VERTICAL;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;
        private int adCount = 1;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imgAcceptedWidth = width;
            this.imgAcceptedHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewAcceptedWidth = width;
            this.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
