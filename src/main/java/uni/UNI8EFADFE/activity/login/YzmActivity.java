/*
 * Second step of phone login: shows which number a code was sent to, asks the presenter for a code
 * as soon as data loads, and submits the phone and code to the presenter once the code input is
 * full. The presenter reports back through the Loginview callbacks. A sent code starts a 60-second
 * countdown that disables the resend text. A successful login stores the guest flag, token and
 * user id in SPUtils and closes the screen, a failed login shows the server message, and the close
 * button returns to LoginActivity.
 */
package uni.UNI8EFADFE.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.wynsbin.vciv.VerificationCodeInputView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Hyzmbean;
import uni.UNI8EFADFE.bean.Loginbean;
import uni.UNI8EFADFE.databinding.ActivityYzmBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.login.ILoginpresenter;
import uni.UNI8EFADFE.presenter.login.Loginpresnter;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Loginview;

public class YzmActivity extends BaseActivity<ActivityYzmBinding> implements Loginview {

    /**
     * Assigned in initView; loadData and the timer callbacks use it, so they rely on initView
     * having run first.
     */
    private ActivityYzmBinding binding;
    private ILoginpresenter loginpresenter;
    /**
     * Holds the latest countdown so onDestroy can cancel it; replaced each time a code is sent.
     */
    private TimeCount timeCount;
    @Override
    protected void initPresenter() {
        loginpresenter = new Loginpresnter(this);

    }

    @Override
    protected ActivityYzmBinding setBinding() {
        return   ActivityYzmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        ImmersionBar.with(this)
                //状态栏使用深色字体
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void loadData() {
        // The number passed in by the previous screen; it is reused for the first send, every
        // resend and the login call.
        String phone = getIntent().getStringExtra("phone");
        binding.mYzmPhone.setText("验证码已发送至" + phone);
        binding.mYzmClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(YzmActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Requests the first code right away, so a code is sent whenever this screen loads its
        // data.
        loginpresenter.loadDataHyzm(phone);
        binding.mYzmYzm.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String content) {
                // Fires only when the input view reports all digits entered; content is the full
                // code string.
                loginpresenter.loadDataLogin(phone,content);

            }
        });
        binding.mYzmDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend is possible only after onFinish re-enables this view, since onTick
                // disables it on every tick.
                loginpresenter.loadDataHyzm(phone);
            }
        });
    }

    @Override
    public void showDataHyzm(Hyzmbean hyzmbean) {

        Toast.makeText(this,"验证码发送成功",Toast.LENGTH_SHORT).show();
        //设置最大的等待时间为60
        timeCount = new TimeCount(60 * 1000, 1000);
        //开始倒计时
        timeCount.start();

    }

    @Override
    public void showDataHyzmError(ErrorBean bean) {

        Toast.makeText(this,"发送失败",Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showDataLogin(Loginbean loginbean) {
        // The numeric guest and user id values are concatenated with an empty string to get the
        // text form that SPUtils stores.
        SPUtils.getInstance().setGuest(loginbean.getData().getGuest()+"");
        SPUtils.getInstance().setToken(loginbean.getData().getToken());
        SPUtils.getInstance().setUserId(loginbean.getData().getUserId()+"");
      finish();
    }

    @Override
    public void showDataLoginError(ErrorBean bean) {
        SysUtils.Toast(this,bean.getMsg());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_yzm;
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            // Stops pending ticks so they do not write to the binding after the activity is gone.
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts down the resend wait and toggles the resend text between a disabled grey countdown
     * and an enabled blue link.
     */
    private class TimeCount extends CountDownTimer {


        /**
         * @param millisInFuture    倒计时的时间
         * @param countDownInterval 增加的比较单位。
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * @param millisUntilFinished*倒计时进行时；这里设置点击状态和相关的文字信息
         */
        @Override
        public void onTick(long millisUntilFinished) {
            binding.mYzmDate.setClickable(false);
            binding.mYzmDate.setEnabled(false);
            binding.mYzmDate.setTextColor(Color.parseColor("#8E949F"));
            binding.mYzmDate.setText(millisUntilFinished / 1000 + "秒后可重新获取");


        }

        /**
         * 倒计时结束，这里设置文字状态，及其可以点击的状态信息
         */
        @Override
        public void onFinish() {
            binding.mYzmDate.setClickable(true);
            binding.mYzmDate.setEnabled(true);
            binding.mYzmDate.setTextColor(Color.parseColor("#3772EF"));
            binding.mYzmDate.setText("重新获取验证码");

        }
    }
}
