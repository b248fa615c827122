/*
 * Shows a paged list of SignRecordbean records with pull-to-refresh and load-more, and shows an
 * empty layout when nothing comes back. initView ties the adapter to arrayList, and loadData
 * creates the Signpresenter and calls autoRefresh on the list. The list reports back to this
 * fragment as its refresh listener. Requests go out through showData via loadDataSign, and results
 * return through showSignRecord or showSignError; the other Signview callbacks do nothing here.
 */
package uni.UNI8EFADFE.fragment.rew;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.SignAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Jtxbean;
import uni.UNI8EFADFE.bean.SignRecordbean;
import uni.UNI8EFADFE.bean.TaskRecordbean;
import uni.UNI8EFADFE.presenter.mine.sign.ISignpresenter;
import uni.UNI8EFADFE.presenter.mine.sign.Signpresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.view.Signview;

/**
 * @ClassName QiandaoFragment
 */
public class QiandaoFragment extends BaseFragment implements Signview, PullRecyclerView.OnRecyclerRefreshListener {

    private LinearLayout mMayiEmpty;
    private PullRecyclerView mSignRecy;
    private SignAdapter signAdapter;
    private ISignpresenter signpresenter;
    /**
     * Page counter starting at 1, shared between the request side and the reply handler.
     */
    private int page = 1;
    /**
     * Shared by reference with SignAdapter, so edits here are what the adapter draws.
     */
    private List<SignRecordbean.DataBean.RecordsBean> arrayList = new ArrayList<>();


    @Override
    protected int initLayoutId() {
        return R.layout.fragment_qiandao;
    }

    @Override
    protected void initView() {

        mMayiEmpty = mRootView.findViewById(R.id.mMayi_empty);
        mSignRecy = mRootView.findViewById(R.id.mSign_recy);

        mSignRecy.setOnRecyclerRefreshListener(this);
        mSignRecy.setLayoutManager(new XLinearLayoutManager(getContext()));
        signAdapter = new SignAdapter(getContext(), arrayList);
        mSignRecy.setAdapter(signAdapter);
    }

    @Override
    protected void loadData() {
        // The presenter is built here, not in initPresenter; showData needs it before any refresh.
        signpresenter = new Signpresenter(this);

        mSignRecy.autoRefresh();

    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void showSignRecord(SignRecordbean mdata) {

        mSignRecy.stopLoadMore();
        mSignRecy.stopRefresh();

        // Chooses replace or append from the page of the latest request. With a total of 30 and
        // pages of 20, the first reply gives 20 rows and keeps load-more on, and the second gives
        // 30 and stops it.
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(mdata.getData().getRecords());

            // Completion means the accumulated size equals the reported total, not that the reply
            // was short.
            if (arrayList.size() == mdata.getData().getTotal()) {
                mSignRecy.enableLoadDoneTip(true, 104);
                mSignRecy.enableLoadMore(false);
            } else {
                mSignRecy.enableLoadMore(true);
            }

            // When the first page is empty, the list is hidden and mMayi_empty is shown.
            if (arrayList.size() > 0) {
                mMayiEmpty.setVisibility(View.GONE);
                mSignRecy.setVisibility(View.VISIBLE);
            } else {
                mMayiEmpty.setVisibility(View.VISIBLE);
                mSignRecy.setVisibility(View.GONE);
            }

        } else {
            arrayList.addAll(mdata.getData().getRecords());

            if (arrayList.size() == mdata.getData().getTotal()) {
                mSignRecy.enableLoadDoneTip(true, 104);
                mSignRecy.enableLoadMore(false);
            } else {
                mSignRecy.enableLoadMore(true);
            }

        }
        signAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSignError(Errorbean errorbean) {
        mSignRecy.stopLoadMore();
        mSignRecy.stopRefresh();
        // Stops both indicators and disables load-more, so the list waits for a manual refresh.
        mSignRecy.enableLoadMore(false);
    }

    @Override
    public void showTaskRecoed(TaskRecordbean mdata) {

    }

    @Override
    public void showTaskError(Errorbean errorbean) {

    }

    @Override
    public void showJTxRecord(Jtxbean mData) {

    }

    @Override
    public void showJTxRecordError(Errorbean mData) {

    }

    @Override
    public void onPullRefresh() {
        // Page 1 makes showSignRecord clear the old rows before adding.
        page = 1;
        showData(1);
    }

    @Override
    public void onLoadMore() {
        // Increments before the call, so the requested page and page match when the reply arrives.
        showData(++page);
    }

    private void showData(int mPage) {
        Log.e("page", mPage + "");
        // The page size is fixed at 20 and the context comes from the fragment.
        signpresenter.loadDataSign(mPage, 20, getContext());
    }

}
