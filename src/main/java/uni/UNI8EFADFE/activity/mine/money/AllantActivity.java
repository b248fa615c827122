/*
 * Shows a pull-to-refresh list of records loaded 20 at a time through
 * Rechargepresenter.loadAllrecord, optionally limited to a date range picked in a dialog.
 * onPullRefresh, onLoadMore and the picker callback all set the shared page counter and then go
 * through showData1. Replies arrive in showDataAllrecord, which replaces or extends the adapter's
 * list depending on page, turns load-more off once the list size equals the server total, and
 * shows the empty view when page 1 has no rows. showDataAllerror stops the spinners and rolls page
 * back, while showData and showDataError do nothing here.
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
import uni.UNI8EFADFE.adapter.AllrecordAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Allrecordbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Rechargebean;
import uni.UNI8EFADFE.presenter.mine.mymoney.Rechargepresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.TimePickerCustom;
import uni.UNI8EFADFE.view.Rechargeview;

/**
 * 蚂蚁票记录
 */
public class AllantActivity extends BaseActivity implements View.OnClickListener, PullRecyclerView.OnRecyclerRefreshListener, Rechargeview {

    /**
     * Created here rather than in initPresenter, which is empty; every list request on this
     * screen goes through this presenter.
     */
    private Rechargepresenter rechargepresenter;

    private ImageView mAllantBack;
    private LinearLayout mChongDateCheck;
    private ImageView  mChongDateImg;
    private PullRecyclerView mChongRecy;
    private TextView mChongDateTxt;
    private LinearLayout mChongEmpty;
    private AllrecordAdapter allrecordAdapter;
    /**
     * Start and end of the date filter, sent with every request; both stay empty until the picker
     * callback sets them, so the first loads carry no range.
     */
    private String start_date="";
    private String end_date="";
    /**
     * Page most recently requested. The reply handlers read this field, not the argument given to
     * showData1, to decide between replacing and appending, so it must be set before each request.
     */
    int page = 1;
    private List<Allrecordbean.DataBean.RecordsBean> list = new ArrayList<>();

    @Override
    protected void initView() {

        rechargepresenter = new Rechargepresenter(this);
        //获取当前年月
        LocalDate date = LocalDate.now();
        // The header shows the current year and month as a label only; start_date and end_date are
        // not filled from it.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy年MM月");
        String nowTime = date.format(formatter);
        mAllantBack = findViewById(R.id.mAllant_back);
        mAllantBack.setOnClickListener(this);
        mChongDateCheck = findViewById(R.id.mChong_date_check);
        mChongDateCheck.setOnClickListener(this);
        mChongDateTxt = findViewById(R.id.mChong_date_txt);
        mChongDateTxt.setText(nowTime);
        mChongDateImg = findViewById(R.id.mChong_date_img);
        mChongEmpty = findViewById(R.id.mChong_empty);
        mChongRecy = findViewById(R.id.mChong_recy);
        mChongRecy = findViewById(R.id.mChong_recy);
        mChongRecy.setOnRecyclerRefreshListener(this);
        mChongRecy.setLayoutManager(new XLinearLayoutManager(this));
        // The adapter gets this same list instance; showDataAllrecord clears and fills it in place
        // before notifyDataSetChanged instead of assigning a new list.
        allrecordAdapter = new AllrecordAdapter(this, list);
        mChongRecy.setAdapter(allrecordAdapter);
    }

    @Override
    protected void loadData() {
        // No request is sent directly here: page 1 is requested by onPullRefresh, the refresh
        // listener set in initView.
        mChongRecy.autoRefresh();

    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_allant;
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        showData1(1);
    }

    @Override
    public void onLoadMore() {
        // Pre-increments so the field already holds the new page when the reply arrives, e.g.
        // after page 2 it becomes 3 and page 3 is requested.
        showData1(++page);
    }

    private void showData1(int page) {
        Log.e("page", "" + page);
        rechargepresenter.loadAllrecord(page, 20,start_date,end_date);
    }

    @Override
    public void showData(Rechargebean rechargebean) {

    }

    @Override
    public void showDataAllrecord(Allrecordbean rechargebean) {
        mChongRecy.stopLoadMore();
        mChongRecy.stopRefresh();
        // Page 1 means a refresh or a new date range, so old rows are dropped; later pages are
        // appended. Example with total 45: page 1 gives 20 rows and load-more stays on; page 2
        // gives 40; page 3 gives 45, which equals the total, so load-more is switched off and the
        // done tip enabled.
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
        allrecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(Errorbean rechargebean) {

    }

    @Override
    public void showDataAllerror(Errorbean rechargebean) {
        mChongRecy.stopLoadMore();
        mChongRecy.stopRefresh();
        // Undoes the increment made by onLoadMore so the next load-more asks for the same page
        // again, e.g. a failed page 3 leaves page at 2. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mAllant_back:
                Eventreport.null_type(this, Eventreport.usercenter_antsticket_back);
                finish();
                break;
            case R.id.mChong_date_check:

                TimePickerCustom timePickerCustom = new TimePickerCustom(this, "选择日期", new TimePickerCustom.TimePickerCallback() {
                    @Override
                    public void setDate(String start, String end) {
                        start_date = start;
                        end_date = end;
                        // Turns the first hyphen into 年 and the second into 月 and appends 日 for
                        // the header text; the unchanged start and end strings are what go to the
                        // presenter.
                        String s_time=start.replaceFirst("-","年") .replaceFirst("-","月")+"日";
                        String e_time=end.replaceFirst("-","年") .replaceFirst("-","月")+"日";
                        mChongDateTxt.setText(s_time+"-"+e_time);
                        page=1;
                        showData1(1);
                    }
                });
                timePickerCustom.show();
                break;

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Volume keys are consumed and do nothing on this screen; back reports the exit event
            // and finishes before the default handling runs.
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
            case KeyEvent.KEYCODE_BACK:
                Eventreport.null_type(this, Eventreport.usercenter_antsticket_back);
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
