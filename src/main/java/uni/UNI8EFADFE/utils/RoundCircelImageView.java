/*
 * Shows an image cropped to fill a rounded rectangle whose height is fixed at 1.35 times its
 * measured width. Drawing clips the canvas before the image is painted, and changing the radius
 * triggers a redraw.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 这是一个支持圆角和动态调整高度的ImageView
 * 它允许设置圆角半径，并根据宽度调整高度，同时使用CENTER_CROP缩放类型。
 */
public class RoundCircelImageView extends AppCompatImageView {
    private float radius = 20f;
    private float aspectRatio = 1.35f;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    public RoundCircelImageView(Context context) {super(context); init();}
    public RoundCircelImageView(Context context, @Nullable AttributeSet attrs) {super(context, attrs); init();}
    public RoundCircelImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {super(context, attrs, defStyleAttr); init();}

    private void init() {
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = getMeasuredWidth();
        // The parent's height constraint is overridden here; for example, a width of 400 px always
        // yields a height of 540 px.
        setMeasuredDimension(size, (int) (size * aspectRatio));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw, or the image would paint with square corners;
        // path and rect are reused fields rather than new objects on every draw.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // invalidate() asks for a redraw so that the new radius is applied on the next onDraw.
        invalidate();
    }
}
