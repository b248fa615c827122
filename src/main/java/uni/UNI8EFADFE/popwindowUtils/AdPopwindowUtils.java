/*
 * Shows a full-screen, centered popup that offers a recharge button, a watch-ad button or both,
 * chosen from the mIsFree and mIsCzAd flags, with a four-second countdown when mIsAd is also set.
 * The inflated views, the window and the timer live in static fields, so each call replaces the
 * previous ones, and every handler reads whatever the latest call stored. Each button calls its
 * own listener, stops the countdown and dismisses the window. When the countdown ends it calls
 * listener3 and dismisses. Any listener may be null.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import uni.UNI8EFADFE.R;

/**
 * @name 广告页弹窗工具类
 * @class name：uni.UNI8EFADFE.popwindowUtils
 */
public class AdPopwindowUtils {

    /**
     * Holds the window from the latest call. The click handlers and timer callbacks read it when
     * they fire, not when they are created.
     */
    private static PopupWindow popupWindow;
    private static TextView mAd_cz;
    private static TextView mAd_down;
    private static ImageView mAd_close;
    private static TextView mAd_btnAd;
    private static TextView mAd_title;
    private static CountDownTimer countDownTimer;

    public static void showPopupWindow(Activity activity, OnCzCompleteListener listener, OnCloseCompleteListener listener1, OnAdCompleteListener listener2, OnAutoCompleteListener listener3, boolean mIsAd, boolean mIsFree, boolean mIsCzAd, int adMsg) {
        // Cancelling the timer left from an earlier call stops its onFinish from firing listener3
        // and from dismissing the window this call is about to create.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        View popupView = LayoutInflater.from(activity).inflate(R.layout.ad_layout, null);
        mAd_cz = popupView.findViewById(R.id.mAd_cz);
        mAd_down = popupView.findViewById(R.id.mAd_down);
        mAd_close = popupView.findViewById(R.id.mAd_close);
        mAd_btnAd = popupView.findViewById(R.id.mAd_btnAd);
        mAd_title = popupView.findViewById(R.id.mAd_title);
        // The four branches cover every mIsFree/mIsCzAd pair. Whenever mIsFree is false, only the
        // recharge button shows and mIsAd is ignored. When mIsFree is true, the ad button shows,
        // the recharge button appears only if mIsCzAd is also true, and mIsAd decides whether the
        // countdown runs.
        if (!mIsFree && !mIsCzAd) {
            mAd_title.setText("蚂蚁券不足");
            mAd_cz.setVisibility(View.VISIBLE);
            mAd_btnAd.setVisibility(View.GONE);
            mAd_down.setVisibility(View.GONE);
        } else if (mIsFree && !mIsCzAd) {
            mAd_title.setText("恭喜获得免费看剧资格");
            if (mIsAd) {
                mAd_cz.setVisibility(View.GONE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                // adMsg is shown as a count, so adMsg 3 gives the label 看广告免费看3集.
                mAd_btnAd.setText("看广告免费看" + adMsg + "集");
                mAd_down.setVisibility(View.VISIBLE);
                // Counts down 4000 ms with a tick about every 1000 ms, rewriting mAd_down until
                // onFinish takes the automatic ad path.
                countDownTimer = new CountDownTimer(4000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 3999 ms left shows as 3 and 999 ms left
                        // shows as 0.
                        int seconds = (int) (millisUntilFinished / 1000);
                        mAd_down.setText(seconds + " s后自动看广告解锁");
                    }

                    @Override
                    public void onFinish() {
                        // 计时器完成，执行操作
                        if (listener3 != null) {
                            // If listener3 is null, the countdown ends without dismissing, and the
                            // popup stays open until a button is tapped.
                            listener3.onAutoComplete();
                            popupWindow.dismiss();
                        }
                    }
                };
                countDownTimer.start();
            } else {
                mAd_cz.setVisibility(View.GONE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + adMsg + "集");
                mAd_down.setVisibility(View.GONE);
            }
        } else if (!mIsFree && mIsCzAd) {
            mAd_title.setText("蚂蚁券不足");
            mAd_btnAd.setVisibility(View.GONE);
            mAd_down.setVisibility(View.GONE);
            mAd_cz.setVisibility(View.VISIBLE);
        } else if (mIsFree && mIsCzAd) {
            //都可以的情况
            mAd_title.setText("蚂蚁券不足");
            // Same countdown as the free-only branch, but here the recharge button stays visible
            // beside the ad button.
            if (mIsAd) {
                mAd_cz.setVisibility(View.VISIBLE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + adMsg + "集");
                mAd_down.setVisibility(View.VISIBLE);
                countDownTimer = new CountDownTimer(4000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int seconds = (int) (millisUntilFinished / 1000);
                        mAd_down.setText(seconds + " s后自动看广告解锁");
                    }

                    @Override
                    public void onFinish() {
                        // 计时器完成，执行操作
                        if (listener3 != null) {
                            listener3.onAutoComplete();
                            popupWindow.dismiss();
                        }
                    }
                };
                countDownTimer.start();
            } else {
                mAd_cz.setVisibility(View.VISIBLE);
                mAd_btnAd.setVisibility(View.VISIBLE);
                mAd_btnAd.setText("看广告免费看" + adMsg + "集");
                mAd_down.setVisibility(View.GONE);
            }
        }
        // Every button dismisses the window and cancels any running countdown.
        mAd_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before the window closes, so it fires while the popup is still
                // showing; with a null listener the tap only closes it.
                if (listener != null) {
                    listener.onCzComplete();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                popupWindow.dismiss();
            }
        });
        mAd_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener1 != null) {
                    listener1.onCloseComplete();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                popupWindow.dismiss();
            }
        });
        mAd_btnAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener2 != null) {
                    listener2.onAdComplete();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                popupWindow.dismiss();
            }
        });
        // 创建PopupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A default ColorDrawable has colour 0, so the window background is fully transparent and
        // only the layout's own drawing shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // 禁止点击外部区域自动关闭PopupWindow
        popupWindow.setFocusable(false);
        // A non-focusable popup does not take key events, so the back key is handled by the
        // activity rather than by this popup.
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // 显示PopupWindow
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Anchored to the activity's content view. With MATCH_PARENT size, Gravity.CENTER and zero
        // offsets, the popup covers that view.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Counts down like the inline timers, writing whole seconds into the shared mAd_down field on
     * each tick. Its onFinish does nothing.
     */
    private static class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            mAd_down.setText((millisUntilFinished / 1000) + "s后自动看广告解锁");
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Called when the mAd_cz button is tapped, before the countdown stops and the window closes.
     */
    public interface OnCzCompleteListener {
        void onCzComplete();
    }

    /**
     * Called when the mAd_close icon is tapped, before the window closes.
     */
    public interface OnCloseCompleteListener {
        void onCloseComplete();
    }

    /**
     * Called when the mAd_btnAd button is tapped, before the window closes.
     */
    public interface OnAdCompleteListener {
        void onAdComplete();
    }

    /**
     * Called when the countdown finishes. It only runs in the branches where mIsFree and mIsAd are
     * both true.
     */
    public interface OnAutoCompleteListener {
        void onAutoComplete();
    }
}
