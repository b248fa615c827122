/*
 * Counts whole seconds on the main thread through a Handler and reports each count to a
 * TimerListener. One Runnable reposts itself every 1000 ms while it is posted, and it only counts
 * while the timer is running and not paused, so pause() and resume() just flip a flag. start()
 * posts the Runnable, while stop() and reset() remove it: stop() keeps the count and notifies the
 * listener, and reset() sets the count to zero without notifying.
 */
package uni.UNI8EFADFE.txsdk;

import android.os.Handler;
import android.os.Looper;

public class TimerUtil {
    private int seconds = 0;
    private boolean isRunning = false;
    private boolean isPaused = false;
    private final Handler handler;
    private Runnable timerRunnable;
    private TimerListener listener;

    // 定时器回调接口
    public interface TimerListener {
        /**
         * 每秒触发回调
         * @param currentSeconds 当前已计时秒数
         */
        void onTimerTick(int currentSeconds);

        /**
         * 计时停止时触发
         */
        void onTimerStopped();
    }

    public TimerUtil(TimerListener listener) {
        this.handler = new Handler(Looper.getMainLooper());
        this.listener = listener;
        // The Runnable is built once and reused, so removeCallbacks in stop() and reset() can find
        // the exact instance that was posted.
        initRunnable();
    }

    private void initRunnable() {
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                if (isRunning && !isPaused) {
                    seconds++;
                    if (listener != null) {
                        listener.onTimerTick(seconds);
                    }
                }
                // It reposts even when paused, so resuming needs no new post; the next tick comes
                // within one second.
                handler.postDelayed(this, 1000);
            }
        };
    }

    // 开始计时
    public void start() {
        // Calling start() while the timer runs does nothing, including while it is paused;
        // resume() is the way to continue.
        if (isRunning) return; // 防止重复启动
        isRunning = true;
        isPaused = false;
        // The first run comes right away, so the listener gets 1 at once, then 2 about 1000 ms
        // later, and so on.
        handler.post(timerRunnable);
    }

    // 暂停计时
    public void pause() {
        // Sets the flag even when the timer is not running, but start() clears it again.
        isPaused = true;
    }

    // 恢复计时
    public void resume() {
        if (isRunning && isPaused) {
            isPaused = false;
        }
    }

    // 停止计时
    public void stop() {
        isRunning = false;
        isPaused = false;
        handler.removeCallbacks(timerRunnable);
        if (listener != null) {
            listener.onTimerStopped();
        }
    }

    // 重置计时器（清零并停止）
    public void reset() {
        // A start() after stop() continues from the kept count, while a start() after reset()
        // counts from 0 again.
        seconds = 0;
        isRunning = false;
        isPaused = false;
        handler.removeCallbacks(timerRunnable);
    }

    // 获取当前已计时秒数
    public int getCurrentSeconds() {
        return seconds;
    }

    // 获取计时状态
    public boolean isRunning() {
        return isRunning;
    }

    // 获取暂停状态
    public boolean isPaused() {
        return isPaused;
    }

    // 释放资源
    public void release() {
        handler.removeCallbacks(timerRunnable);
        listener = null;
    }
}
