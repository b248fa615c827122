/*
 * Shows the wallet screen: balances come back from MineMoneypresenter, and each click records an
 * Eventreport event before opening another screen. The presenter is created in loadData and asked
 * again in every onResume. Its answers come back through the MineMoneyview callbacks showMoneyData
 * and showMoneyError. A flag read from SPUtils decides whether the recharge and cash-out buttons
 * are shown at all.
 */
package uni.UNI8EFADFE.activity.mine.money;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.RewardRecordActivity;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Moneybean;
import uni.UNI8EFADFE.presenter.mine.mymoney.IMineMoneypresenter;
import uni.UNI8EFADFE.presenter.mine.mymoney.MineMoneypresenter;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.MineMoneyview;

public class MymoneyActivity extends BaseActivity implements View.OnClickListener, MineMoneyview {

    private ImageView mMymoneyBack;
    private TextView mMymoneyMayiJuan;
    private TextView mMymoneyChongzhi;
    private IMineMoneypresenter mineMoneypresenter;
    private TextView mMymoneyVipCounts;
    private TextView mMymoneyMayiDou;
    private LinearLayout mMymoneyXiaoType;
    private LinearLayout mMymoneyChongType;
    private LinearLayout mMymoneyJlType;
    private LinearLayout mMymoneyMayidouType;
    private TextView mMymoneyTixian;

    /**
     * Shared by the navigation cases in onClick; each case that uses it assigns a fresh Intent
     * before starting it, so no extras carry over from an earlier click.
     */
    Intent intent =null;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_mymoney;
    }

    @Override
    protected void initView() {
        mMymoneyBack = findViewById(R.id.mMymoney_back);
        mMymoneyBack.setOnClickListener(this);
        mMymoneyMayiJuan = findViewById(R.id.mMymoney_mayi_juan);
        mMymoneyVipCounts = findViewById(R.id.mMymoney_vip_counts);
        mMymoneyChongzhi = findViewById(R.id.mMymoney_chongzhi);
        mMymoneyChongzhi.setOnClickListener(this);
        mMymoneyMayiDou = findViewById(R.id.mMymoney_mayi_dou);

        mMymoneyTixian = findViewById(R.id.mMymoney_tixian);
        mMymoneyTixian.setOnClickListener(this);
        mMymoneyChongType = findViewById(R.id.mMymoney_chong_type);
        mMymoneyChongType.setOnClickListener(this);
        mMymoneyXiaoType = findViewById(R.id.mMymoney_xiao_type);
        mMymoneyXiaoType.setOnClickListener(this);

        mMymoneyMayidouType = findViewById(R.id.mMymoney_mayidou_type);
        mMymoneyMayidouType.setOnClickListener(this);

        // hide recharge and cash-out while the "young" flag is on
        String youngopen = SPUtils.getInstance().getyoungopen();
        // Any stored value containing "1" hides both buttons; for example "1" hides them and "0"
        // shows them.
        if(youngopen.contains("1")){
            mMymoneyChongzhi.setVisibility(View.GONE);
            mMymoneyTixian.setVisibility(View.GONE);
        }else {
            mMymoneyChongzhi.setVisibility(View.VISIBLE);
            mMymoneyTixian.setVisibility(View.VISIBLE);
        }

        mMymoneyJlType = findViewById(R.id.mMymoney_jl_type);
        mMymoneyJlType.setOnClickListener(this);

    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void loadData() {
        // onResume also calls loadData on this field, so it relies on this assignment having
        // happened before the first onResume.
        mineMoneypresenter=new MineMoneypresenter(this);
        mineMoneypresenter.loadData(this);
    }


    /**
     * Volume keys are swallowed. The back key reports the wallet-back event and closes the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                //音量键+：直接消费，不关闭页面
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                //音量键-：直接消费，不关闭页面
                return true;
            default:
                break;
        }
        // After recording the event and finishing, the key still falls through to super.onKeyDown,
        // which receives the same back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Eventreport.null_type(this, Eventreport.usercenter_wallet_back);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onClick(View v) {
        // Every case reports its own Eventreport constant before navigating, so the event is
        // recorded even when the reward case ends at the login screen instead.
        switch (v.getId()) {
            case R.id.mMymoney_back:
                Eventreport.null_type(this, Eventreport.usercenter_wallet_back);
                finish();
                break;
            case R.id.mMymoney_mayidou_type://蚂蚁豆消费记录
                Eventreport.null_type(this, Eventreport.usercenter_wallet_antscoin);
                intent = new Intent(MymoneyActivity.this, MayiRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.mMymoney_xiao_type:
                Eventreport.null_type(this, Eventreport.usercenter_wallet_spend);
                intent = new Intent(MymoneyActivity.this, ConsuRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.mMymoney_chongzhi:
                Eventreport.null_type(this, Eventreport.usercenter_wallet_recharge);
                intent = new Intent(MymoneyActivity.this, VipActivity.class);
                // Both extras are present but empty when VipActivity is opened from here.
                intent.putExtra("serid", "");
                intent.putExtra("myq", "");
                startActivity(intent);
                break;
            case R.id.mMymoney_tixian:
                Eventreport.null_type(this, Eventreport.usercenter_wallet_cash);
                intent = new Intent(MymoneyActivity.this, GomoneyActivity.class);
                startActivity(intent);
                break;
            case R.id.mMymoney_chong_type:
                Eventreport.null_type(this, Eventreport.usercenter_wallet_rechargerecord);
                intent = new Intent(MymoneyActivity.this, ChongRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.mMymoney_jl_type:
                Eventreport.null_type(this, Eventreport.usercenter_wallet_reward);
                // Only the reward record is gated on SysUtils.token(). When it fails, a toast is
                // shown and LoginActivity opens instead of the record screen.
                if (SysUtils.token()) {
                    startActivity(new Intent(MymoneyActivity.this, RewardRecordActivity.class));
                } else {
                    SysUtils.Toast(this, "请登录");
                    startActivity(new Intent(MymoneyActivity.this, LoginActivity.class));
                }

                break;
        }
    }

    @Override
    public void showMoneyData(Moneybean data) {
        // Appending "" turns a null field into the text "null", so the contains("null") checks
        // below skip that field and keep the label's previous text. For example, getAntTicket()
        // returning 12 writes "12", while returning null leaves that view unchanged.
        String mayiJuan = data.getData().getAntTicket() + "";
        String  mayiDou= data.getData().getViewBean() + "";
        String vipNum = data.getData().getMembershipDays() + "";

        if(!mayiJuan.contains("null")){
            mMymoneyMayiJuan.setText(mayiJuan);
        }
        if(!mayiDou.contains("null")){
            mMymoneyMayiDou.setText(mayiDou);
        }
        if(!vipNum.contains("null")){
            mMymoneyVipCounts.setText(vipNum);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balances each time the screen comes back to the front, for example after a
        // recharge or cash-out screen closes, so the numbers stay current.
        mineMoneypresenter.loadData(this);
    }

    @Override
    public void showMoneyError(Errorbean data) {
        // Only the message from the Errorbean is toasted; the labels keep whatever values they had
        // before.
        SysUtils.Toast(this,data.getMessage());
    }
}
