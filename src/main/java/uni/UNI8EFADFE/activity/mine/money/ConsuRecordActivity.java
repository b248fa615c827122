/*
 * Shows the user's consumption records as a paged pull-to-refresh list that can be narrowed to a
 * picked date range. loadData starts the list's refresh. onPullRefresh and the date picker reset
 * page to 1, and onLoadMore advances it. All three go through showData1, which asks the presenter
 * for 20 records using the current start_date and end_date. The presenter answers through
 * showData, which replaces or extends the list and toggles load-more, or through showDataError,
 * which stops the spinners and rolls the page back.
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
import uni.UNI8EFADFE.adapter.ConsumptionAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Consumptionbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.presenter.mine.mymoney.Consumptionpresenter;
import uni.UNI8EFADFE.presenter.mine.mymoney.IConsumptionpresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.TimePickerCustom;
import uni.UNI8EFADFE.view.Consumptionview;

public class ConsuRecordActivity extends BaseActivity implements View.OnClickListener, PullRecyclerView.OnRecyclerRefreshListener, Consumptionview {
    private ImageView mConsuBack;
    private PullRecyclerView mConsuRecy;
    private LinearLayout mConsuEmpty;
    private ConsumptionAdapter consumptionAdapter;
    /**
     * Records shown by the adapter; showData clears this list for page 1 or appends to it for
     * later pages, then calls notifyDataSetChanged.
     */
    private List<Consumptionbean.DataBean.RecordsBean> list = new ArrayList<>();
    private IConsumptionpresenter consumptionpresenter;
    /**
     * Empty until a range is picked, so the first requests carry empty dates while the header
     * shows only the current month.
     */
    private String start_date = "";
    private String end_date = "";
    private LinearLayout mChongDateCheck;
    private TextView mChongDateTxt;
    private ImageView mChongDateImg;

    @Override
    protected void initView() {
        consumptionpresenter = new Consumptionpresenter(this);
        mConsuBack = findViewById(R.id.mConsu_back);
        mConsuBack.setOnClickListener(this::onClick);
        mConsuRecy = findViewById(R.id.mConsu_recy);
        mConsuEmpty = findViewById(R.id.mConsu_empty);
        mConsuRecy.setOnRecyclerRefreshListener(this);
        mConsuRecy.setLayoutManager(new XLinearLayoutManager(this));
        consumptionAdapter = new ConsumptionAdapter(this, list);
        mConsuRecy.setAdapter(consumptionAdapter);

        mChongDateCheck = findViewById(R.id.mChong_date_check);
        mChongDateCheck.setOnClickListener(this);

        mChongDateTxt = findViewById(R.id.mChong_date_txt);
        mChongDateImg = findViewById(R.id.mChong_date_img);

        // The header starts as the current year and month and is replaced by the picked range once
        // the picker returns.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月");
        // 获取当前日期
        LocalDate currentDate = LocalDate.now();
        // 格式化输出
        String formattedDate = currentDate.format(formatter);
        mChongDateTxt.setText(formattedDate);
    }

    @Override
    protected void loadData() {
        mConsuRecy.autoRefresh();
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_consu_record;
    }
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Volume keys are consumed here, so they neither report the back event nor close the
        // screen. Only the back key does both.
        if (i == KeyEvent.KEYCODE_VOLUME_UP||i==KeyEvent.KEYCODE_VOLUME_DOWN){
            return true;
        }
        if (i == KeyEvent.KEYCODE_BACK) {
            Eventreport.null_type(ConsuRecordActivity.this,Eventreport.usercenter_wallet_spend_back);
            finish();
        }
        return super.onKeyDown(i, keyEvent);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mConsu_back:
                Eventreport.null_type(ConsuRecordActivity.this,Eventreport.usercenter_wallet_spend_back);
                finish();
                break;
            case R.id.mChong_date_check:
                // The picker hands back a start and an end string. In each, the first two hyphens
                // become 年 and 月 and 日 is appended, so a hyphenated year-month-day reads as a
                // Chinese date. The list then reloads from page 1 with the new range.
                TimePickerCustom timePickerCustom = new TimePickerCustom(this, "选择日期", (data1, data2) -> {
                    start_date = data1;
                    end_date = data2;
                    String s1 = start_date.replaceFirst("-", "年").replaceFirst("-", "月") + "日";
                    String s2 = end_date.replaceFirst("-", "年").replaceFirst("-", "月") + "日";
                    mChongDateTxt.setText(s1 + "-" + s2);
                    page = 1;
                    showData1(page);
                });
                timePickerCustom.show();
                break;
        }
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        showData1(page);
    }

    @Override
    public void onLoadMore() {
        page++;
        showData1(page);
    }

    private void showData1(int pages) {
        Log.e("page", "" + pages);
        consumptionpresenter.loadData(pages, 20, start_date, end_date);
    }

    @Override
    public void showDataError(Errorbean errorbean) {
        mConsuRecy.stopLoadMore();
        mConsuRecy.stopRefresh();
        // A failed load-more undoes the increment from onLoadMore, so the next pull-up asks for
        // the same page again. For example, a failure on page 3 sets page back to 2, and the next
        // load-more requests 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Shared by the refresh, load-more, date-picker and result paths; although declared down here,
     * the field initializer sets it to 1 when the activity is constructed.
     */
    int page = 1;

    @Override
    public void showData(Consumptionbean consumptionbean) {
        mConsuRecy.stopLoadMore();
        mConsuRecy.stopRefresh();
        // Page 1 replaces the list and later pages append to it. Loading stops once the list size
        // equals the server's total. With a total of 35, page 1 gives 20 and load-more stays on;
        // page 2 adds 15 and reaches 35, which shows the done tip and turns load-more off.
        if (page == 1) {
            list.clear();
            list.addAll(consumptionbean.getData().getRecords());
            if (list.size() == consumptionbean.getData().getTotal()) {
                mConsuRecy.enableLoadDoneTip(true, 104);
                mConsuRecy.enableLoadMore(false);

            } else {
                mConsuRecy.enableLoadMore(true);

            }
            // The empty placeholder is only decided on page 1; appended pages never change it.
            if (list.size() > 0) {
                mConsuEmpty.setVisibility(View.GONE);
                mConsuRecy.setVisibility(View.VISIBLE);
            } else {
                mConsuEmpty.setVisibility(View.VISIBLE);
                mConsuRecy.setVisibility(View.GONE);
            }

        } else {
            list.addAll(consumptionbean.getData().getRecords());
            if (list.size() == consumptionbean.getData().getTotal()) {
                mConsuRecy.enableLoadDoneTip(true, 104);
                mConsuRecy.enableLoadMore(false);
            } else {
                mConsuRecy.enableLoadMore(true);
            }
        }
        consumptionAdapter.notifyDataSetChanged();
    }
}
