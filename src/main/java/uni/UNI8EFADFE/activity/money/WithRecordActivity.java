/*
 * Lists WithRecordbean entries in a pull-to-refresh list, ten per page, loaded through
 * WithPresenter with this activity as its Withview. page is the shared state. onPullRefresh resets
 * it to 1 and onLoadMore raises it. showDataRecord replaces the list on page 1 and appends
 * otherwise, and showDataRecordError steps the page back. arrayList is the list the adapter
 * displays, so it is changed in place and followed by notifyDataSetChanged. Of the Withview
 * callbacks, only the record pair does anything here.
 */
package uni.UNI8EFADFE.activity.money;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.WithrecordAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.BindWeChatbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Fqzzbean;
import uni.UNI8EFADFE.bean.Txbean;
import uni.UNI8EFADFE.bean.Unbindbean;
import uni.UNI8EFADFE.bean.WithListbean;
import uni.UNI8EFADFE.bean.WithRecordbean;
import uni.UNI8EFADFE.databinding.ActivityWithRecordBinding;
import uni.UNI8EFADFE.presenter.common.IWithPresenter;
import uni.UNI8EFADFE.presenter.common.WithPresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.view.Withview;

public class WithRecordActivity extends BaseActivity<ActivityWithRecordBinding> implements Withview, PullRecyclerView.OnRecyclerRefreshListener {

    private ActivityWithRecordBinding binding;
    private IWithPresenter withPresenter;
    private WithrecordAdapter withrecordAdapter;
    /**
     * Page last requested; showDataRecord reads it to choose between replacing and appending, so
     * it is updated before each request.
     */
    private int page = 1;
    /**
     * Held by withrecordAdapter, so it is cleared and filled in place rather than replaced.
     */
    private ArrayList<WithRecordbean.DataBean> arrayList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        withPresenter = new WithPresenter(this);
    }

    @Override
    protected ActivityWithRecordBinding setBinding() {
        return ActivityWithRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        //设置字体颜色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void loadData() {
        // The listener, layout manager and adapter are set before autoRefresh, so the first load
        // has a list to fill.
        binding.mWithRecy.setOnRecyclerRefreshListener(this);
        binding.mWithRecy.setLayoutManager(new XLinearLayoutManager(WithRecordActivity.this));
        withrecordAdapter = new WithrecordAdapter(WithRecordActivity.this, arrayList);
        binding.mWithRecy.setAdapter(withrecordAdapter);
        binding.mWithRecy.autoRefresh();
        // 关闭
        binding.mWithClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithRecordActivity.this.finish();
            }
        });
    }

    @Override
    public void showDataRecord(WithRecordbean recordbean) {
        binding.mWithRecy.stopLoadMore();
        binding.mWithRecy.stopRefresh();
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(recordbean.getData());
            // Paging ends when the rows held equal getRecordCount(). With 25 records and pages of
            // 10, pages 1 and 2 leave 10 and 20 rows and keep load-more on. Page 3 brings the
            // total to 25, shows the done tip and turns load-more off.
            if (arrayList.size() == recordbean.getRecordCount()) {
                binding.mWithRecy.enableLoadDoneTip(true, 104);
                binding.mWithRecy.enableLoadMore(false);
            } else {
                binding.mWithRecy.enableLoadMore(true);
            }

            // The empty view is chosen on the first page only, since appending cannot shrink the
            // list.
            if (arrayList.size() > 0) {
                binding.mWithEmpty.setVisibility(View.GONE);
                binding.mWithRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mWithEmpty.setVisibility(View.VISIBLE);
                binding.mWithRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(recordbean.getData());
            if (arrayList.size() == recordbean.getRecordCount()) {
                binding.mWithRecy.enableLoadDoneTip(true, 104);
                binding.mWithRecy.enableLoadMore(false);
            } else {
                binding.mWithRecy.enableLoadMore(true);
            }
        }
        withrecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataRecordError(ErrorBean errorBean) {
        // On failure the indicators stop, a failed page is requested again on the next load-more,
        // and rows already shown stay.
        binding.mWithRecy.stopLoadMore();
        binding.mWithRecy.stopRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        // Restarts at page 1 so the response clears the old rows instead of being appended to
        // them.
        withPresenter.loadDatarecord(1, 10);
    }

    @Override
    public void onLoadMore() {
        // page rises before the request so the response is appended; a failure steps it back to
        // the same value as before.
        page++;
        withPresenter.loadDatarecord(page, 10);
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_with_record;
    }

    /**
     * Required by Withview; this screen loads only records, so the list, bind, unbind, Tx and Fqzz
     * callbacks do nothing.
     */
    @Override
    public void showDataWithList(WithListbean listbean) {

    }

    @Override
    public void showDataWithListError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWithWeChatbind(BindWeChatbean chatbean) {

    }

    @Override
    public void showDataWithWeChatbindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWithWeChatUnbind(Unbindbean unbindbean) {

    }

    @Override
    public void showDataWithWeChatUnbindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataTx(Txbean txbean) {

    }

    @Override
    public void showDataTxError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWithListBind(WithListbean listbean) {

    }

    @Override
    public void showDataWithListBindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataFqzz(Fqzzbean fqzzbean) {

    }

    @Override
    public void showDataFqzzError(ErrorBean errorBean) {

    }
}
