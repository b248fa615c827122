/*
 * Drawable for PullRefreshLayout that grows its target box with the pull percent and steps through
 * bitmap frames by wall-clock time, drawn shifted down by mOffset.
 */
package uni.UNI8EFADFE.sw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

public class PlaneLoadDrawable extends PlaneDrawable {

    public PlaneLoadDrawable(Context context, PullRefreshLayout parent) {
        super(context, parent);
    }

    @Override
    public void setPercent(float percent) {
        // With w = drawableMinddleWidth, the box is a square 2·w·percent wide, centred
        // horizontally and hanging below the bounds' bottom edge. For w 40 and percent 0.5, it is
        // 40×40 and spans from bottom to bottom+40.
        mPercent = percent;
        int centerX = getBounds().centerX();
        int bottom = getBounds().bottom;
        rectF.left = centerX - drawableMinddleWidth * mPercent;
        rectF.right = centerX + drawableMinddleWidth * mPercent;
        rectF.top = bottom;
        rectF.bottom = rectF.top + 2 * drawableMinddleWidth * mPercent;
    }

    @Override
    public void draw(Canvas canvas) {
        // 每 50ms 切换一帧，共 11 帧循环
        int index = (int) ((System.currentTimeMillis() / 50) % 11);
        // Restoring to the saved count undoes the mOffset shift, so later drawing on this canvas
        // is not moved. bitmaps must hold at least 11 frames.
        int restoreCount = canvas.save();
        canvas.translate(0, mOffset);

        canvas.drawBitmap(bitmaps.get(index), null, rectF, null);
        canvas.restoreToCount(restoreCount);
    }
}
