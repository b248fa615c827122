/*
 * Lists the user's sign-in reward records page by page, with an empty-state view when there are
 * none. initView builds Signpresenter with this activity as its view and wires the
 * PullRecyclerView to SignAdapter over arrayList; loadData then calls autoRefresh. onPullRefresh
 * and onLoadMore request pages of 20, and results come back through showSignRecord or
 * showSignError, while the other Signview callbacks are left empty. The page field is shared:
 * refresh sets it to 1, load-more increments it, and showSignRecord reads it to choose between
 * replacing and appending. The back button and the back key both report the same event before
 * finishing.
 */
package uni.UNI8EFADFE.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.SignAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Jtxbean;
import uni.UNI8EFADFE.bean.SignRecordbean;
import uni.UNI8EFADFE.bean.TaskRecordbean;
import uni.UNI8EFADFE.presenter.mine.sign.ISignpresenter;
import uni.UNI8EFADFE.presenter.mine.sign.Signpresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XLinearLayoutManager;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.view.Signview;

public class RewardRecordActivity extends BaseActivity implements View.OnClickListener, PullRecyclerView.OnRecyclerRefreshListener, Signview {


    private ImageView mVipBack;
    private TextView mRewTxt1;
    private TextView mRewTxt2;
    private TextView mRewTxt3;
    private TextView mRewXiaone;
    private TextView mRewXiatwo;
    private TextView mRewXiathree;
    private FrameLayout mRewFragment;
    private RelativeLayout navigationHome;
    private RelativeLayout navigationShop;
    private RelativeLayout navigationJtx;
    private PullRecyclerView mAllRewardRecy;
    private ISignpresenter signpresenter;
    private PullRecyclerView mSignRecy;
    private LinearLayout mMayiEmpty;
    private SignAdapter signAdapter;
    /**
     * Handed to SignAdapter in initView and only changed in place, with each change followed by
     * notifyDataSetChanged.
     */
    private List<SignRecordbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    /**
     * 1-based number of the page last requested.
     */
    int page = 1;


    /**
     * Left empty; the presenter is created in initView instead.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_reward_record;
    }

    @Override
    protected void initView() {
        mVipBack = findViewById(R.id.mVip_back);
        mVipBack.setOnClickListener(this::onClick);
        // Created before the list gets its refresh listener, because onPullRefresh and onLoadMore
        // call it.
        signpresenter = new Signpresenter(this);
        mSignRecy = findViewById(R.id.mAll_reward_recy);

        mMayiEmpty = findViewById(R.id.mMayi_empty);

        mSignRecy.setLayoutManager(new XLinearLayoutManager(this));
        mSignRecy.setOnRecyclerRefreshListener(this);
        signAdapter = new SignAdapter(this, arrayList);

        mSignRecy.setAdapter(signAdapter);
    }

    @Override
    protected void loadData() {

        mSignRecy.autoRefresh();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are swallowed. The back key logs the back event and finishes before the key
        // is passed on.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
            default:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Eventreport.null_type(RewardRecordActivity.this, Eventreport.usercenter_wallet_reward_back);

                    finish();
                }

                // The back key still reaches super after finish(), so the default handling runs as
                // well.
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mVip_back:
                Eventreport.null_type(RewardRecordActivity.this, Eventreport.usercenter_wallet_reward_back);

                finish();
                break;
        }
    }

    @Override
    public void onPullRefresh() {
        // Returning to page 1 makes showSignRecord discard the old rows instead of appending to
        // them.
        page = 1;
        signpresenter.loadDataSign(page, 20, this);
    }

    @Override
    public void onLoadMore() {
        // After a first page of 20 rows, this asks for page 2.
        page++;
        signpresenter.loadDataSign(page, 20, this);
    }

    @Override
    public void showJTxRecord(Jtxbean jtxbean) {

    }

    @Override
    public void showJTxRecordError(Errorbean errorbean) {

    }

    @Override
    public void showSignRecord(SignRecordbean signRecordbean) {
        // Both indicators are stopped because the same callback serves refresh and load-more.
        mSignRecy.stopLoadMore();
        mSignRecy.stopRefresh();
        if (page == 1) {

            arrayList.clear();


            arrayList.addAll(signRecordbean.getData().getRecords());


            // Load-more stays on until the accumulated count equals the server total. With a total
            // of 45, pages of 20, 20 and 5 reach 45 on the third load, which shows the done tip
            // and disables load-more. The match must be exact: any other size keeps load-more
            // enabled.
            if (arrayList.size() == signRecordbean.getData().getTotal()) {
                mSignRecy.enableLoadDoneTip(true, 104);
                mSignRecy.enableLoadMore(false);
            } else {
                mSignRecy.enableLoadMore(true);
            }
            // The empty view is toggled only on page 1; appended pages leave the list visible.
            if (arrayList.size() > 0) {

                mMayiEmpty.setVisibility(View.GONE);
                mSignRecy.setVisibility(View.VISIBLE);

            } else {
                mMayiEmpty.setVisibility(View.VISIBLE);
                mSignRecy.setVisibility(View.GONE);


            }
        } else {


            // Later pages append, so the list holds every page loaded since the last refresh.
            arrayList.addAll(signRecordbean.getData().getRecords());


            if (arrayList.size() == signRecordbean.getData().getTotal()) {
                mSignRecy.enableLoadDoneTip(true, 104);
                mSignRecy.enableLoadMore(false);
            } else {
                mSignRecy.enableLoadMore(true);
            }

        }
        signAdapter.notifyDataSetChanged();

    }

    @Override
    public void showTaskRecoed(TaskRecordbean taskRecordbean) {

    }

    @Override
    public void showTaskError(Errorbean errorbean) {

    }

    @Override
    public void showSignError(Errorbean errorbean) {
        mSignRecy.stopLoadMore();
        mSignRecy.stopRefresh();
        // Load-more is turned off after a failure, and only a later successful result can enable
        // it again.
        mSignRecy.enableLoadMore(false);
    }
}
