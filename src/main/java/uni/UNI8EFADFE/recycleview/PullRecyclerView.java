package uni.UNI8EFADFE.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uni.UNI8EFADFE.databinding.LayoutPullRecyclerBinding;
import uni.UNI8EFADFE.recycleview.layoutmanager.ILayoutManager;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;

/**
 * A RecyclerView inside a SwipeRefreshLayout, with paging. Pulling down (or autoRefresh) calls
 * onPullRefresh; scrolling to the end of the data, while load more is enabled, shows the
 * "loading more" footer and calls onLoadMore. The screen ends each with stopRefresh /
 * stopLoadMore once its request returns, and turns load more off when every page is loaded, at
 * which point the "no more data" tip shows if enableLoadDoneTip switched it on.
 */
public class PullRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;

    private ILayoutManager layoutManager;
    private BaseRecyclerAdapter adapter;
    private OnRecyclerRefreshListener onRecyclerRefreshListener;

    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled;
    private boolean loadDoneTipEnabled;
    private int loadDoneTipHeight;

    public interface OnRecyclerRefreshListener {
        void onPullRefresh();

        void onLoadMore();
    }

    public PullRecyclerView(Context context) {
        this(context, null);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutPullRecyclerBinding binding = LayoutPullRecyclerBinding.inflate(LayoutInflater.from(context), this);
        swipeRefreshLayout = binding.swipeRefreshWidget;
        recyclerView = binding.recyclerView;

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a page is still loading is dropped.
                if (loadingMore || onRecyclerRefreshListener == null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                refreshing = true;
                onRecyclerRefreshListener.onPullRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dx > 0 || dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setOnRecyclerRefreshListener(OnRecyclerRefreshListener listener) {
        this.onRecyclerRefreshListener = listener;
    }

    public void setLayoutManager(ILayoutManager manager) {
        this.layoutManager = manager;
        recyclerView.setLayoutManager(manager.getLayoutManager());
        if (adapter != null) {
            manager.setRecyclerAdapter(adapter);
        }
    }

    /**
     * Without a layout manager set beforehand, a vertical XLinearLayoutManager is used.
     */
    public void setAdapter(BaseRecyclerAdapter recyclerAdapter) {
        this.adapter = recyclerAdapter;
        if (layoutManager == null) {
            setLayoutManager(new XLinearLayoutManager(getContext()));
        }
        recyclerView.setAdapter(recyclerAdapter);
        layoutManager.setRecyclerAdapter(recyclerAdapter);
        updateLoadDoneTip();
    }

    /**
     * Shows the refresh spinner and calls onPullRefresh, as a pull by the user would.
     */
    public void autoRefresh() {
        if (onRecyclerRefreshListener == null) {
            return;
        }
        refreshing = true;
        swipeRefreshLayout.setRefreshing(true);
        onRecyclerRefreshListener.onPullRefresh();
    }

    public void stopRefresh() {
        refreshing = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    public void stopLoadMore() {
        loadingMore = false;
        if (adapter != null) {
            adapter.showLoadMoreFooter(false);
        }
    }

    /**
     * Off until a screen turns it on; screens turn it off once the last page is in.
     */
    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        updateLoadDoneTip();
    }

    /**
     * Whether the "no more data" tip row shows while load more is off, and its minimum height in
     * dp.
     */
    public void enableLoadDoneTip(boolean enable, int heightDp) {
        loadDoneTipEnabled = enable;
        loadDoneTipHeight = (int) (heightDp * getResources().getDisplayMetrics().density + 0.5f);
        updateLoadDoneTip();
    }

    private void updateLoadDoneTip() {
        if (adapter != null) {
            adapter.showLoadDoneTip(loadDoneTipEnabled && !loadMoreEnabled, loadDoneTipHeight);
        }
    }

    /**
     * Starts loading the next page once the last data row is on screen. The footer and the
     * callback are posted, because the adapter must not change inside a scroll callback.
     */
    private void checkLoadMore() {
        if (!loadMoreEnabled || loadingMore || refreshing || onRecyclerRefreshListener == null
                || adapter == null || adapter.getDataCount() == 0
                || !layoutManager.isScrollToFooter(adapter.getDataCount())) {
            return;
        }
        loadingMore = true;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.showLoadMoreFooter(true);
                onRecyclerRefreshListener.onLoadMore();
            }
        });
    }
}
