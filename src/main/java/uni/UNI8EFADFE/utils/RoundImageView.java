/*
 * Clips the image to a rounded rectangle: the corner radius is turned into pixels once at
 * construction, the clip path is rebuilt on every size change, and each draw applies that path
 * around the normal ImageView drawing.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose image is clipped to a rectangle with rounded corners (8dp).
 */
public class RoundImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 8;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 8dp times the screen density, e.g. 8 × 3 = 24 px on a density-3 screen.
        radius = RADIUS_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reset first, because addRoundRect appends to the path and the outline for the old size
        // would otherwise stay in it.
        clipPath.reset();
        rect.set(0, 0, w, h);
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
