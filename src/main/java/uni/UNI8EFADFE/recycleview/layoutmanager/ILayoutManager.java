/*
 * Contract that lets list code query visible positions, hand over the adapter and test whether the
 * footer is reached, without knowing which concrete layout manager is used.
 */
package uni.UNI8EFADFE.recycleview.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;

public interface ILayoutManager {
    RecyclerView.LayoutManager getLayoutManager();
    int getFirstVisibleItemPosition();
    int getLastVisibleItemPosition();
    void setRecyclerAdapter(BaseRecyclerAdapter recyclerAdapter);
    boolean isScrollToFooter(int footerPosition);
}
