/*
 * Shows a paged grid of history records from Collectpresenter, ten per page. A refresh resets page
 * to 1 and calls loadDataHistory; load-more asks for the next page. Replies come back through
 * showDataHis or showDataHisError, which edit arrayList in place (the list the HistoryAdapter was
 * built with) and then notify the adapter. The page field chooses between replacing and appending
 * and is stepped back on error. Tapping an item reports an event and opens PlayListActivity with
 * that series id.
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

public class HistoryFragment extends BaseFragment implements PullRecyclerView.OnRecyclerRefreshListener, Collectview {

    private ICollectpresenter collectpresenter;
    private PullRecyclerView mChasRecy;
    /**
     * Backing list handed to the adapter; it is only cleared and refilled, never reassigned.
     */
    private ArrayList<CollectRecordbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private PullRecyclerView mHisRecy;
    private HistoryAdapter historyAdapter;
    private LinearLayout mHomeLookEmpty;

    @Override
    protected void initView() {
        mChasRecy = mRootView.findViewById(R.id.mHis_recy);
        XGridLayoutManager linearLayoutManager = new XGridLayoutManager(getContext(),3);
        mChasRecy.setLayoutManager(linearLayoutManager);
        mChasRecy.setOnRecyclerRefreshListener(this);
        historyAdapter = new HistoryAdapter(getContext(), arrayList);
        mChasRecy.setAdapter(historyAdapter);


        mHomeLookEmpty = mRootView.findViewById(R.id.mHomeLook_empty);

        // onPullRefresh and onLoadMore dereference this presenter, so it must be set before the
        // list's refresh runs.
        collectpresenter = new Collectpresenter(this);
    }

    @Override
    protected void loadData() {
        // The first load runs through the list's refresh rather than a direct presenter call.
        mChasRecy.autoRefresh();
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onPullRefresh() {

        // A pull restarts at page 1, which makes showDataHis replace the list rather than append
        // to it.
        page = 1;
        collectpresenter.loadDataHistory(page, 10, getContext());
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. showDataHisError undoes this on failure, so a
        // failed page is requested again by the next load-more.
        page++;
        collectpresenter.loadDataHistory(page, 10, getContext());
    }

    @Override
    public void showDataCollect(CollectRecordbean collectRecordbean) {

    }

    @Override
    public void showDataCollectErrer(Errorbean errorbean) {

    }
    int page =1;
    @Override
    public void showDataHis(CollectRecordbean historyRecordbean) {
        mChasRecy.stopLoadMore();
        mChasRecy.stopRefresh();
        // Page 1 replaces the contents; later pages are appended to what is already shown.
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(historyRecordbean.getData().getRecords());
            // Load-more turns off once the list size equals the reported total. For a total of 12:
            // page 1 gives 10, so it stays on; page 2 gives 12, so it turns off.
            if (arrayList.size() == historyRecordbean.getData().getTotal()) {
                mChasRecy.enableLoadDoneTip(true, 104);
                mChasRecy.enableLoadMore(false);
            } else {
                mChasRecy.enableLoadMore(true);
            }
            // The empty view is chosen only on the first page, so an empty later page leaves the
            // list visible.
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
        // The listener indexes arrayList when tapped, so it always uses the current contents. The
        // id extra is the series id as a string.
        historyAdapter.setHistoryClick(new HistoryAdapter.HistoryClick() {
            @Override
            public void HistoryClick(int position) {
                //事件上报
                Eventreport.seriveId(getContext(),Eventreport.usercenter_myshort_history_shortid,arrayList.get(position).getSeriesId()+"","",arrayList.get(position).getSeriesName());
                Intent intent = new Intent(getContext(), PlayListActivity.class);
                intent.putExtra("id",arrayList.get(position).getSeriesId()+"");
                startActivity(intent);
            }
        });

    }

    @Override
    public void showDataHisError(Errorbean errorbean) {
        mChasRecy.stopLoadMore();
        mChasRecy.stopRefresh();
        // A failed first page keeps page at 1 instead of going to 0.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showAllCounts(AllCountsbean allCountsbean) {

    }

    @Override
    public void showAllErrror(Errorbean errorbean) {

    }

}
