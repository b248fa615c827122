/*
 * Lists the user's viewing history in a three-column grid with pull-to-refresh and load-more
 * paging of 21 items, and opens the player with the tapped item's seriesId. initPresenter creates
 * the presenter, and loadData wires up the refresh layout, adapter and click handler, then
 * requests page 1. Results arrive in showDataHistory or showDataError. Those callbacks and both
 * listeners share the page field: refresh and onResume reset it to 1, load more raises it first,
 * and an error on a later page lowers it again.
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
import uni.UNI8EFADFE.databinding.FragmentHistoryBinding;
import uni.UNI8EFADFE.presenter.use.IMyRecordpresenter;
import uni.UNI8EFADFE.presenter.use.MyRecordpresenter;
import uni.UNI8EFADFE.view.MyRecordview;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding> implements MyRecordview {
    private FragmentHistoryBinding binding;
    private IMyRecordpresenter myRecordpresenter;
    private ShortAdapter shortAdapter;
    private ArrayList<Historybean.DataBean> arrayList = new ArrayList<>();
    /**
     * The last requested page; showDataHistory reads it to decide whether results replace the list
     * or are appended.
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
                // The zero-delay post runs the reset and the request after the refresh listener
                // has returned.
                binding.mShortSw.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        myRecordpresenter.loadDataHistory(page, 21);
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
                        // Raised before the request, and showDataError lowers it on failure; e.g.
                        // a failed page 4 leaves page at 3, so the next load more asks for 4
                        // again.
                        page++;
                        myRecordpresenter.loadDataHistory(page, 21);
                    }
                }, 0);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        binding.mShortRecy.setLayoutManager(manager);
        shortAdapter = new ShortAdapter(arrayList, getContext());
        binding.mShortRecy.setAdapter(shortAdapter);
        // First request; its result arrives in showDataHistory with page still 1, so it clears the
        // list and fills it.
        myRecordpresenter.loadDataHistory(page, 21);
        shortAdapter.setShortClick(new ShortAdapter.ShortClick() {
            @Override
            public void ShortClick(int position) {
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                // position is looked up in arrayList, the list the adapter was built with.
                intent.putExtra("seriesId", arrayList.get(position).getSeriesId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected FragmentHistoryBinding setBinding() {
        return FragmentHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showDataHistory(Historybean historybean) {
        // The same page value chooses the indicator to close and whether to replace or append;
        // e.g. 21 items on page 1 then 10 on page 2 leave 31 in the list.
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
        Log.e("kjsahfdg", arrayList.size() + "");
        // Only a wholly empty list swaps the grid for mHisEmpty; an empty later page keeps the
        // grid as it is.
        if (arrayList.size() <= 0) {
            binding.mHisEmpty.setVisibility(View.VISIBLE);
            binding.mShortRecy.setVisibility(View.GONE);
        } else {
            binding.mHisEmpty.setVisibility(View.GONE);
            binding.mShortRecy.setVisibility(View.VISIBLE);
        }
        shortAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataCollection(Historybean historybean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        // Resets paging on every resume, so the page-1 result that follows replaces whatever pages
        // were appended earlier.
        myRecordpresenter.loadDataHistory(1, 21);
    }

    @Override
    public void showDataError(ErrorBean bean) {
        // Ends the running indicator and steps a failed later page back, so the next load asks
        // for it again. The list is left unchanged.
        if (page == 1) {
            binding.mShortSw.finishRefresh(true);
        } else {
            binding.mShortSw.finishLoadMore(true);
            page--;
        }
    }

    @Override
    public void showDataLike(Historybean historybean) {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_history;
    }
}
