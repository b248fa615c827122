package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A sound-wave animation: a row of rounded vertical bars whose heights rise and fall in a
 * travelling sine wave while the view is attached and visible.
 */
public class SoundWaveView extends View {
    private static final int BAR_COUNT = 9;
    /** One full rise and fall of a bar takes this long. */
    private static final long PERIOD_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SoundWaveView(Context context) {
        super(context);
        init();
    }

    public SoundWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#8E3AEF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Bars and gaps share the width equally: 9 bars leave 8 gaps.
        float barWidth = width / (BAR_COUNT * 2f - 1);
        float centerY = getPaddingTop() + height / 2f;
        double phase = 2 * Math.PI * (SystemClock.uptimeMillis() % PERIOD_MS) / PERIOD_MS;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar lags its left neighbour, so the peak moves across the row. Heights run
            // from 20% to 100% of the view.
            double level = 0.6 + 0.4 * Math.sin(phase - i * Math.PI / 4);
            float barHeight = (float) (height * level);
            float left = getPaddingLeft() + i * barWidth * 2;
            canvas.drawRoundRect(left, centerY - barHeight / 2, left + barWidth, centerY + barHeight / 2,
                    barWidth / 2, barWidth / 2, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
