// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which Maven Central does not serve.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * A loaded reward video. Showing it runs the natural watch-to-the-end sequence on the main thread's
 * clock: shown at once; video complete, reward verified and reward arrived when the video has run
 * {@value #VIDEO_MS} ms; closed by the viewer {@value #CLOSE_MS} ms later. An ad plays only once.
 */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    /** How long the video runs before its reward arrives. */
    public static final long VIDEO_MS = 15000;
    /** How long after the reward the viewer closes the ad. */
    public static final long CLOSE_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener interactionListener;
    private RewardAdInteractionListener playAgainListener;
    private boolean shown;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** Used only when the viewer chooses to watch again, which this stand-in never offers. */
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown || activity == null || activity.isFinishing()) {
            return;
        }
        shown = true;
        final Bundle extra = new Bundle();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (interactionListener != null) {
                    interactionListener.onAdShow();
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interactionListener != null) {
                    interactionListener.onVideoComplete();
                }
            }
        }, VIDEO_MS);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interactionListener != null) {
                    interactionListener.onRewardVerify(true, 0, "", 0, "");
                }
            }
        }, VIDEO_MS);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interactionListener != null) {
                    interactionListener.onRewardArrived(true, 0, extra);
                }
            }
        }, VIDEO_MS);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interactionListener != null) {
                    interactionListener.onAdClose();
                }
            }
        }, VIDEO_MS + CLOSE_MS);
    }
}
