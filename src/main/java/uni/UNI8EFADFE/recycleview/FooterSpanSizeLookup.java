package uni.UNI8EFADFE.recycleview;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lets the load-more footer and the load-done tip of a BaseRecyclerAdapter span the whole grid
 * row; every data item takes one span.
 */
public class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final BaseRecyclerAdapter adapter;
    private final int spanCount;

    public FooterSpanSizeLookup(BaseRecyclerAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isFooter(position) ? spanCount : 1;
    }
}
