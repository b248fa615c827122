/*
 * Splits the screen into a resizable top area and a bottom area that takes all remaining height.
 * After inflation, the first child becomes the top area and the second the bottom area, and the
 * top area starts at the maximum height. Each layout pass records where the bottom area begins.
 * Touches that land at or below that line resize the top area vertically, and the same drag scales
 * its content container proportionally from the top-centre.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import uni.UNI8EFADFE.R;

/**
 * 上下区域拖动调节视图比例
 * 上边部分可上下拖动或缩放里面的控件size，下边固定
 */
public class DragSplitLayout extends LinearLayout {
    /**
     * Captured on ACTION_DOWN and kept for the whole gesture, so each move applies the total drag
     * distance to the original height instead of adding up small steps.
     */
    private float touchStartY;
    private int startAHeight;
    private int bAreaTop;          // 记录B区域的顶部位置（A区域的底部）

    // 视图
    private View layoutA, layoutB;
    // 缩放内容容器（需要设置pivot）
    private View contentContainer;

    // 高度范围（dp转px）
    private int minAPx;
    /**
     * Both bounds are converted once in init; adding 0.5 before the int cast rounds to the nearest
     * pixel, e.g. 150 dp at density 2.75 is 412.5, which becomes 413 px.
     */
    private int maxAPx;
    private static final int MIN_A_DP = 150;
    private static final int MAX_A_DP = 380;

    public DragSplitLayout(Context context) {
        super(context);
        init(context);
    }

    public DragSplitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        maxAPx = (int) (MAX_A_DP * density + 0.5f);
        minAPx = (int) (MIN_A_DP * density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than two children, no views are assigned and the layout keeps its inflated
        // sizes.
        if (getChildCount() < 2) return;

        layoutA = getChildAt(0);
        layoutB = getChildAt(1);
        // 默认以 contentContainer 作为缩放目标容器
        contentContainer = layoutA.findViewById(R.id.contentContainer);
        // 如果没找到 contentContainer ，就以 layoutA 作为缩放容器
        if (contentContainer == null) contentContainer = layoutA;

        // 初始化 contentContainer：固定高度为 maxAPx，权重清零
        /**
         * 默认用 LinearLayout.LayoutParams() 就行，它会给子 View 设置默认的尺寸和对齐方式。
         * weight 默认就是 0（不分配多余空间）
         */
        LayoutParams containerParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, maxAPx);
        // The container keeps a fixed full height, so shrinking comes only from scaleX/scaleY and
        // its inner views are never re-measured during a drag.
        contentContainer.setLayoutParams(containerParams);

        // 初始化 layoutA：高度固定为 maxAPx（保留原始布局的padding和内margin）
        LayoutParams aParams = (LayoutParams) layoutA.getLayoutParams();
        aParams.height = maxAPx;
        layoutA.setLayoutParams(aParams);

         // 初始化 layoutB：高度 0，权重 1（固定剩余空间）
        LayoutParams bParams = (LayoutParams) layoutB.getLayoutParams();
        // Zero height plus weight 1 makes the bottom area absorb whatever height the top area
        // gives up.
        bParams.height = 0;
        bParams.weight = 1;
        layoutB.setLayoutParams(bParams);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // bAreaTop is refreshed after every layout, so it follows the top area's current height
        // after each resize.
        if (layoutB == null) return;
        // 获取 layoutB（大空间区域）的顶部位置
        bAreaTop = layoutB.getTop();
        // 缩放容器设置初始 pivot（顶边中点）和位移
        if (contentContainer != null) {
            // A top-centre pivot makes the content shrink toward its top edge, matching A's visible area.
            contentContainer.setPivotX(contentContainer.getWidth() / 2f);
            contentContainer.setPivotY(0f);
            contentContainer.setTranslationX(0);
            contentContainer.setTranslationY(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events at or below bAreaTop drive the resize; events above it are declined.
        float y = event.getY();
        // 如果触点在 B 区域上方（y < bAreaTop），放弃事件（让子视图处理）
        if (y < bAreaTop) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = y;   // 相对本视图的坐标
                startAHeight = layoutA.getHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = y - touchStartY;
                // Example at density 2 (range 300 to 760 px): starting at 760 and dragging up 200
                // px gives 560. Dragging up 600 px would give 160, which is clamped to 300.
                int newHeight = startAHeight + (int) deltaY;
                newHeight = Math.max(minAPx, Math.min(maxAPx, newHeight));

                LayoutParams aParams = (LayoutParams) layoutA.getLayoutParams();
                aParams.height = newHeight;
                layoutA.setLayoutParams(aParams);
                // The scale is the height ratio against the maximum, e.g. 560 / 760 ≈ 0.737, so
                // the content always shrinks in step with the area holding it.
                float scale = newHeight / (float) maxAPx;
                contentContainer.setScaleX(scale);
                contentContainer.setScaleY(scale);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 无需借力动画
                break;
        }
        return true;  // 消费事件
    }
}
