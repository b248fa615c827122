// Stand-in for Tencent TUIPlayer (not on Maven Central): the vod settings handed to TUIShortVideoView.
package com.tencent.qcloud.tuiplayer.core.api;

import com.tencent.qcloud.tuiplayer.core.api.common.TUIConstants;

/**
 * Immutable vod settings built with {@link Builder}. The stand-in renders nothing and loads nothing
 * ahead, so of these only the render mode reaches the players.
 */
public class TUIPlayerVodStrategy {
    private final boolean autoBitrate;
    private final int preloadCount;
    private final float preloadBufferSizeMb;
    private final float maxBufferSizeMb;
    private final int renderMode;
    private final TUIConstants.TUIPrePlayStrategy prePlayStrategy;
    private final boolean retainPreVod;
    private final int retryCount;

    private TUIPlayerVodStrategy(Builder builder) {
        this.autoBitrate = builder.autoBitrate;
        this.preloadCount = builder.preloadCount;
        this.preloadBufferSizeMb = builder.preloadBufferSizeMb;
        this.maxBufferSizeMb = builder.maxBufferSizeMb;
        this.renderMode = builder.renderMode;
        this.prePlayStrategy = builder.prePlayStrategy;
        this.retainPreVod = builder.retainPreVod;
        this.retryCount = builder.retryCount;
    }

    /** 0 fills the view, 1 fits the whole picture in it. */
    public int getRenderMode() {
        return renderMode;
    }

    public static class Builder {
        private boolean autoBitrate;
        private int preloadCount = 1;
        private float preloadBufferSizeMb;
        private float maxBufferSizeMb;
        private int renderMode;
        private TUIConstants.TUIPrePlayStrategy prePlayStrategy = TUIConstants.TUIPrePlayStrategy.TUIPrePlayStrategyAdjacent;
        private boolean retainPreVod;
        private int retryCount;

        public Builder enableAutoBitrate(boolean enable) {
            this.autoBitrate = enable;
            return this;
        }

        public Builder setPreloadCount(int count) {
            this.preloadCount = count;
            return this;
        }

        public Builder setPreLoadBufferSize(float sizeMb) {
            this.preloadBufferSizeMb = sizeMb;
            return this;
        }

        public Builder setMaxBufferSize(float sizeMb) {
            this.maxBufferSizeMb = sizeMb;
            return this;
        }

        public Builder setRenderMode(int renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public Builder setPrePlayStrategy(TUIConstants.TUIPrePlayStrategy strategy) {
            this.prePlayStrategy = strategy;
            return this;
        }

        public Builder setIsRetainPreVod(boolean retain) {
            this.retainPreVod = retain;
            return this;
        }

        public Builder setRetryCount(int count) {
            this.retryCount = count;
            return this;
        }

        public TUIPlayerVodStrategy build() {
            return new TUIPlayerVodStrategy(this);
        }
    }
}
