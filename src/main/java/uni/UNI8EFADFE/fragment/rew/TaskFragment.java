/*
 * Lists task records (TaskRecordbean) page by page in a pull-to-refresh list, falling back to an
 * empty layout when the first page has no rows. initView wires the adapter to arrayList, and
 * loadData builds the Signpresenter before calling autoRefresh. With this fragment as listener,
 * refresh and load-more both reach showData, which calls loadDataTask. Results come back to
 * showTaskRecoed or showTaskError, and page decides whether a reply replaces or extends the rows.
 */
package uni.UNI8EFADFE.fragment.rew;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.TaskRecyAdapter;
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
 * @ClassName TaskFragment
 *    任务
 */
public class TaskFragment extends BaseFragment implements Signview, PullRecyclerView.OnRecyclerRefreshListener {
    private LinearLayout mMayiEmpty;
    private PullRecyclerView mSignRecy;
    private TaskRecyAdapter signAdapter;
    private ISignpresenter signpresenter;
    /**
     * Current page from 1; it stays raised after a failed load-more until a refresh resets it.
     */
    private int page = 1;
    /**
     * TaskRecyAdapter reads this exact list, so it is changed in place.
     */
    private List<TaskRecordbean.DataBean.RecordsBean> arrayList = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initView() {

        mMayiEmpty = mRootView.findViewById(R.id.mMayi_empty);
        mSignRecy = mRootView.findViewById(R.id.mSign_recy);

        mSignRecy.setOnRecyclerRefreshListener(this);
        mSignRecy.setLayoutManager(new XLinearLayoutManager(getContext()));
        signAdapter = new TaskRecyAdapter(getContext(), arrayList);
        mSignRecy.setAdapter(signAdapter);
    }

    @Override
    protected void loadData() {

        // Created before autoRefresh so that showData has a presenter to call.
        signpresenter = new Signpresenter(this);

        mSignRecy.autoRefresh();
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void showSignRecord(SignRecordbean mdata) {

    }

    @Override
    public void showSignError(Errorbean errorbean) {

    }

    @Override
    public void showTaskRecoed(TaskRecordbean mdata) {
        mSignRecy.stopLoadMore();
        mSignRecy.stopRefresh();

        // A first-page reply replaces everything. For example, with a total of 25, page 1 gives 20
        // rows and keeps load-more on, and page 2 adds 5, reaching 25 and disabling it.
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(mdata.getData().getRecords());

            // Equality with the server total is the only end test; a total of 0 with no rows ends
            // loading at once.
            if (arrayList.size() == mdata.getData().getTotal()) {
                mSignRecy.enableLoadDoneTip(true, 104);
                mSignRecy.enableLoadMore(false);
            } else {
                mSignRecy.enableLoadMore(true);
            }

            // Decides between the list and the empty layout, and only on page 1.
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
        // A full refresh is needed because rows may have been cleared as well as added.
        signAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTaskError(Errorbean errorbean) {

        mSignRecy.stopLoadMore();
        mSignRecy.stopRefresh();
        // After a failure, no further load-more is offered until data arrives again.
        mSignRecy.enableLoadMore(false);
    }

    @Override
    public void showJTxRecord(Jtxbean mData) {

    }

    @Override
    public void showJTxRecordError(Errorbean mData) {

    }

    //刷新
    @Override
    public void onPullRefresh() {
        // Resetting before the request makes the reply clear the old rows.
        page = 1;
        showData(1);
    }

    //加载更多数据
    @Override
    public void onLoadMore() {
        // Pre-increment, so page already holds the requested number when showTaskRecoed runs.
        showData(++page);
    }

    private void showData(int mPage) {
        Log.e("page", mPage + "");
        // Requests 20 tasks for that page.
        signpresenter.loadDataTask(mPage, 20, getContext());
    }
}
