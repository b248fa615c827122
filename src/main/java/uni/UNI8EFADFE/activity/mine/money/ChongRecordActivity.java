/*
 * Shows the recharge history as a pull-to-refresh list loaded 20 rows per request through
 * IRechargepresenter.loadData, optionally narrowed to a date range from a picker dialog. Refresh,
 * load-more and the picker all funnel through showData1 after setting the shared page counter, and
 * replies come back in showData, which clears or extends the adapter's list based on that counter.
 * Load-more turns off when the list size equals the server total, and page 1 with no rows shows
 * the empty view instead of the list. showDataError stops the spinners and steps page back;
 * showDataAllrecord and showDataAllerror do nothing here.
 */
package uni.UNI8EFADFE.activity.mine.money;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.ChongrecordAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Allrecordbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Rechargebean;
import uni.UNI8EFADFE.presenter.mine.mymoney.IRechargepresenter;
import uni.UNI8EFADFE.presenter.mine.mymoney.Rechargepresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.TimePickerCustom;
import uni.UNI8EFADFE.view.Rechargeview;

/**
 * 充值记录
 */
public class ChongRecordActivity extends BaseActivity implements View.OnClickListener, PullRecyclerView.OnRecyclerRefreshListener, Rechargeview {

    /**
     * Declared as the interface but built as Rechargepresenter in initView; all list requests use
     * its loadData.
     */
    private IRechargepresenter rechargepresenter;
    private ImageView mChongBack;
    private LinearLayout mChongDateCheck;
    private ImageView  mChongDateImg;
    private TextView mChongDateTxt;
    private PullRecyclerView mChongRecy;
    private ChongrecordAdapter chongrecordAdapter;
    private LinearLayout mChongEmpty;
    private List<Rechargebean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Date range sent with each request; empty until the picker callback fills it.
     */
    private String start_date="";
    private String end_date="";
    /**
     * Last requested page, shared by the request methods and showData; showData branches on this
     * field, not on the showData1 argument.
     */
    int page = 1;
    @Override
    protected void initView() {

        rechargepresenter = new Rechargepresenter(this);
        mChongBack = findViewById(R.id.mChong_back);
        mChongBack.setOnClickListener(this);
        mChongDateCheck = findViewById(R.id.mChong_date_check);
        mChongDateCheck.setOnClickListener(this::onClick);
        mChongDateTxt = findViewById(R.id.mChong_date_txt);
        //获取当前年月
        LocalDate date = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月");
        String nowTime = date.format(formatter);
        // Only a label: the filter fields are not set from the current month, so the first request
        // has no range.
        mChongDateTxt.setText(nowTime);
        mChongDateImg = findViewById(R.id.mChong_date_img);
        mChongRecy = findViewById(R.id.mChong_recy);
        mChongRecy.setOnRecyclerRefreshListener(this);
        mChongRecy.setLayoutManager(new XLinearLayoutManager(this));
        chongrecordAdapter = new ChongrecordAdapter(this, list);
        mChongRecy.setAdapter(chongrecordAdapter);
        mChongEmpty = findViewById(R.id.mChong_empty);
    }

    @Override
    protected void loadData() {
        mChongRecy.autoRefresh();
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_chong_record;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
            // Back reports the exit event and finishes; the volume keys above are consumed so they
            // have no effect here.
            case KeyEvent.KEYCODE_BACK:
                Eventreport.null_type(this,Eventreport.usercenter_wallet_rechargerecord_back);
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mChong_back:
                Eventreport.null_type(this,Eventreport.usercenter_wallet_rechargerecord_back);
                finish();
                break;
            case R.id.mChong_date_check:

                TimePickerCustom timePickerCustom = new TimePickerCustom(this, "选择日期", new TimePickerCustom.TimePickerCallback() {
                    @Override
                    public void setDate(String start, String end) {
                        start_date = start;
                        end_date = end;
                        // Header text only: the first two hyphens become 年 and 月 and 日 is
                        // appended, while the unchanged strings are what the request uses.
                        String s_time=start.replaceFirst("-","年") .replaceFirst("-","月")+"日";
                        String e_time=end.replaceFirst("-","年") .replaceFirst("-","月")+"日";
                        mChongDateTxt.setText(s_time+"-"+e_time);
                        // Page goes back to 1 so showData replaces the list with the filtered rows
                        // instead of appending them.
                        page=1;
                        showData1(1);
                    }
                });
                timePickerCustom.show();
                break;

        }
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        showData1(1);
    }

    @Override
    public void onLoadMore() {
        // The field is bumped before the call so showData sees the new page; on failure
        // showDataError steps it back.
        showData1(++page);
    }

    private void showData1(int page) {
        Log.e("page", "" + page);
        rechargepresenter.loadData(page, 20,start_date,end_date);
    }
    @Override
    public void showData(Rechargebean rechargebean) {
        mChongRecy.stopLoadMore();
        mChongRecy.stopRefresh();
        // Example with total 25: page 1 returns 20 rows, 20 is not 25 so load-more stays on; page
        // 2 adds 5, 25 equals the total, so load-more stops and the done tip is enabled.
        if (page == 1) {
            list.clear();
            list.addAll(rechargebean.getData().getRecords());
            if (list.size() == rechargebean.getData().getTotal()) {
                mChongRecy.enableLoadDoneTip(true, 104);
                mChongRecy.enableLoadMore(false);
            } else {
                mChongRecy.enableLoadMore(true);
            }
            if (list.size() > 0) {
                mChongEmpty.setVisibility(View.GONE);
                mChongRecy.setVisibility(View.VISIBLE);
            } else {
                mChongEmpty.setVisibility(View.VISIBLE);
                mChongRecy.setVisibility(View.GONE);
            }
        } else {
            list.addAll(rechargebean.getData().getRecords());
            if (list.size() == rechargebean.getData().getTotal()) {
                mChongRecy.enableLoadDoneTip(true, 104);
                mChongRecy.enableLoadMore(false);
            } else {
                mChongRecy.enableLoadMore(true);
            }
        }
        chongrecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(Errorbean rechargebean) {
        mChongRecy.stopLoadMore();
        mChongRecy.stopRefresh();
        // A failed load-more leaves page where it was before, e.g. a failed page 3 leaves 2, so
        // the next pull up retries it; page 1 is not lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showDataAllrecord(Allrecordbean rechargebean) {

    }

    @Override
    public void showDataAllerror(Errorbean rechargebean) {

    }
}
