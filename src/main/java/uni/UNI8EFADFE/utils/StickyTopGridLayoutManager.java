/*
 * A grid layout manager whose smooth scroll ends with the target item's start lined up with the
 * start of the RecyclerView's visible area, instead of the default nearest-edge alignment.
 * smoothScrollToPosition first starts the superclass scroll, then replaces it with a
 * StickyTopicScroller aimed at the same position.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Top-aligning grid manager. Only the (context, spanCount) constructor stores mContext;
 * smoothScrollToPosition hands the RecyclerView's context to the scroller.
 */
public class StickyTopGridLayoutManager extends GridLayoutManager{
    private Context mContext;
    public StickyTopGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public StickyTopGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.mContext = context;
    }

    public StickyTopGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // startSmoothScroll below stops this default scroller if it is still running, so the
        // top-aligning scroller decides where the list stops.
        super.smoothScrollToPosition(recyclerView, state, position);
        StickyTopicScroller scroller = new StickyTopicScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public static class StickyTopicScroller extends LinearSmoothScroller {

        public StickyTopicScroller(Context context) {
            super(context);
        }

        /**
         * Returns the default speed, so only the final position differs from LinearSmoothScroller.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return super.calculateSpeedPerPixel(displayMetrics);
        }

        /**
         * Ignores viewEnd, boxEnd and snapPreference: a view whose start is 300px past the box
         * start gives -300, which moves it back to the box start.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            return boxStart - viewStart;//强制修改使item划到顶
        }
    }
}
