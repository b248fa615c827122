/*
 * Lists cost (consumption) records for a chosen date range, twenty at a time, in a pull-to-refresh
 * list. Requests go to RecordPresenter, and replies come back through the Recordview callbacks.
 * Only showDataCost and showDataCostError act here, because this screen only ever calls
 * loadDataCost. The fields start_time, end_time and page carry the query state between the date
 * picker, onPullRefresh, onLoadMore and the reply handler. binding is taken in initView and used
 * everywhere else, so initView must have run before loadData or any callback.
 */
package uni.UNI8EFADFE.activity.money;

import android.util.Log;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.CostAdpter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.Antbean;
import uni.UNI8EFADFE.bean.Costbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Investbean;
import uni.UNI8EFADFE.bean.Rewardbean;
import uni.UNI8EFADFE.databinding.ActivityCostBinding;
import uni.UNI8EFADFE.popwindowUtils.TimePickerCustomUtils;
import uni.UNI8EFADFE.presenter.IRecordPresenter;
import uni.UNI8EFADFE.presenter.RecordPresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Recordview;

/**
 * 消耗明细
 */
public class CostActivity extends BaseActivity<ActivityCostBinding> implements Recordview , PullRecyclerView.OnRecyclerRefreshListener {
    private IRecordPresenter recordPresenter;
    private ActivityCostBinding binding;

    /**
     * -1 means no range set yet. loadData replaces both with the current month's bounds before the
     * first request, and the picker can replace them later.
     */
    private long start_time = -1,end_time = -1;
    /**
     * Tracks which page the next reply belongs to. 1 means replace the list, and anything higher
     * means append.
     */
    private int page=1;

    private CostAdpter costAdpter;
    /**
     * The same list object is given to the adapter and is only cleared or extended, so
     * notifyDataSetChanged is enough to redraw it.
     */
    private ArrayList<Costbean.DataBean> arrayList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        recordPresenter = new RecordPresenter(this);
    }

    @Override
    protected ActivityCostBinding setBinding() {
        return ActivityCostBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void loadData() {
        binding.mCostClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.mCostDateLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerCustomUtils(CostActivity.this, (startDate, endDate) -> {
                    Log.e("timePickerCustom",startDate +"====="+endDate);
                    binding.mCostDateTxt.setText( startDate+"-"+endDate );

                    // Stored in the fields rather than passed once, so later pulls and load-more
                    // requests stay inside the picked range.
                    start_time = AppUtils.convertDateToTimestamp(startDate);
                    end_time = AppUtils.convertDateToTimestamp(endDate);
                    // Back to page 1, so the new range replaces the rows of the old one.
                    page = 1;
                    recordPresenter.loadDataCost(start_time,end_time,page,  20);
                }).show();
            }
        });


        //获取当前月份
        LocalDate currentDate = LocalDate.now();
        String currentMonth = currentDate.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
        binding.mCostDateTxt.setText(currentMonth);
        start_time = AppUtils.getCurrentMonthStartTimeInMillis();
        end_time =AppUtils.getCurrentMonthEndTimeInMillis();

        // The listener and adapter are attached before autoRefresh runs, so the first load finds
        // both ready.
        binding.mCostRecy.setOnRecyclerRefreshListener(this);
        binding.mCostRecy.setLayoutManager(new XLinearLayoutManager(this));
        costAdpter = new CostAdpter(this , arrayList);
        binding.mCostRecy.setAdapter(costAdpter);

        //监听下拉刷新 手动触发第一次刷新。
        binding.mCostRecy.autoRefresh();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_cost;
    }

    /**
     * The ant bean, reward and invest callbacks are left empty. This screen only requests cost
     * records, so only the cost pair has work to do.
     */
    @Override
    public void showDataAntbean(Antbean antbean) {

    }

    @Override
    public void showDataAntbeanError(ErrorBean errorBean) {

    }

    @Override
    public void showDataCost(Costbean costbean) {
        binding.mCostRecy.stopLoadMore();
        binding.mCostRecy.stopRefresh();
        // A first page comes from a pull refresh or a new date range, so old rows are dropped
        // before the new ones are added.
        if (page==1){
            arrayList.clear();
            arrayList.addAll(costbean.getData());
            // The total decides whether more pages exist. With recordCount 30, page 1 gives 20 and
            // load more stays on. Page 2 brings the list to 30, which equals the total, so the
            // done tip shows and load more stops.
            if (arrayList.size() == costbean.getRecordCount()){
                binding.mCostRecy.enableLoadDoneTip(true, 104);
                binding.mCostRecy.enableLoadMore(false);
            }else {
                binding.mCostRecy.enableLoadMore(true);
            }

            // The empty view is switched only here, on a first page. A later page never hides or
            // shows it.
            if (arrayList.size()>0){
                binding.mCostEmpty.setVisibility(View.GONE);
                binding.mCostRecy.setVisibility(View.VISIBLE);
            }else {
                binding.mCostEmpty.setVisibility(View.VISIBLE);
                binding.mCostRecy.setVisibility(View.GONE);
            }
        }else {
            arrayList.addAll(costbean.getData());
            if (arrayList.size() == costbean.getRecordCount()){
                binding.mCostRecy.enableLoadDoneTip(true, 104);
                binding.mCostRecy.enableLoadMore(false);
            }else {
                binding.mCostRecy.enableLoadMore(true);
            }
        }

        costAdpter.notifyDataSetChanged();
    }

    @Override
    public void showDataCostError(ErrorBean errorBean) {
        // A failed request stops the indicators and steps a failed load-more page back. The list stays as it was.
        binding.mCostRecy.stopLoadMore();
        binding.mCostRecy.stopRefresh();
        // For example, a failed page 2 sets page back to 1, so the next onLoadMore requests page 2
        // again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showDataReward(Rewardbean rewardbean) {

    }

    @Override
    public void showDataRewardError(ErrorBean errorBean) {

    }

    @Override
    public void showDataInvast(Investbean investbean) {

    }

    @Override
    public void showDataInvestError(ErrorBean errorBean) {

    }

    @Override
    public void onPullRefresh() {
        page=1;
        // The literal 1 matches the reset page above, so showDataCost will clear and refill the
        // list.
        recordPresenter.loadDataCost(start_time , end_time , 1 , 20);
    }

    @Override
    public void onLoadMore() {
        // Incremented first, so the reply handler sees the number of the page being fetched.
        page++;
        recordPresenter.loadDataCost(start_time , end_time , page ,20);
    }
}
