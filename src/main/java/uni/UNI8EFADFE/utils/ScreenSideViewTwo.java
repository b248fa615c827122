package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Root of the player screen that turns horizontal swipes into clear-screen drags for a
 * ClearScreenHelper. Vertical movement and taps go to the children as usual; only a drag that is
 * clearly sideways is taken over.
 */
public class ScreenSideViewTwo extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private OnSlideListener onSlideListener;

    /**
     * Receives the horizontal distance from where the finger went down (positive is rightwards).
     */
    interface OnSlideListener {
        void onSlide(float dx);

        void onRelease(float dx);
    }

    public ScreenSideViewTwo(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScreenSideViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (onSlideListener == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * 2) {
                    dragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onSlideListener == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch; keep the stream so a sideways drag can follow.
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY) * 2) {
                    dragging = true;
                }
                if (dragging) {
                    onSlideListener.onSlide(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onSlideListener.onRelease(ev.getX() - downX);
                }
                return true;
            default:
                return true;
        }
    }
}
