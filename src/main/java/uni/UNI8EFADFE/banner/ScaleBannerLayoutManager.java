/*
 * Shrinks off-centre banner items in proportion to their distance from the middle of the layout's
 * total space. Each child's horizontal midpoint is compared with half the total space, and its X
 * and Y scales shrink linearly with that distance measured in itemWidth units.
 */
package uni.UNI8EFADFE.banner;

import android.view.View;

public class ScaleBannerLayoutManager extends BannerLayoutManager {
    private float widthScale = 0.9f;//宽度缩放系数
    private float heightScale = 0.9f;//高度缩放系数

    @Override
    protected void doWithItem() {
        // If either factor is 1 or more, no child is rescaled.
        if (heightScale >= 1 || widthScale >= 1) {//只有当缩放控制在 0~1 时执行
            return;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            float posit = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f;
            //计算当前View在坐标系中的位置相对于中心的偏移量
            float delta = Math.abs(mOrientationHelper.getTotalSpace() / 2.0f - posit) * 1.0f;
            if ((delta - 0.0f) < 0.0001) {//此item处于中心位置
                continue;
            }
            // A child one itemWidth from centre gets 1 − 0.1 × 1 = 0.9, and at half that distance
            // it gets 0.95.
            float scaleH = 1 - (1 - heightScale) * (delta / itemWidth);
            float scaleW = 1 - (1 - widthScale) * (delta / itemWidth);
            child.setScaleX(scaleW);
            child.setScaleY(scaleH);
        }

    }

}
