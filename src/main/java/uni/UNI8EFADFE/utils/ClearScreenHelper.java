package uni.UNI8EFADFE.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import yellow5a5.clearscreenhelper.IClearEvent;

/**
 * Clear-screen mode of the player: a rightward swipe on the root view slides the bound views
 * (title bars, side buttons) off to the right, a leftward swipe or manualRecovery brings them
 * back. The views follow the finger and settle when it lifts: past a third of the width the
 * swipe completes, otherwise they return.
 */
public class ClearScreenHelper {
    private static final long SETTLE_DURATION = 200;

    private final ScreenSideViewTwo rootView;
    private final List<View> cells = new ArrayList<>();
    private IClearEvent iClearEvent;
    private boolean cleared;
    private float offset;
    private ValueAnimator animator;

    public ClearScreenHelper(Context context, ScreenSideViewTwo rootView) {
        this.rootView = rootView;
        rootView.setOnSlideListener(new ScreenSideViewTwo.OnSlideListener() {
            @Override
            public void onSlide(float dx) {
                cancelAnimation();
                setOffset(clamp(startOffset() + dx));
            }

            @Override
            public void onRelease(float dx) {
                float width = rootView.getWidth();
                float moved = clamp(startOffset() + dx) - startOffset();
                if (Math.abs(moved) > width / 3) {
                    settle(!cleared);
                } else {
                    settle(cleared);
                }
            }
        });
    }

    /**
     * Adds views to the set that clearing moves. A view bound while the screen is cleared is moved
     * off at once.
     */
    public void bind(View... views) {
        for (View view : views) {
            if (!cells.contains(view)) {
                cells.add(view);
                view.setTranslationX(offset);
            }
        }
    }

    public void setIClearEvent(IClearEvent iClearEvent) {
        this.iClearEvent = iClearEvent;
    }

    /**
     * Brings the bound views back into place and reports onRecovery.
     */
    public void manualRecovery() {
        settle(false);
    }

    /**
     * Puts every bound view back at its place and stops managing them all.
     */
    public void unbindAllCell() {
        cancelAnimation();
        for (View cell : cells) {
            cell.setTranslationX(0);
        }
        cells.clear();
    }

    private float startOffset() {
        return cleared ? rootView.getWidth() : 0;
    }

    private float clamp(float value) {
        return Math.max(0, Math.min(rootView.getWidth(), value));
    }

    private void setOffset(float value) {
        offset = value;
        for (View cell : cells) {
            cell.setTranslationX(value);
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Animates to the cleared or the normal position, then reports onClearEnd or onRecovery.
     */
    private void settle(final boolean clear) {
        cancelAnimation();
        cleared = clear;
        animator = ValueAnimator.ofFloat(offset, clear ? rootView.getWidth() : 0);
        animator.setDuration(SETTLE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled || iClearEvent == null) {
                    return;
                }
                if (clear) {
                    iClearEvent.onClearEnd();
                } else {
                    iClearEvent.onRecovery();
                }
            }
        });
        animator.start();
    }
}
