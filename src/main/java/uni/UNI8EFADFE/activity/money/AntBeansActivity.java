/*
 * Shows a paged, date-filtered list of ant bean records. It asks RecordPresenter for pages of 20
 * rows and gets the result back through the Recordview callbacks, of which only showDataAntbean
 * and showDataAntbeanError do any work here. The fields page, start_time and end_time are shared
 * by the date picker, the pull-refresh and load-more callbacks and the result handler. Every
 * request reads them, and showDataAntbean reads page to choose between replacing and appending
 * rows. binding is assigned in initView and used by loadData and every callback, so initView has
 * to run before any of them.
 */
package uni.UNI8EFADFE.activity.money;

import android.util.Log;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.AntbeanAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.Antbean;
import uni.UNI8EFADFE.bean.Costbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Investbean;
import uni.UNI8EFADFE.bean.Rewardbean;
import uni.UNI8EFADFE.databinding.ActivityAntBeansBinding;
import uni.UNI8EFADFE.popwindowUtils.TimePickerCustomUtils;
import uni.UNI8EFADFE.presenter.IRecordPresenter;
import uni.UNI8EFADFE.presenter.RecordPresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Recordview;

/**
 * ant 蚂蚁豆
 */
public class AntBeansActivity extends BaseActivity<ActivityAntBeansBinding> implements Recordview , PullRecyclerView.OnRecyclerRefreshListener {
    private IRecordPresenter recordPresenter;
    private ActivityAntBeansBinding binding;

    /**
     * Both stay -1 until loadData sets them to the current month. After that the picker may
     * overwrite them, and every later refresh or load more reuses whatever range they hold.
     */
    private long start_time = -1,end_time = -1;
    /**
     * The last page requested, starting at 1. onLoadMore raises it before asking, the error
     * callback lowers it again, and showDataAntbean reads it to tell a first page from a later
     * one.
     */
    private int page=1;

    private AntbeanAdapter antbeanAdapter;
    /**
     * Holds the rows loaded so far for the current range. This same object is handed to the
     * adapter and is only cleared or appended to, never reassigned.
     */
    private ArrayList<Antbean.DataBean> arrayList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        recordPresenter = new RecordPresenter(this);
    }

    @Override
    protected ActivityAntBeansBinding setBinding() {
        return ActivityAntBeansBinding.inflate(getLayoutInflater());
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
        binding.mAntClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.mAntDateLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerCustomUtils(AntBeansActivity.this, (startDate, endDate) -> {
                    Log.e("timePickerCustom",startDate +"====="+endDate);
                    binding.mAntDateTxt.setText( startDate+"-"+endDate );

                    start_time = AppUtils.convertDateToTimestamp(startDate);
                    end_time = AppUtils.convertDateToTimestamp(endDate);
                    // Back to page 1, so the new range replaces the rows of the old one.
                    page = 1;
                    recordPresenter.loadDataAntbean(start_time,end_time,page,  20);
                }).show();
            }
        });


        //获取当前月份
        LocalDate currentDate = LocalDate.now();
        String currentMonth = currentDate.format(DateTimeFormatter.ofPattern("yyyy年MM月"));
        binding.mAntDateTxt.setText(currentMonth);
        start_time = AppUtils.getCurrentMonthStartTimeInMillis();
        end_time =AppUtils.getCurrentMonthEndTimeInMillis();

        // The refresh listener and the adapter are both set before autoRefresh is called below, so
        // they are in place for the first load.
        binding.mAntRecy.setOnRecyclerRefreshListener(this);
        binding.mAntRecy.setLayoutManager(new XLinearLayoutManager(this));
        antbeanAdapter = new AntbeanAdapter(this , arrayList);
        binding.mAntRecy.setAdapter(antbeanAdapter);

        //监听下拉刷新 手动触发第一次刷新。
        binding.mAntRecy.autoRefresh();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_ant_beans;
    }

    @Override
    public void onPullRefresh() {
        page=1;
        // Passes 1 directly. page was just reset, so the two agree and the reply is treated as a
        // first page.
        recordPresenter.loadDataAntbean(start_time , end_time , 1 , 20);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so showDataAntbean already sees the page number it is
        // receiving.
        page++;
        recordPresenter.loadDataAntbean(start_time , end_time , page ,20);
    }

    @Override
    public void showDataCost(Costbean costbean) {

    }

    @Override
    public void showDataCostError(ErrorBean errorBean) {

    }

    @Override
    public void showDataAntbean(Antbean antbean) {
        // Both indicators are stopped, whichever one started the request.
        binding.mAntRecy.stopLoadMore();
        binding.mAntRecy.stopRefresh();
        if (page==1){
            arrayList.clear();
            arrayList.addAll(antbean.getData() );
            // Loading stops once the rows held match the server's total. With recordCount 45, page
            // 1 holds 20 and load more stays on, and page 2 holds 40. Page 3 reaches 45, shows the
            // done tip and turns load more off.
            if (arrayList.size() == antbean.getRecordCount()){
                binding.mAntRecy.enableLoadDoneTip(true, 104);
                binding.mAntRecy.enableLoadMore(false);
            }else {
                binding.mAntRecy.enableLoadMore(true);
            }

            // Only a first page chooses between the empty view and the list. Appended pages leave
            // visibility as it was.
            if (arrayList.size()>0){
                binding.mAntEmpty.setVisibility(View.GONE);
                binding.mAntRecy.setVisibility(View.VISIBLE);
            }else {
                binding.mAntEmpty.setVisibility(View.VISIBLE);
                binding.mAntRecy.setVisibility(View.GONE);
            }
        }else {
            arrayList.addAll(antbean.getData());
            if (arrayList.size() == antbean.getRecordCount()){
                binding.mAntRecy.enableLoadDoneTip(true, 104);
                binding.mAntRecy.enableLoadMore(false);
            }else {
                binding.mAntRecy.enableLoadMore(true);
            }
        }

        antbeanAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataAntbeanError(ErrorBean errorBean) {
        // On failure the refresh and load indicators stop, and a failed load-more page is stepped
        // back so it is requested again. The list keeps its values.
        binding.mAntRecy.stopLoadMore();
        binding.mAntRecy.stopRefresh();
        // If page 3 fails, page drops to 2 and the next load more asks for 3 again. A failed first
        // page stays at 1.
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
}
