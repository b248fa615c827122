/*
 * Shows invest records for a date range as a paged list with pull to refresh and load more.
 * RecordPresenter fetches pages of 20 through loadDataInvest, and the reply arrives at
 * showDataInvast or showDataInvestError. The other Recordview callbacks are empty, since no other
 * load is requested here. The date picker, onPullRefresh, onLoadMore and the reply handler
 * coordinate through the shared fields start_time, end_time and page. loadData and every callback
 * use binding, which only initView assigns, so initView has to come first.
 */
package uni.UNI8EFADFE.activity.money;

import android.util.Log;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.InvestAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.Antbean;
import uni.UNI8EFADFE.bean.Costbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Investbean;
import uni.UNI8EFADFE.bean.Rewardbean;
import uni.UNI8EFADFE.databinding.ActivityInvestBinding;
import uni.UNI8EFADFE.popwindowUtils.TimePickerCustomUtils;
import uni.UNI8EFADFE.presenter.IRecordPresenter;
import uni.UNI8EFADFE.presenter.RecordPresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Recordview;

public class InvestActivity extends BaseActivity<ActivityInvestBinding> implements Recordview , PullRecyclerView.OnRecyclerRefreshListener {
    private IRecordPresenter recordPresenter;
    private ActivityInvestBinding binding;

    /**
     * Start at -1 and are set to the current month in loadData before any request. The picker may
     * later overwrite them, and all following requests reuse them.
     */
    private long start_time = -1,end_time = -1;
    /**
     * 1 tells showDataInvast to replace the rows. A higher value tells it to append them.
     */
    private int page=1;

    private InvestAdapter investAdapter;
    /**
     * Passed once to the adapter and afterwards only cleared or appended to, never swapped for a
     * new list.
     */
    private ArrayList<Investbean.DataBean> arrayList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        recordPresenter = new RecordPresenter(this);
    }

    @Override
    protected ActivityInvestBinding setBinding() {
        return ActivityInvestBinding.inflate(getLayoutInflater());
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
        binding.mVestClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.mVestDateLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerCustomUtils(InvestActivity.this, (startDate, endDate) -> {
                    Log.e("timePickerCustom",startDate +"====="+endDate);
                    binding.mVestDateTxt.setText( startDate+"-"+endDate );

                    // Kept in fields, so pull refresh and load more after a pick query the same
                    // range.
                    start_time = AppUtils.convertDateToTimestamp(startDate);
                    end_time = AppUtils.convertDateToTimestamp(endDate);
                    // Back to page 1, so the new range replaces the rows of the old one.
                    page = 1;
                    recordPresenter.loadDataInvest(start_time,end_time,page,  20);
                }).show();
            }
        });

        //获取当前月份
        LocalDate currentDate = LocalDate.now();
        String currentMonth = currentDate.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
        binding.mVestDateTxt.setText(currentMonth);
        start_time = AppUtils.getCurrentMonthStartTimeInMillis();
        end_time =AppUtils.getCurrentMonthEndTimeInMillis();

        // Listener and adapter are set before autoRefresh, so both exist when the first load is
        // made.
        binding.mVestRecy.setOnRecyclerRefreshListener(this);
        binding.mVestRecy.setLayoutManager(new XLinearLayoutManager(this));
        investAdapter = new InvestAdapter(this , arrayList);
        binding.mVestRecy.setAdapter(investAdapter);

        //监听下拉刷新 手动触发第一次刷新。
        binding.mVestRecy.autoRefresh();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_invest;
    }

    @Override
    public void showDataAntbean(Antbean antbean) {

    }

    @Override
    public void showDataAntbeanError(ErrorBean errorBean) {

    }

    @Override
    public void showDataCost(Costbean costbean) {

    }

    @Override
    public void showDataCostError(ErrorBean errorBean) {

    }

    @Override
    public void showDataReward(Rewardbean rewardbean) {

    }

    @Override
    public void showDataRewardError(ErrorBean errorBean) {

    }

    /**
     * The method keeps its name as declared by Recordview. It handles both first pages and
     * appended pages, decided by page.
     */
    @Override
    public void showDataInvast(Investbean investbean) {
        binding.mVestRecy.stopLoadMore();
        binding.mVestRecy.stopRefresh();
        if (page==1){
            arrayList.clear();
            arrayList.addAll(investbean.getData());
            // Compares the rows now held with the server's total. For recordCount 50, pages 1 and
            // 2 give 20 and 40 and keep load more on. Page 3 reaches 50, shows the done tip and
            // disables load more.
            if (arrayList.size() == investbean.getRecordCount()){
                binding.mVestRecy.enableLoadDoneTip(true, 104);
                binding.mVestRecy.enableLoadMore(false);
            }else {
                binding.mVestRecy.enableLoadMore(true);
            }

            // Only on a first page does the result choose between the empty view and the list.
            if (arrayList.size()>0){
                binding.mVestEmpty.setVisibility(View.GONE);
                binding.mVestRecy.setVisibility(View.VISIBLE);
            }else {
                binding.mVestEmpty.setVisibility(View.VISIBLE);
                binding.mVestRecy.setVisibility(View.GONE);
            }
        }else {
            arrayList.addAll(investbean.getData());
            if (arrayList.size() == investbean.getRecordCount()){
                binding.mVestRecy.enableLoadDoneTip(true, 104);
                binding.mVestRecy.enableLoadMore(false);
            }else {
                binding.mVestRecy.enableLoadMore(true);
            }
        }

        investAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataInvestError(ErrorBean errorBean) {
        // On failure the indicators stop and the list is kept. A failed load more steps the page back.
        binding.mVestRecy.stopLoadMore();
        binding.mVestRecy.stopRefresh();
        // So a failed page 4 becomes 3, and the next load more fetches 4 again. Page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onPullRefresh() {
        page=1;
        // Uses 1 directly, consistent with the reset just above.
        recordPresenter.loadDataInvest(start_time , end_time , 1 , 20);
    }

    @Override
    public void onLoadMore() {
        // Raised before the call, so showDataInvast sees the page it is receiving.
        page++;
        recordPresenter.loadDataInvest(start_time , end_time , page ,20);
    }
}
