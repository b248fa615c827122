/*
 * Lists the user's collected series in a three-column grid with pull-to-refresh and load-more
 * paging of 21 items, and opens the player with the tapped item's seriesId. initPresenter creates
 * the presenter, and loadData wires up the refresh layout, adapter and click handler before
 * requesting page 1. Results come back through showDataCollection or showDataError. The page field
 * is shared by the listeners and the callbacks: refresh and onResume set it to 1, load more raises
 * it before asking, and a failed later page lowers it again.
 */
package uni.UNI8EFADFE.fragment.history;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.adapter.ShortAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Historybean;
import uni.UNI8EFADFE.databinding.FragmentCollectBinding;
import uni.UNI8EFADFE.presenter.use.IMyRecordpresenter;
import uni.UNI8EFADFE.presenter.use.MyRecordpresenter;
import uni.UNI8EFADFE.view.MyRecordview;

public class CollectFragment extends BaseFragment<FragmentCollectBinding> implements MyRecordview {
    private FragmentCollectBinding binding;
    private IMyRecordpresenter myRecordpresenter;
    private ShortAdapter shortAdapter;
    private ArrayList<Historybean.DataBean> arrayList = new ArrayList<>();
    /**
     * The last page asked for; the callbacks read it to tell a refresh, which replaces the list,
     * from a load more, which appends to it.
     */
    private int page = 1;

    @Override
    protected void initPresenter() {
        myRecordpresenter = new MyRecordpresenter(this);
    }

    @Override
    protected void initView() {
        binding = getBinding();
    }

    @Override
    protected void loadData() {
        binding.mShortSw.setRefreshHeader(binding.header);
        binding.mShortSw.setRefreshFooter(binding.footer);
        binding.mShortSw.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Posted with no delay, so the page change and the request run after the listener
                // returns rather than inside it.
                binding.mShortSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        myRecordpresenter.loadDataCollect(page, 21);
                    }
                }, 0);
            }
        });
        binding.mShortSw.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.mShortSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the request, so a failure has to undo it; e.g. with page 2
                        // shown, load more asks for 3, and on error showDataError sets page back
                        // to 2, so the next load more asks for 3 again.
                        page++;
                        myRecordpresenter.loadDataCollect(page, 21);
                    }
                }, 0);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        binding.mShortRecy.setLayoutManager(manager);
        shortAdapter = new ShortAdapter(arrayList, getContext());
        binding.mShortRecy.setAdapter(shortAdapter);
        myRecordpresenter.loadDataCollect(page, 21);
        shortAdapter.setShortClick(new ShortAdapter.ShortClick() {
            @Override
            public void ShortClick(int position) {
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                // position indexes arrayList, the same list handed to the adapter above.
                intent.putExtra("seriesId", arrayList.get(position).getSeriesId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Coming back to the screen resets paging, so the next result replaces any appended pages
        // with page 1.
        myRecordpresenter.loadDataCollect(1, 21);
    }

    @Override
    protected FragmentCollectBinding setBinding() {
        return FragmentCollectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showDataHistory(Historybean historybean) {

    }

    @Override
    public void showDataError(ErrorBean bean) {
        // Closes whichever indicator is running; only a later page is stepped back, and the list
        // stays as it was.
        if (page == 1) {
            binding.mShortSw.finishRefresh(true);
        } else {
            binding.mShortSw.finishLoadMore(true);
            page--;
        }
    }

    @Override
    public void showDataCollection(Historybean historybean) {
        // page picks both the indicator to close and whether the data replaces or extends the
        // list; e.g. page 1 returning 21 items gives 21, then page 2 returning 5 gives 26.
        if (page == 1) {
            binding.mShortSw.finishRefresh(true);
        } else {
            binding.mShortSw.finishLoadMore(true);
        }
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(historybean.getData());
        } else {
            arrayList.addAll(historybean.getData());
        }
        // The empty view shows only when the whole list is empty, which after a refresh means page
        // 1 returned no items.
        if (arrayList.size() <= 0) {
            binding.mCollectEmpty.setVisibility(View.VISIBLE);
            binding.mShortRecy.setVisibility(View.GONE);
        } else {
            binding.mCollectEmpty.setVisibility(View.GONE);
            binding.mShortRecy.setVisibility(View.VISIBLE);
        }
        Log.e("kjsahfdg", arrayList.size() + "");
        shortAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataLike(Historybean historybean) {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_collect;
    }
}
