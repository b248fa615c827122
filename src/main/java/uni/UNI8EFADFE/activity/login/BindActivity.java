/*
 * Binds a phone number to an account identified by the "unid" intent extra, using an SMS code.
 * Tapping the code button checks the phone length, builds a JSON body with type 3, AES-encrypts it
 * with the stored timestamp, app version and a fresh random code, prefixes that code, RSA-encrypts
 * the result and sends it through Hyzmpresenter. A successful reply starts a 60-second countdown
 * that disables the button and shows the seconds left. Tapping confirm builds a body with unionId,
 * phone and captcha, AES-encrypts it the same way but sends only the code-prefixed ciphertext,
 * without the RSA step, through loadWeibind. Success stores the session state and closes the
 * screen. Failure shows the message and also closes it. The timer is cancelled in onDestroy.
 */
package uni.UNI8EFADFE.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Bindweibean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Loginbean;
import uni.UNI8EFADFE.bean.WeiLoginbean;
import uni.UNI8EFADFE.bean.Yzmbean;
import uni.UNI8EFADFE.presenter.login.Hyzmpresenter;
import uni.UNI8EFADFE.presenter.login.IHyzmpresenter;
import uni.UNI8EFADFE.presenter.login.IWeiLoginpresenter;
import uni.UNI8EFADFE.presenter.login.Loginpresenter;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.MMKVUtils;
import uni.UNI8EFADFE.utils.RSAEncryption;
import uni.UNI8EFADFE.utils.RandomCodeGenerator;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.ShareCache;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Hyzmview;
import uni.UNI8EFADFE.view.WeiLoginview;

public class BindActivity extends BaseActivity implements View.OnClickListener, WeiLoginview, Hyzmview {
    private ImageView mFindBack;
    private EditText mFindPhone;
    private EditText mFindYzm;
    private TextView mFindHyzm;
    private TextView mFindSure;
    /**
     * Null until the first successful code request; each later success replaces it with a new
     * timer.
     */
    private TimeCount time;

    private IHyzmpresenter hyzmpresenter;
    private IWeiLoginpresenter loginpresenter;
    /**
     * unionId for the bind request; becomes null if the intent has no "unid" extra.
     */
    private String unid = "";

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    protected void initView() {
        mFindBack = findViewById(R.id.mFind_back);
        mFindBack.setOnClickListener(this);
        mFindPhone = findViewById(R.id.mFind_phone);
        mFindYzm = findViewById(R.id.mFind_yzm);
        mFindHyzm = findViewById(R.id.mFind_hyzm);
        mFindHyzm.setOnClickListener(this);
        mFindSure = findViewById(R.id.mFind_sure);
        mFindSure.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        Intent inten = getIntent();
        unid = inten.getStringExtra("unid");
        // Held as IWeiLoginpresenter, so its results return through the WeiLoginview callbacks
        // below, of which this screen uses showBindwei and showBindError.
        loginpresenter = new Loginpresenter(this, this);
        hyzmpresenter = new Hyzmpresenter(this, this);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mFind_back:
                finish();
                break;
            case R.id.mFind_hyzm:
                // Only the length is checked: anything under 11 characters is rejected, while 11
                // or more characters of any kind pass.
                if (mFindPhone.getText().toString().length() < 11) {
                    SysUtils.Toast(BindActivity.this, "请输入正确手机号");
                    return;
                }
                JSONObject params = new JSONObject();
                try {
                    params.put("phone", mFindPhone.getText().toString());
                    params.put("type", 3);
                    params.put("version", SysUtils.getVersionname(BindActivity.this));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // A new random code is made per request; the same value is given to AES and also
                // prepended in clear to the ciphertext before the RSA step.
                String codingcompliance = RandomCodeGenerator.generateRandomCode();
                try {
                    // Order matters: the random code comes first, then the AES output, and that
                    // whole string is what RSAEncryption.main receives.
                    String RSAprofile = codingcompliance + AESEncryption.main(SPUtils.getInstance().gettimestamp(), SysUtils.getVersionname(BindActivity.this), params.toString(), codingcompliance);
                    String RSAtoken = RSAEncryption.main(RSAprofile);
                    hyzmpresenter.loadData(RSAtoken);
                } catch (Exception e) {
                    // Any encryption or send failure is rethrown unchecked, so it ends the click
                    // handler with a crash rather than a toast.
                    throw new RuntimeException(e);
                }

                break;
            case R.id.mFind_sure:
                if (mFindPhone.getText().toString().length() < 11) {
                    SysUtils.Toast(BindActivity.this, "请输入正确手机号");
                    return;
                }
                // The code must be at least 6 characters. For example, a 5-digit entry shows the
                // prompt and sends nothing.
                if (mFindYzm.getText().toString().length() < 6) {
                    SysUtils.Toast(BindActivity.this, "请输入验证码");
                    return;
                }
                JSONObject params1 = new JSONObject();
                try {
                    params1.put("unionId", unid);
                    params1.put("phone", mFindPhone.getText().toString());
                    params1.put("captcha", mFindYzm.getText().toString());
                    params1.put("version", SysUtils.getVersionname(BindActivity.this));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // This path uses a separate random code, and its payload is code plus AES output
                // with no RSA wrapping, unlike the code request above.
                String codingcompliance1 = RandomCodeGenerator.generateRandomCode();
                try {
                    String AES = AESEncryption.main(SPUtils.getInstance().gettimestamp(), SysUtils.getVersionname(BindActivity.this), params1.toString(), codingcompliance1);
                    // The loading view is shown only after encryption succeeded; both showBindwei
                    // and showBindError hide it again.
                    showLoading();
                    loginpresenter.loadWeibind(codingcompliance1 + AES);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                break;
        }
    }

    @Override
    public void showData(Yzmbean indexbean) {
        SysUtils.Toast(BindActivity.this, indexbean.getMessage());
        // 60000 ms in total with a tick every 1000 ms, so the button stays disabled for about a
        // minute.
        time = new TimeCount(60000, 1000);
        time.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from changing the button after the activity is
        // gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    //自定义 CountDownTimer 类
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Restores the button that onTick disabled, so a new code can be requested.
            mFindHyzm.setClickable(true);
            mFindHyzm.setEnabled(true);
            mFindHyzm.setTextColor(Color.parseColor("#1989FA"));
            mFindHyzm.setText("获取验证码");
        }

        @Override
        public void onTick(long l) {//计时过程
            mFindHyzm.setClickable(false);//防止重复点击
            mFindHyzm.setEnabled(false);
            mFindHyzm.setTextColor(Color.parseColor("#57575A"));
            // l / 1000 is integer division. For example, 59400 ms left shows as 59s.
            mFindHyzm.setText("重新发送" + "(" + l / 1000 + "s" + ")");//设置倒计时时间
        }
    }

    /**
     * No timer is started on this path, so the code button stays usable after an error.
     */
    @Override
    public void showError(Errorbean indexbean) {
        SysUtils.Toast(BindActivity.this, indexbean.getMessage());
    }

    @Override
    public void showBindwei(Bindweibean indexbean) {
        hiddLoading();
        // Marked before the token is saved and before the screen closes.
        SPUtils.getInstance().setmain("1");
        // The test is on the string form: a null token becomes "null" and is skipped, and so is
        // any token whose text contains "null".
        if (!(indexbean.getData().getToken() + "").contains("null")) {
            MMKVUtils.put("token", indexbean.getData().getToken() + "");
        }
        // Stored as text, so a null visitor value is saved as "null".
        ShareCache.getInstance().setisVisitor(indexbean.getData().getVisitor() + "");
        finish();
    }

    @Override
    public void showBindError(Errorbean indexbean) {
        hiddLoading();
        // The screen closes on failure as well, so another try means opening the bind screen
        // again.
        finish();
        SysUtils.Toast(BindActivity.this, indexbean.getMessage());
    }

    /**
     * The remaining WeiLoginview callbacks are left empty because this screen only calls loadWeibind.
     */
    @Override
    public void showLoginData(Loginbean loginbean) {
    }

    @Override
    public void showLoginError(Errorbean errorbean) {
    }

    @Override
    public void showWeiChat(WeiLoginbean loginbean) {
    }

    @Override
    public void showWeiChatError(Errorbean errorbean) {
    }
}
