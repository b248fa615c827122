package uni.UNI8EFADFE.banner;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays banner pages out in one horizontal row, each page as wide as its item view, with the
 * current page centred. Scrolling moves the row between the first page centred and the last page
 * centred. Subclasses add visual effects in doWithItem, called after every layout and scroll.
 */
public class BannerLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    protected OrientationHelper mOrientationHelper;
    /** Width of one page (the measured width of the first item), in pixels. */
    protected int itemWidth;
    /** Horizontal scroll distance from the first page centred, in pixels. */
    private int offset;
    private int pendingPosition = RecyclerView.NO_POSITION;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (mOrientationHelper == null) {
            mOrientationHelper = OrientationHelper.createHorizontalHelper(this);
        }
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        recycler.recycleView(first);
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offset = pendingPosition * itemWidth;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offset = Math.max(0, Math.min(offset, maxOffset()));
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || itemWidth == 0) {
            return 0;
        }
        int newOffset = Math.max(0, Math.min(offset + dx, maxOffset()));
        int consumed = newOffset - offset;
        offset = newOffset;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    /**
     * Scrolls so that the page at position ends up centred.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        recyclerView.smoothScrollBy(getScrollDistance(position), 0);
    }

    /**
     * Horizontal distance from the current position to the page at position being centred.
     */
    public int getScrollDistance(int position) {
        int target = Math.max(0, Math.min(position * itemWidth, maxOffset()));
        return target - offset;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0 || itemWidth == 0) {
            return null;
        }
        return new PointF(targetPosition * itemWidth > offset ? 1f : -1f, 0f);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offset;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return maxOffset() + getWidth();
    }

    /**
     * Hook for page effects; the default draws pages as laid out.
     */
    protected void doWithItem() {
    }

    private int maxOffset() {
        return Math.max(0, (getItemCount() - 1) * itemWidth);
    }

    /**
     * Adds the pages that overlap the visible width and recycles the rest of the scrap.
     */
    private void fill(RecyclerView.Recycler recycler) {
        int space = getWidth() - getPaddingLeft() - getPaddingRight();
        // Page 0's left edge when nothing is scrolled: the page is centred in the space.
        int start = getPaddingLeft() + (space - itemWidth) / 2;
        int top = getPaddingTop();
        for (int i = 0; i < getItemCount(); i++) {
            int left = start + i * itemWidth - offset;
            if (left + itemWidth <= 0 || left >= getWidth()) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view),
                    top + getDecoratedMeasuredHeight(view));
            // A recycled page may still carry the effect of its earlier place.
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
        doWithItem();
    }
}
