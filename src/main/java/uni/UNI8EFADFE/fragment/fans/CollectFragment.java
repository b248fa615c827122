/*
 * Shows a paged, three-per-row grid of the user's collected series from Collectpresenter, ten
 * records per page. The first load or a pull resets page to 1; reaching the end asks for the next
 * page. Replies arrive through the Collectview callbacks, which edit arrayList in place (the list
 * the HistoryAdapter was built with) and then notify the adapter. The page field links requests to
 * replies: it decides replace versus append and is stepped back on error. Tapping an item reports
 * an event and opens PlayListActivity for that series.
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

public class CollectFragment extends BaseFragment implements PullRecyclerView.OnRecyclerRefreshListener, Collectview {

    private PullRecyclerView mChasRecy;
    private HistoryAdapter historyAdapter;

    private ICollectpresenter collectpresenter;
    /**
     * Backing list for the adapter; the callbacks only clear and refill it and never reassign it,
     * so the adapter built in initView keeps showing the current data.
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

        // The presenter is created here rather than through initPresenter. It must exist before
        // any refresh fires, because onPullRefresh and onLoadMore call it directly.
        collectpresenter = new Collectpresenter(this);

    }

    @Override
    protected void loadData() {
        // The first load starts from the list's own refresh rather than a direct presenter call.
        mChasRecy.autoRefresh();
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returning null leaves the presenter to initView, which builds Collectpresenter itself.
        return null;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onPullRefresh() {
        // A pull always restarts from page 1, so the success callback replaces the list instead of
        // appending.
        page = 1;
        collectpresenter.loadDataCollect(page, 10, getContext());
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request is sent. On failure showDataCollectErrer steps
        // it back: if page 3 fails, page returns to 2 and the next load-more asks for 3 again.
        page++;
        collectpresenter.loadDataCollect(page, 10, getContext());
    }

    int page = 1;

    @Override
    public void showDataCollect(CollectRecordbean collectRecordbean) {
        // Both loading indicators are stopped whatever kind of request this reply answers.
        mChasRecy.stopLoadMore();
        mChasRecy.stopRefresh();
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(collectRecordbean.getData().getRecords());
            // Load-more stays on until the list size equals the total the server reports. With a
            // total of 25 and pages of 10, sizes 10 and 20 keep it on and 25 turns it off.
            if (arrayList.size() == collectRecordbean.getData().getTotal()) {
                mChasRecy.enableLoadDoneTip(true, 104);
                mChasRecy.enableLoadMore(false);
            } else {
                mChasRecy.enableLoadMore(true);
            }
            // Only the first page decides between the empty view and the list; appended pages
            // never change visibility.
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
        // The listener reads arrayList at tap time, so a position maps to the current contents. It
        // is set again after every reply.
        historyAdapter.setHistoryClick(new HistoryAdapter.HistoryClick() {
            @Override
            public void HistoryClick(int position) {
                //事件上报
                Eventreport.seriveId(getContext(),Eventreport.usercenter_myshort_collect_shortid,arrayList.get(position).getSeriesId()+"","",arrayList.get(position).getSeriesName());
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
        // Page 1 is never decremented, so a failed refresh leaves page at 1.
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
