/*
 * Adapts a grid layout manager to the shared layout contract, forwarding visible-position queries
 * and giving footer checks a margin one span wide.
 */
package uni.UNI8EFADFE.recycleview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.FooterSpanSizeLookup;

public class XGridLayoutManager extends GridLayoutManager implements ILayoutManager {

    public XGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public XGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public XGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public int getFirstVisibleItemPosition() {
        return findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisibleItemPosition() {
        return findLastVisibleItemPosition();
    }

    @Override
    public void setRecyclerAdapter(BaseRecyclerAdapter recyclerAdapter) {
        // Replaces any existing span size lookup, and the span count is passed as a value read
        // now, so a later setSpanCount does not reach this lookup unless this method is called
        // again.
        setSpanSizeLookup(new FooterSpanSizeLookup(recyclerAdapter, getSpanCount()));
    }

    @Override
    public boolean isScrollToFooter(int footerPosition) {
        // This is a threshold test one span wide. With 3 spans and the footer at 20, a last
        // visible position of 17 or later counts.
        return findLastVisibleItemPosition() >= footerPosition - getSpanCount();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return this;
    }
}
