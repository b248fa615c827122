/*
 * Lists reward records for a date range in a pull-to-refresh list, twenty per page, through
 * RecordPresenter with this activity as its Recordview. start_date, end_date and page are shared
 * state. loadData sets the range to the current month, while the date picker and the refresh and
 * load-more callbacks change that state and request a page. showDataReward merges each result into
 * arrayList, which the adapter shows: page 1 replaces the list and decides the empty view, and
 * later pages append. A failed load undoes the page step, so the same page is asked for again.
 */
package uni.UNI8EFADFE.activity.money;

import android.util.Log;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.RewardAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.Antbean;
import uni.UNI8EFADFE.bean.Costbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Investbean;
import uni.UNI8EFADFE.bean.Rewardbean;
import uni.UNI8EFADFE.databinding.ActivityRewardrecordBinding;
import uni.UNI8EFADFE.popwindowUtils.TimePickerCustomUtils;
import uni.UNI8EFADFE.presenter.IRecordPresenter;
import uni.UNI8EFADFE.presenter.RecordPresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Recordview;

public class RewardrecordActivity extends BaseActivity<ActivityRewardrecordBinding> implements Recordview, PullRecyclerView.OnRecyclerRefreshListener {


    private ActivityRewardrecordBinding binding;
    private IRecordPresenter recordPresenter;
    private RewardAdapter rewardAdapter;
    /**
     * Holds -1 only until loadData fills in the current month's bounds, which happens before the
     * refresh listener is attached.
     */
    private long start_date = -1;
    private long end_date = -1;
    /**
     * Page last requested, starting at 1; showDataReward reads it to choose between replacing and
     * appending, so it must be set before each request.
     */
    private int page = 1;
    /**
     * Shared with rewardAdapter, so it is changed in place and never reassigned; the adapter
     * learns of changes only through notifyDataSetChanged.
     */
    private ArrayList<Rewardbean.DataBean> arrayList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        recordPresenter = new RecordPresenter(this);
    }

    @Override
    protected ActivityRewardrecordBinding setBinding() {
        return ActivityRewardrecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        //设置字体颜色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void loadData() {
        binding.mRewardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardrecordActivity.this.finish();
            }
        });

        binding.mRewardDateLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                new TimePickerCustomUtils(RewardrecordActivity.this, (s, s1) -> {
                    Log.e("timePickerCustom", s + "=====" + s1);
                    binding.mRewardDateTxt.setText(s+"-"+s1);
                    start_date = AppUtils.convertDateToTimestamp(s);
                    end_date = AppUtils.convertDateToTimestamp(s1);
                    // Resetting to page 1 makes the response replace the previous range's rows
                    // instead of being appended to them.
                    page = 1;
                    recordPresenter.loadDataReward(start_date,end_date,page,20);
                }).show();
            }
        });
        //日期文字
        LocalDate localDate = LocalDate.now();
        // The label starts as the current year and month in this pattern, matching the range set
        // just below.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月");
        String dateString = localDate.format(formatter);
        binding.mRewardDateTxt.setText(dateString);

        start_date = AppUtils.getCurrentMonthStartTimeInMillis();
        end_date = AppUtils.getCurrentMonthEndTimeInMillis();

        binding.mRewardRecy.setOnRecyclerRefreshListener(this);
        binding.mRewardRecy.setLayoutManager(new XLinearLayoutManager(RewardrecordActivity.this));

        rewardAdapter = new RewardAdapter(RewardrecordActivity.this, arrayList);
        binding.mRewardRecy.setAdapter(rewardAdapter);
        // Called after the range, listener and adapter are in place, so any load it starts uses
        // the current month and has a list to fill.
        binding.mRewardRecy.autoRefresh();

    }

    @Override
    public void showDataReward(Rewardbean rewardbean) {
        binding.mRewardRecy.stopLoadMore();
        binding.mRewardRecy.stopRefresh();
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(rewardbean.getData());
            // The end is reached when the rows held equal getRecordCount(). With a count of 45 and
            // pages of 20, pages 1 and 2 leave 20 and 40 rows and keep load-more on. Page 3 brings
            // 45, which shows the done tip and turns load-more off.
            if (arrayList.size() == rewardbean.getRecordCount()) {
                binding.mRewardRecy.enableLoadDoneTip(true, 104);
                binding.mRewardRecy.enableLoadMore(false);
            } else {
                binding.mRewardRecy.enableLoadMore(true);
            }

            // Empty-view visibility is decided only on the first page, since appending never
            // shrinks the list.
            if (arrayList.size() > 0) {
                binding.mRewardEmpty.setVisibility(View.GONE);
                binding.mRewardRecy.setVisibility(View.VISIBLE);
            } else {
                binding.mRewardEmpty.setVisibility(View.VISIBLE);
                binding.mRewardRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(rewardbean.getData());
            if (arrayList.size() == rewardbean.getRecordCount()) {
                binding.mRewardRecy.enableLoadDoneTip(true, 104);
                binding.mRewardRecy.enableLoadMore(false);
            } else {
                binding.mRewardRecy.enableLoadMore(true);
            }
        }
        rewardAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataRewardError(ErrorBean errorBean) {
        // Stepping page back means the next onLoadMore asks for the failed page again; page 1 is
        // never lowered, and rows already shown stay.
        if (page > 1) {
            page--;
        }
        binding.mRewardRecy.stopLoadMore();
        binding.mRewardRecy.stopRefresh();
    }

    @Override
    public void onPullRefresh() {
        // A pull always restarts at page 1 within the current start_date and end_date, so the
        // response replaces the list.
        page = 1;
        recordPresenter.loadDataReward(start_date,end_date,1, 20);
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request so that showDataReward sees the new value and appends.
        page++;
        recordPresenter.loadDataReward(start_date,end_date,page, 20);
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_rewardrecord;
    }

    /**
     * Required by Recordview; this screen loads only rewards, so the invest, cost and bean
     * callbacks do nothing.
     */
    @Override
    public void showDataInvast(Investbean investbean) {

    }

    @Override
    public void showDataInvestError(ErrorBean errorBean) {

    }

    @Override
    public void showDataCost(Costbean costbean) {

    }

    @Override
    public void showDataCostError(ErrorBean errorBean) {

    }

    @Override
    public void showDataAntbean(Antbean antbean) {

    }

    @Override
    public void showDataAntbeanError(ErrorBean errorBean) {

    }
}
