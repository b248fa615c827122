package uni.UNI8EFADFE.recycleview.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;

public class XLinearLayoutManager extends LinearLayoutManager implements ILayoutManager {

    public XLinearLayoutManager(Context context) {
        super(context);
    }

    public XLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public XLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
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
        //LinearLayoutManager无需设置setRecyclerAdapter
    }

    @Override
    public boolean isScrollToFooter(int footerPosition) {
        // This is a threshold match. With the footer at 20, a last visible position of 19 or later
        // counts. When nothing is laid out the find call returns -1, so a footer at 0 matches.
        return findLastVisibleItemPosition() >= footerPosition - 1;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return this;
    }
}
