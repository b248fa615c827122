package uni.UNI8EFADFE.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops repeat taps on the same view within half a second. Subclasses put
 * their work in onSingleClick; a subclass that overrides onClick itself bypasses the guard.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    /**
     * Called for a tap that passed the guard. Empty by default.
     */
    public void onSingleClick(View v) {
    }
}
