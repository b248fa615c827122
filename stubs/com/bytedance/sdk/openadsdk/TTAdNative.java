// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.List;

/**
 * Ad loader. A splash or reward-video slot gets an ad that shows nothing and, when shown, reports
 * its events as the SDK would; full-screen and draw-feed slots get no fill. Results arrive on the main
 * thread, after the load call has returned.
 */
public class TTAdNative {
    /** Error code the SDK uses for a request that got no ad. */
    static final int NO_FILL = 20001;
    static final String NO_FILL_MSG = "no ad fill";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    /**
     * A splash ad is filled and rendered: it shows nothing, and once shown it reports shown, then
     * closed (close type 1, the ad ran to its end).
     */
    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        final CSJSplashAd ad = new CSJSplashAd() {
            private SplashAdListener splashListener;

            @Override
            public MediationSplashManager getMediationManager() {
                return new MediationSplashManager() {
                    @Override
                    public boolean isReady() {
                        return true;
                    }

                    @Override
                    public void destroy() {
                    }
                };
            }

            @Override
            public void setSplashAdListener(SplashAdListener splashAdListener) {
                splashListener = splashAdListener;
            }

            @Override
            public void showSplashView(ViewGroup container) {
                final CSJSplashAd self = this;
                handler.post(() -> {
                    if (splashListener != null) {
                        splashListener.onSplashAdShow(self);
                        splashListener.onSplashAdClose(self, 1);
                    }
                });
            }

            @Override
            public View getSplashView() {
                return new View(context);
            }

            @Override
            public int getInteractionType() {
                return 0;
            }
        };
        handler.post(() -> {
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    /** Delivers a reward video for the slot: loaded first, then cached. */
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        final TTRewardVideoAd ad = new TTRewardVideoAd();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, NO_FILL_MSG);
            }
        });
    }

    public void loadDrawFeedAd(AdSlot adSlot, final DrawFeedAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, NO_FILL_MSG);
            }
        });
    }
}
