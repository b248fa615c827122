/*
 * Shows a paged grid of liked series from Collectpresenter's loadDataZan, ten per page. A refresh
 * resets page to 1 and load-more advances it. Replies are handled in showDataCollect and
 * showDataCollectErrer. showDataHis applies the same list logic but reports no event on tap. Each
 * reply edits arrayList in place (the list the HistoryAdapter was built with) and notifies the
 * adapter. A tap reports a like event and opens PlayListActivity for the series.
 */
package uni.UNI8EFADFE.fragment.fans;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.PlayListActivity;
import uni.UNI8EFADFE.adapter.HistoryAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.AllCountsbean;
import uni.UNI8EFADFE.bean.CollectRecordbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.presenter.record.Collectpresenter;
import uni.UNI8EFADFE.presenter.record.ICollectpresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XGridLayoutManager;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.view.Collectview;

public class ZanFragment extends BaseFragment implements PullRecyclerView.OnRecyclerRefreshListener, Collectview {

    private PullRecyclerView mChasRecy;
    private HistoryAdapter historyAdapter;

    private ICollectpresenter collectpresenter;
    /**
     * Backing list given to the adapter; the callbacks clear and append to it but never replace
     * it.
     */
    private ArrayList<CollectRecordbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private LinearLayout mHomeLookEmpty;

    @Override
    protected void initView() {
        mChasRecy = mRootView.findViewById(R.id.mZan_recy);
        XGridLayoutManager linearLayoutManager = new XGridLayoutManager(getContext(), 3);
        mChasRecy.setLayoutManager(linearLayoutManager);
        mChasRecy.setOnRecyclerRefreshListener(this);
        historyAdapter = new HistoryAdapter(getContext(), arrayList);
        mChasRecy.setAdapter(historyAdapter);

        mHomeLookEmpty = mRootView.findViewById(R.id.mHomeLook_empty);

        // The presenter is built here rather than in initPresenter. It must exist before a
        // refresh, since onPullRefresh and onLoadMore call it without a check.
        collectpresenter = new Collectpresenter(this);
    }

    @Override
    protected void loadData() {
        // The first load goes through the list's refresh instead of calling the presenter
        // directly.
        mChasRecy.autoRefresh();
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_zan;

    }

    @Override
    public void onPullRefresh() {
        // Restarting at page 1 makes the reply replace the list rather than extend it.
        page = 1;
        collectpresenter.loadDataZan(page, 10, getContext());
    }

    @Override
    public void onLoadMore() {
        // The page is raised before requesting; showDataCollectErrer lowers it again on failure,
        // so the same page is retried by the next load-more.
        page++;
        collectpresenter.loadDataZan(page, 10, getContext());

    }

    int page = 1;

    @Override
    public void showDataCollect(CollectRecordbean collectRecordbean) {
        mChasRecy.stopLoadMore();
        mChasRecy.stopRefresh();
        // Page 1 replaces the contents and decides the empty view; later pages only append.
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(collectRecordbean.getData().getRecords());
            // Load-more is disabled when the list size reaches exactly the reported total. With a
            // total of 7, the first page gives 7 and disables it at once.
            if (arrayList.size() == collectRecordbean.getData().getTotal()) {
                mChasRecy.enableLoadDoneTip(true, 104);
                mChasRecy.enableLoadMore(false);
            } else {
                mChasRecy.enableLoadMore(true);
            }
            // An empty first page shows the empty view and hides the list; any items reverse this.
            if (arrayList.size() > 0) {
                mHomeLookEmpty.setVisibility(View.GONE);
                mChasRecy.setVisibility(View.VISIBLE);
            } else {
                mHomeLookEmpty.setVisibility(View.VISIBLE);
                mChasRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(collectRecordbean.getData().getRecords());
            if (arrayList.size() == collectRecordbean.getData().getTotal()) {
                mChasRecy.enableLoadDoneTip(true, 104);
                mChasRecy.enableLoadMore(false);
            } else {
                mChasRecy.enableLoadMore(true);
            }
        }
        historyAdapter.notifyDataSetChanged();
        // The listener reads arrayList at tap time, so positions follow the current contents. It
        // is reinstalled after each reply.
        historyAdapter.setHistoryClick(new HistoryAdapter.HistoryClick() {
            @Override
            public void HistoryClick(int position) {
                //事件上报
                Eventreport.seriveId(getContext(),Eventreport.usercenter_myshort_like_shortid,arrayList.get(position).getSeriesId()+"","",arrayList.get(position).getSeriesName());
                Intent intent = new Intent(getContext(), PlayListActivity.class);
                intent.putExtra("id", arrayList.get(position).getSeriesId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showDataCollectErrer(Errorbean errorbean) {
        mChasRecy.stopLoadMore();
        mChasRecy.stopRefresh();
        // Never drops below page 1, so a failed refresh keeps page at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showDataHis(CollectRecordbean historyRecordbean) {
        mChasRecy.stopLoadMore();
        mChasRecy.stopRefresh();
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(historyRecordbean.getData().getRecords());
            if (arrayList.size() == historyRecordbean.getData().getTotal()) {
                mChasRecy.enableLoadDoneTip(true, 104);
                mChasRecy.enableLoadMore(false);
            } else {
                mChasRecy.enableLoadMore(true);
            }
            if (arrayList.size() > 0) {
                mHomeLookEmpty.setVisibility(View.GONE);
                mChasRecy.setVisibility(View.VISIBLE);
            } else {
                mHomeLookEmpty.setVisibility(View.VISIBLE);
                mChasRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(historyRecordbean.getData().getRecords());
            if (arrayList.size() == historyRecordbean.getData().getTotal()) {
                mChasRecy.enableLoadDoneTip(true, 104);
                mChasRecy.enableLoadMore(false);
            } else {
                mChasRecy.enableLoadMore(true);
            }
        }
        historyAdapter.notifyDataSetChanged();
        historyAdapter.setHistoryClick(new HistoryAdapter.HistoryClick() {
            @Override
            public void HistoryClick(int position) {
                Intent intent = new Intent(getContext(), PlayListActivity.class);
                intent.putExtra("id", arrayList.get(position).getSeriesId() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showDataHisError(Errorbean errorbean) {

    }

    @Override
    public void showAllCounts(AllCountsbean allCountsbean) {

    }

    @Override
    public void showAllErrror(Errorbean errorbean) {

    }

}
