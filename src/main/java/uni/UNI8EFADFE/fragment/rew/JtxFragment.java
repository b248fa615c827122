/*
 * Shows a paged list of Jtxbean records in a pull-to-refresh list, with an empty-state layout when
 * the first page is empty. initView binds the list and adapter to the shared arrayList. loadData
 * then creates the Signpresenter and calls autoRefresh; the fragment is registered as the list's
 * refresh listener. Refresh and load-more both go through showData, and replies arrive in
 * showJTxRecord or showJTxRecordError. loadData depends on initView having run, because it uses
 * mSignRecy.
 */
package uni.UNI8EFADFE.fragment.rew;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.JtxAdapter;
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
 * @ClassName JtxFragment
 */
public class JtxFragment extends BaseFragment implements Signview, PullRecyclerView.OnRecyclerRefreshListener {


    private LinearLayout mMayiEmpty;
    private PullRecyclerView mSignRecy;
    private JtxAdapter signAdapter;
    private ISignpresenter signpresenter;
    /**
     * Last requested page, counted from 1; refresh resets it and load-more increments it before
     * asking.
     */
    private int page = 1;
    /**
     * The adapter holds this same list, so it is only cleared and appended in place, never
     * reassigned.
     */
    private List<Jtxbean.DataBean.RecordsBean> arrayList = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_jtx;
    }

    @Override
    protected void initView() {

        mMayiEmpty = mRootView.findViewById(R.id.mMayi_empty);
        mSignRecy = mRootView.findViewById(R.id.mSign_recy);

        mSignRecy.setOnRecyclerRefreshListener(this);
        mSignRecy.setLayoutManager(new XLinearLayoutManager(getContext()));
        signAdapter = new JtxAdapter(getContext(), arrayList);
        mSignRecy.setAdapter(signAdapter);
    }

    @Override
    protected void loadData() {

        // Must exist before autoRefresh can lead to showData, which calls it.
        signpresenter = new Signpresenter(this);

        mSignRecy.autoRefresh();

    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void showSignRecord(SignRecordbean mdata) {

    }

    @Override
    public void showSignError(Errorbean errorbean) {

    }

    @Override
    public void showTaskRecoed(TaskRecordbean mdata) {

    }

    @Override
    public void showTaskError(Errorbean errorbean) {

    }


    @Override
    public void showJTxRecord(Jtxbean mData) {

        mSignRecy.stopLoadMore();
        mSignRecy.stopRefresh();

        // Page 1 replaces the rows and later pages append. For example, a total of 45 in pages of
        // 20 gives sizes 20, 40 and 45, and load-more stops at 45.
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(mData.getData().getRecords());

            // An empty first page with a total of 0 also matches, which turns load-more off.
            if (arrayList.size() == mData.getData().getTotal()) {
                mSignRecy.enableLoadDoneTip(true, 104);
                mSignRecy.enableLoadMore(false);
            } else {
                mSignRecy.enableLoadMore(true);
            }

            // Empty-state switching happens only on page 1; appended pages never hide the list.
            if (arrayList.size() > 0) {
                mMayiEmpty.setVisibility(View.GONE);
                mSignRecy.setVisibility(View.VISIBLE);
            } else {
                mMayiEmpty.setVisibility(View.VISIBLE);
                mSignRecy.setVisibility(View.GONE);
            }

        } else {
            arrayList.addAll(mData.getData().getRecords());

            if (arrayList.size() == mData.getData().getTotal()) {
                mSignRecy.enableLoadDoneTip(true, 104);
                mSignRecy.enableLoadMore(false);
            } else {
                mSignRecy.enableLoadMore(true);
            }

        }
        // Redraws everything because the list may have been cleared and refilled.
        signAdapter.notifyDataSetChanged();
    }

    @Override
    public void showJTxRecordError(Errorbean mData) {
        mSignRecy.stopLoadMore();
        mSignRecy.stopRefresh();
        // Turns load-more off after an error; page keeps the value onLoadMore already raised until
        // the next refresh resets it.
        mSignRecy.enableLoadMore(false);
    }


    @Override
    public void onPullRefresh() {
        // Resetting page before the request makes the reply take the replacing branch.
        page = 1;
        showData(1);
    }

    @Override
    public void onLoadMore() {
        // Pre-increment stores the new page first, so going from 1 asks for page 2, and the reply
        // sees page 2.
        showData(++page);
    }

    private void showData(int mPage) {
        Log.e("page", mPage + "");
        // Asks for a fixed 20 rows of the given page.
        signpresenter.loadDatajtx(mPage, 20, getContext());
    }
}
