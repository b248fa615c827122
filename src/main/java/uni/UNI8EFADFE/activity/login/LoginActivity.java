/*
 * Drives sign-in by three routes: one-tap phone-number login through the gateway auth SDK, WeChat
 * authorisation through the WeChat SDK, and phone number plus SMS code. loadData builds the auth
 * helper, registers the WeChat API, hands both to BaseUIConfig and opens the one-tap page at once.
 * The buttons call the presenters, whose results return through the Loginview and Wechatview
 * callbacks. A success stores token, guest and user id in SPUtils, closes the auth page and
 * finishes, except when the WeChat reply's bind state is not 1, which opens BindPhoneActivity
 * instead.
 */
package uni.UNI8EFADFE.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.WebActivity;
import uni.UNI8EFADFE.activity.login.config.BaseUIConfig;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Hyzmbean;
import uni.UNI8EFADFE.bean.Loginbean;
import uni.UNI8EFADFE.bean.WeChatBindbean;
import uni.UNI8EFADFE.bean.WeChatbean;
import uni.UNI8EFADFE.databinding.ActivityLoginBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.login.ILoginpresenter;
import uni.UNI8EFADFE.presenter.login.IWechatpresenter;
import uni.UNI8EFADFE.presenter.login.Loginpresnter;
import uni.UNI8EFADFE.presenter.login.Wechatpresenter;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.RandomCodeGenerator;
import uni.UNI8EFADFE.view.Loginview;
import uni.UNI8EFADFE.view.Wechatview;
import uni.UNI8EFADFE.wxapi.WXEntryActivity;
import uni.UNI8EFADFE.wxapi.WeChatAuthCallback;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements Loginview, Wechatview, WeChatAuthCallback {
    private ActivityLoginBinding binding;
    /**
     * Handed to PhoneNumberAuthHelper.getInstance in sdkInit; its callbacks parse and log the
     * result of the environment check.
     */
    private TokenResultListener mCheckListener;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private int mUIType;
    private BaseUIConfig mUIConfig;
    /**
     * The last one-tap token received, written just before it is sent to the server.
     */
    private String token;
    private TokenResultListener mTokenResultListener;
    /**
     * 0 means the agreement is not ticked and 1 means it is; mLoginXieyi toggles it, and the
     * WeChat and SMS-login buttons check it.
     */
    private int checkBox_type=0;
    private boolean sdkAvailable = true;
    private IWXAPI api;
    private ILoginpresenter loginpresenter;
    private IWechatpresenter wechatpresenter;
    private TimeCount timeCount;

    @Override
    protected void initPresenter() {
        loginpresenter=new Loginpresnter(this);
        wechatpresenter=new Wechatpresenter(this);
    }

    @Override
    protected ActivityLoginBinding setBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        binding=getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void loadData() {
        // The helper must exist before BaseUIConfig.init below, which receives it, and mUIConfig
        // must be set before oneKeyLogin calls configAuthPage on it.
        sdkInit("YOUR_AUTH_SDK_INFO");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper, api);

        // Opens the one-tap flow as soon as the screen loads; the button listeners below are wired
        // after it.
        oneKeyLogin();
        binding.mLoginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mLoginWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping WeChat without the agreement ticked shakes the agreement row, shows a
                // hint and stops.
                if (checkBox_type != 1) {
                    Animation anim = AnimationUtils.loadAnimation(LoginActivity.this,
                            R.anim.translate_checkbox_shake);
                    binding.mLoginXy.startAnimation(anim);
                    Toast.makeText(LoginActivity.this, "请仔细阅读并勾选上方协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Registered before sendReq so WXEntryActivity can hand the authorisation code
                // back through onAuthSuccess.
                WXEntryActivity.setCallback(LoginActivity.this);
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // Every request gets a fresh random suffix.
                req.state = "wechat_sdk_demo_test_" + RandomCodeGenerator.generateRandomCode();
                api.sendReq(req);
            }
        });
        binding.mLoginLoginYijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom view config is reset and re-added before the token is requested
                // again; this button does not check checkBox_type.
                configLoginTokenPort();
                getLoginToken(5000);
            }
        });
        binding.mLoginHyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same minimum-length rule as the login button: fewer than 11 characters
                // is rejected.
                if (binding.mLoginPhone.getText().toString().length()<11){
                    Toast.makeText(LoginActivity.this,"请输入手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                loginpresenter.loadDataHyzm(binding.mLoginPhone.getText().toString());
            }
        });
        binding.mLoginLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.mLoginPhone.getText().toString().length()<11){
                    Toast.makeText(LoginActivity.this,"请输入正确手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (binding.mLoginYzm.getText().toString().length()<6){
                    Toast.makeText(LoginActivity.this,"请输入6位验证码",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The field checks run first, so a short phone number or code is reported before
                // the agreement prompt.
                if (checkBox_type != 1) {
                    Animation anim = AnimationUtils.loadAnimation(LoginActivity.this,
                            R.anim.translate_checkbox_shake);
                    binding.mLoginXy.startAnimation(anim);
                    Toast.makeText(LoginActivity.this, "请仔细阅读并勾选下方协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                loginpresenter.loadDataLogin(binding.mLoginPhone.getText().toString(),binding.mLoginYzm.getText().toString());
            }
        });
        binding.mLoginXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than 0 counts as ticked and goes back to 0, so the flag only
                // alternates between 0 and 1 and the icon follows it.
                if (checkBox_type == 0){
                    checkBox_type = 1;
                    binding.mLoginXieyi.setImageResource(R.mipmap.xy_select);
                }else {
                    checkBox_type = 0;
                    binding.mLoginXieyi.setImageResource(R.mipmap.xy_unselect);
                }
            }
        });
        binding.mLoginYong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebActivity is told which page to show through the name extra; the two agreement
                // links differ only in that value.
                Intent intent=new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("name","服务协议");
                startActivity(intent);
            }
        });
        binding.mLoginYin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("name","隐私政策");
                startActivity(intent);
            }
        });
    }

    public void sdkInit(String auth) {
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    Log.i("ContentValues", "checkEnvAvailable：" + s);
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only result code 600024 triggers the prefetch below; any other code, or a
                    // JSON parse error, is only logged.
                    if ("600024".equals(tokenRet.getCode())) {
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                sdkAvailable = false;
                Log.e("ContentValues", "checkEnvAvailable：" + s);
            }
        };

        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mCheckListener);
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mPhoneNumberAuthHelper.closeAuthPageReturnBack(true);
        //启用日志
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(auth);
        //检测当前环境是否支持认证
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }


    /**
     * Prefetches for the login page with the given timeout; both outcomes are only logged.
     */
    public void accelerateLoginPage(int timeOut) {
        int timeout = timeOut;
        mPhoneNumberAuthHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e("ContentValues", "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                Log.e("ContentValues", "预取号失败：, " + ret);
            }
        });
    }

    /**
     * Configures the auth page and then requests a token through getLoginToken with a timeout of
     * 5000.
     */
    private void oneKeyLogin() {
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);

        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);

        int timeout = 5000;
        getLoginToken(timeout);
    }

    public void getLoginToken(int timeOut) {
        // Every call reconfigures the page and installs a new listener, so a repeated tap replaces
        // the previous listener rather than adding a second one.
        mUIConfig.configAuthPage();
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // 600001 is only logged; 600000 is the one code whose token is read and
                    // forwarded.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("ContentValues", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("ContentValues", "获取token成功");
                        token = tokenRet.getToken();
                        getResultWithToken(token);
                        // Clearing the listener after the token is forwarded keeps later SDK
                        // events from reaching this listener.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("ContentValues", "获取token失败：" + s);
                // On any failure, whatever the code, the spinner is hidden, the page is closed and
                // the listener is cleared.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("700000".equals(tokenRet.getCode())) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        //开始授权页面
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        int timeout = timeOut;
        // The outcome arrives in mTokenResultListener.
        mPhoneNumberAuthHelper.getLoginToken(this, timeout);
    }

    public void getResultWithToken(String result) {
        // Sends the one-tap token to the server through the login presenter.
        loginpresenter.loadDataAuth(result);
    }

    private View initDynamicView() {
        TextView textVIew = new TextView(this);
        // The view is 50 dp tall, centred horizontally (-1 is RelativeLayout's true value) and
        // placed 450 dp below the top, with both sizes converted through AppUtils.dp2px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, AppUtils.dp2px(this, 50));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        layoutParams.setMargins(0, AppUtils.dp2px(this, 450), 0, 0);
        textVIew.setText("-----  自定义view  -----");
        textVIew.setTextColor(0xff999999);
        textVIew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textVIew.setLayoutParams(layoutParams);
        return textVIew;
    }

    private void configLoginTokenPort() {
        // Both removals run first so that repeated taps do not register the custom view twice.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setView(initDynamicView())
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {

                    @Override
                    public void onClick(Context context) {
                        // Tapping the custom view closes the auth page.
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                })
                .build());

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN) {
        } else {

        }
    }

    @Override
    public void showDataHyzm(Hyzmbean hyzmbean) {
        Toast.makeText(this,"验证码发送成功",Toast.LENGTH_SHORT).show();
        // 60000 ms in 1000 ms steps, matching the timer in BindPhoneActivity.
        timeCount=new TimeCount(60 *1000, 1000);
        timeCount.start();

    }

    @Override
    public void showDataHyzmError(ErrorBean bean) {
        Toast.makeText(this,"发送失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDataLogin(Loginbean loginbean) {

        Toast.makeText(this,"登录成功",Toast.LENGTH_SHORT).show();
        // Appending "" turns each value into text before it is stored.
        SPUtils.getInstance().setGuest(loginbean.getData().getGuest()+"");
        SPUtils.getInstance().setToken(loginbean.getData().getToken()+"");
        SPUtils.getInstance().setUserId(loginbean.getData().getUserId()+"");
        // Closes the auth page as well as this activity.
        mPhoneNumberAuthHelper.quitLoginPage();
        // Callers that started this screen for result read result code 1 as a successful login.
        setResult(1);
        finish();
    }

    @Override
    public void showDataLoginError(ErrorBean bean) {

        Toast.makeText(this,bean.getMsg()+"",Toast.LENGTH_SHORT).show();
        // Hides the auth page's login spinner so the user can try again.
        mPhoneNumberAuthHelper.hideLoginLoading();
    }

    @Override
    public void showDataWeChat(WeChatbean chatbean) {

        Toast.makeText(this,"微信登录成功",Toast.LENGTH_SHORT).show();
        // Only a bind state of 1 stores the session and finishes with result 1; any other value
        // passes openId (as unid) and unionId to BindPhoneActivity.
        if (chatbean.getData().getBindState()==1){
            SPUtils.getInstance().setToken(chatbean.getData().getToken()+"");
            SPUtils.getInstance().setGuest(chatbean.getData().getGuest()+"");
            SPUtils.getInstance().setUserId(chatbean.getData().getUserId()+"");
            Log.e("jhsgfhghvf",SPUtils.getInstance().getGuest()+"");
            if (mPhoneNumberAuthHelper!=null){
                mPhoneNumberAuthHelper.quitLoginPage();
            }
            setResult(1);
           finish();
        }else {
            Intent intent=new Intent(this, BindPhoneActivity.class);
            intent.putExtra("unid",chatbean.getData().getOpenId()+"");
            intent.putExtra("unionId",chatbean.getData().getUnionId()+"");
            startActivity(intent);
            if (mPhoneNumberAuthHelper!=null){
                mPhoneNumberAuthHelper.quitLoginPage();
            }
            // This branch finishes without setResult, so a caller waiting for a result receives
            // Android's default RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public void showDataWeChatError(ErrorBean bean) {
        Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();


    }

    @Override
    public void showDataBind(WeChatBindbean bindbean) {

    }

    @Override
    public void showDateBindError(ErrorBean bean) {

    }

    @Override
    public void onAuthSuccess(String code) {
        // The presenter sends the WeChat code to the server, and the reply comes back in
        // showDataWeChat or showDataWeChatError.
        wechatpresenter.loadData(code);
    }

    @Override
    public void onTask() {

    }

    @Override
    protected void onDestroy() {
        // Cancelled here so the timer stops updating views once the activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onTick(long millisUntilFinished) {
            binding.mLoginHyzm.setClickable(false);//设置不能点击
            binding.mLoginHyzm.setEnabled(false);//设置按钮为禁用状态
            // The label turns white while counting and goes back to blue in onFinish.
            binding.mLoginHyzm.setTextColor(Color.parseColor("#FFFFFF"));
            // Shows the label followed by whole seconds left; for example, 42300 ms gives 42.
            binding.mLoginHyzm.setText("倒计时"+millisUntilFinished/1000 );//设置倒计时时间
        }

        @Override
        public void onFinish() {
            // Re-enables the button once the 60 seconds have run out.
            binding.mLoginHyzm.setClickable(true);//重新获得点击
            binding.mLoginHyzm.setEnabled(true);//按钮可用
            binding.mLoginHyzm.setTextColor(Color.parseColor("#3772EF"));
            binding.mLoginHyzm.setText("获取验证码");
        }
    }
}
