package uni.UNI8EFADFE.utils;

import android.os.SystemClock;

/**
 * Guards buttons against rapid repeat taps.
 */
public class ClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = 0;

    /**
     * True when the previous accepted tap, on any guarded button, was less than a second ago. A
     * tap that is let through starts a new second.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
