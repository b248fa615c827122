/*
 * Shows the user's withdrawal records as a paged pull-to-refresh list that can be narrowed to a
 * picked date range. loadData creates the presenter and then starts the list's refresh.
 * onPullRefresh and the date picker reset page to 1, and onLoadMore advances it. showData then
 * asks the presenter for 20 records with the current dates. Results come back through
 * showWithdrawalData, which replaces or extends arrayList, or through showWithdrawalError, which
 * stops loading and turns load-more off.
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
import uni.UNI8EFADFE.adapter.MayirecordAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Withdrawalbean;
import uni.UNI8EFADFE.presenter.record.IWithdrawalpresenter;
import uni.UNI8EFADFE.presenter.record.Withdrawalpresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.TimePickerCustom;
import uni.UNI8EFADFE.view.Withdrawalview;

public class MayiRecordActivity extends BaseActivity implements PullRecyclerView.OnRecyclerRefreshListener, Withdrawalview, View.OnClickListener {
    private ImageView mMayiBack;
    private PullRecyclerView mMayiRecy;
    private LinearLayout mMayiEmpty;
    private LinearLayout mChongDateCheck;
    private ImageView mChongDateImg;
    private TextView mChongDateTxt;
    private IWithdrawalpresenter withdrawalpresenter;
    private int page = 1;
    /**
     * Records shown by the adapter; showWithdrawalData clears this list for page 1 or appends to
     * it for later pages, then notifies the adapter.
     */
    private List<Withdrawalbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private MayirecordAdapter mayirecordAdapter;
    /**
     * Empty until a range is picked, so the first requests send empty dates while the header shows
     * the current month.
     */
    private String start_date = "", end_date = "";
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Volume keys are consumed here, so they neither report the back event nor close the
        // screen. Only the back key does both.
        if (i == KeyEvent.KEYCODE_VOLUME_UP||i==KeyEvent.KEYCODE_VOLUME_DOWN){
            return true;
        }
        if (i == KeyEvent.KEYCODE_BACK) {
            Eventreport.null_type(MayiRecordActivity.this,Eventreport.usercenter_wallet_antscoin_back);
            finish();
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    protected void initView() {
        mMayiBack = findViewById(R.id.mMayi_back);
        mMayiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(MayiRecordActivity.this,Eventreport.usercenter_wallet_antscoin_back);
                finish();
            }
        });
        mMayiEmpty = findViewById(R.id.mMayi_empty);
        mMayiRecy = findViewById(R.id.mMayi_recy);
        mMayiRecy.setOnRecyclerRefreshListener(this);
        mMayiRecy.setLayoutManager(new XLinearLayoutManager(this));
        mayirecordAdapter = new MayirecordAdapter(this, arrayList);
        mMayiRecy.setAdapter(mayirecordAdapter);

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
        // The presenter is created before autoRefresh, because every refresh and load-more goes
        // through showData, which calls it.
        withdrawalpresenter = new Withdrawalpresenter(this);
        mMayiRecy.autoRefresh();
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        showData(page);
    }

    @Override
    public void onLoadMore() {
        page++;
        showData(page);
    }

    private void showData(int pages) {
        Log.e("page", "" + pages);
        withdrawalpresenter.loadData(pages, 20, start_date, end_date);
    }

    /**
     * A failure keeps page where it is and turns load-more off. For example, if page 3 fails, page
     * stays 3 and nothing more loads until a pull refresh or a newly picked range resets page to
     * 1.
     */
    @Override
    public void showWithdrawalError(Errorbean errorbean) {
        mMayiRecy.stopLoadMore();
        mMayiRecy.stopRefresh();
        mMayiRecy.enableLoadMore(false);
    }

    @Override
    public void showWithdrawalData(Withdrawalbean withdrawalbean) {
        mMayiRecy.stopLoadMore();
        mMayiRecy.stopRefresh();
        // Page 1 replaces the list and later pages append to it. Loading stops when the size
        // equals the server's total. With a total of 45, page 1 gives 20, page 2 brings the list
        // to 40, and page 3 adds 5 to reach 45, which shows the done tip and turns load-more off.
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(withdrawalbean.getData().getRecords());
            if (arrayList.size() == withdrawalbean.getData().getTotal()) {
                mMayiRecy.enableLoadDoneTip(true, 104);
                mMayiRecy.enableLoadMore(false);
            } else {
                mMayiRecy.enableLoadMore(true);
            }
            // The empty placeholder is only decided on page 1; appended pages never change it.
            if (arrayList.size() > 0) {
                mMayiEmpty.setVisibility(View.GONE);
                mMayiRecy.setVisibility(View.VISIBLE);
            } else {
                mMayiEmpty.setVisibility(View.VISIBLE);
                mMayiRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(withdrawalbean.getData().getRecords());
            if (arrayList.size() == withdrawalbean.getData().getTotal()) {
                mMayiRecy.enableLoadDoneTip(true, 104);
                mMayiRecy.enableLoadMore(false);
            } else {
                mMayiRecy.enableLoadMore(true);
            }
        }
        mayirecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mChong_date_check:
                // In each picked string, the first two hyphens become 年 and 月 and 日 is appended
                // for the header label. The stored start_date and end_date keep the picker's
                // original form, and the list reloads from page 1.
                TimePickerCustom timePickerCustom = new TimePickerCustom(this, "选择日期", (data1, data2) -> {
                    start_date = data1;
                    end_date = data2;
                    String s1 = start_date.replaceFirst("-", "年").replaceFirst("-", "月") + "日";
                    String s2 = end_date.replaceFirst("-", "年").replaceFirst("-", "月") + "日";
                    mChongDateTxt.setText(s1 + "-" + s2);
                    page = 1;
                    showData(page);
                });
                timePickerCustom.show();
                break;
        }
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_mayi_record;
    }
}
