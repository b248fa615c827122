/*
 * Lets the user attach a phone number to a WeChat sign-in. The user requests an SMS code, types
 * it, and submits the phone number, the code and the two WeChat ids that arrived in the launching
 * Intent. Code requests go through the login presenter and the bind request goes through the
 * WeChat presenter. Their results come back through the Loginview and Wechatview callbacks, and
 * only the code-sent, bind-success and bind-error callbacks act. A countdown timer locks the code
 * button for 60 seconds after a code is sent, and a successful bind saves the session values in
 * SPUtils and closes the screen.
 */
package uni.UNI8EFADFE.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Hyzmbean;
import uni.UNI8EFADFE.bean.Loginbean;
import uni.UNI8EFADFE.bean.WeChatBindbean;
import uni.UNI8EFADFE.bean.WeChatbean;
import uni.UNI8EFADFE.databinding.ActivityBindPhoneBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.login.ILoginpresenter;
import uni.UNI8EFADFE.presenter.login.IWechatpresenter;
import uni.UNI8EFADFE.presenter.login.Loginpresnter;
import uni.UNI8EFADFE.presenter.login.Wechatpresenter;
import uni.UNI8EFADFE.view.Loginview;
import uni.UNI8EFADFE.view.Wechatview;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements Wechatview, Loginview {
    /**
     * Cached from getBinding in initView; every click handler and both timer callbacks reach the
     * views through it.
     */
    private ActivityBindPhoneBinding binding;
    private IWechatpresenter wechatpresenter;
    private ILoginpresenter loginpresenter;
    private TimeCount timeCount;


    @Override
    protected void initPresenter() {
        wechatpresenter=new Wechatpresenter(this);
        loginpresenter=new Loginpresnter(this);
    }

    @Override
    protected ActivityBindPhoneBinding setBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        binding=getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void loadData() {
        Intent intent=getIntent();
        // Both extras are put by LoginActivity.showDataWeChat, with unid carrying the WeChat
        // openId; they are read once here and captured by the confirm handler.
        String unid=intent.getStringExtra("unid");
        String unionId=intent.getStringExtra("unionId");
        binding.mBindClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mBindSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a minimum length is checked: an empty field or a 10-digit entry such as
                // 1380013800 is rejected, while 11 or more characters pass through unchanged.
                if (binding.mBindPhone.getText().toString().length()<11){
                    Toast.makeText(BindPhoneActivity.this,"请输入正确手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (binding.mBindYzm.getText().toString().length()<6){
                    Toast.makeText(BindPhoneActivity.this,"请输入6位验证码",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The loading indicator stays up until showDataBind or showDateBindError hides it.
                showLoading();
                wechatpresenter.loadDatabind(binding.mBindPhone.getText().toString(),binding.mBindYzm.getText().toString(),unid,unionId);
            }
        });
        binding.mBindHyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.mBindPhone.getText().toString().length()<11){
                    Toast.makeText(BindPhoneActivity.this,"请输入正确手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // No loading indicator is shown here, and the button stays clickable until
                // showDataHyzm starts the countdown.
                loginpresenter.loadDataHyzm(binding.mBindPhone.getText().toString());
            }
        });
    }

    @Override
    public void showDataHyzm(Hyzmbean hyzmbean) {
        Toast.makeText(this,"验证码发送成功",Toast.LENGTH_SHORT).show();
        // 60 * 1000 = 60000 ms in total, ticking every 1000 ms; each successful send stores a
        // fresh timer in this field.
        timeCount=new BindPhoneActivity.TimeCount(60 *1000, 1000);
        timeCount.start();

    }

    @Override
    public void showDataHyzmError(ErrorBean bean) {

    }

    @Override
    public void showDataLogin(Loginbean loginbean) {

    }

    @Override
    public void showDataLoginError(ErrorBean bean) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from writing to the button after the
        // activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * An inner class so it can reach binding; it only restyles and relabels the code button.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onTick(long millisUntilFinished) {
            binding.mBindHyzm.setClickable(false);//设置不能点击
            binding.mBindHyzm.setEnabled(false);//设置按钮为禁用状态
            binding.mBindHyzm.setTextColor(Color.parseColor("#8E949F"));
            // Integer division truncates, so 59500 ms left shows 59.
            binding.mBindHyzm.setText(millisUntilFinished/1000 + "秒后可重新获取");//设置倒计时时间
        }

        @Override
        public void onFinish() {
            binding.mBindHyzm.setClickable(true);//重新获得点击
            binding.mBindHyzm.setEnabled(true);//按钮可用
            binding.mBindHyzm.setTextColor(Color.parseColor("#3772EF"));
            binding.mBindHyzm.setText("获取验证码");
        }
    }

    @Override
    public void showDataWeChat(WeChatbean chatbean) {

    }

    @Override
    public void showDataWeChatError(ErrorBean bean) {

    }

    @Override
    public void showDataBind(WeChatBindbean bindbean) {

        Toast.makeText(this,"绑定成功",Toast.LENGTH_SHORT).show();
        hiddLoading();
        // Appending "" turns each value into text, whatever its type, before it is stored.
        SPUtils.getInstance().setToken(bindbean.getData().getToken()+"");
        SPUtils.getInstance().setGuest(bindbean.getData().getGuest()+"");
        SPUtils.getInstance().setUserId(bindbean.getData().getUserId()+"");
        finish();

    }

    @Override
    public void showDateBindError(ErrorBean bean) {
        // Hides the indicator shown by the confirm click and shows the server message; the screen
        // stays open so the user can retry.
        hiddLoading();
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
    }
}
