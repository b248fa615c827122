/*
 * Lets the user enter a new phone number, request an SMS code for it and submit the number with
 * the code. The code request follows the same AES-then-RSA path as the verification screen, but
 * with type 2. Confirmation instead passes the plain number and code to the Findpresenter's
 * loadData1. Replies come back through the view callbacks: a sent code starts the 60-second
 * countdown on the code button, and a successful change shows the server message and closes the
 * screen.
 */
package uni.UNI8EFADFE.activity.presonal;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Findbean;
import uni.UNI8EFADFE.bean.Newsphonebean;
import uni.UNI8EFADFE.bean.Yzmbean;
import uni.UNI8EFADFE.presenter.findphone.Findpresenter;
import uni.UNI8EFADFE.presenter.findphone.IFindpresenter;
import uni.UNI8EFADFE.presenter.login.Hyzmpresenter;
import uni.UNI8EFADFE.presenter.login.IHyzmpresenter;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.RSAEncryption;
import uni.UNI8EFADFE.utils.RandomCodeGenerator;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Findview;
import uni.UNI8EFADFE.view.Hyzmview;

public class NewPhoneActivity extends BaseActivity implements View.OnClickListener, Hyzmview, Findview {

    private ImageView mFindBack;
    private EditText mFindPhone;
    private EditText mFindYzm;
    private TextView mFindHyzm;
    private TextView mFindSure;
    /**
     * Used here only for loadData1, whose reply comes through showNewsPhone or showNewsError.
     */
    private IFindpresenter findpresenter;
    /**
     * Sends the encrypted code request; it replies through showData or showError.
     */
    private IHyzmpresenter hyzmpresenter;
    private String sign="";
    /**
     * Set when a code is sent and cancelled in onDestroy.
     */
    private TimeCount timeCount;

    /**
     * Empty; the presenters are built in loadData.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_new_phone;
    }

    @Override
    protected void initView() {
        // Read from the "sign" extra; it is null if the launching intent carries none.
        sign=getIntent().getStringExtra("sign");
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
        hyzmpresenter=new Hyzmpresenter(this,this);
        findpresenter=new Findpresenter(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mFind_back:
                finish();
                break;
            case R.id.mFind_hyzm:
                // Under 11 characters is refused; longer text is accepted as it is.
                if (mFindPhone.getText().toString().length()<11){
                    Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                }else {
                    JSONObject object=new JSONObject();
                    try {
                        object.put("phone",mFindPhone.getText().toString());
                        // Same payload shape as the verification screen's request, with type 2 in
                        // place of 3.
                        object.put("type",2);
                        object.put("version",SysUtils.getVersionname(this));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    // s1 feeds the AES call and is prefixed to its output, so the RSA result
                    // carries both.
                    String s1 = RandomCodeGenerator.generateRandomCode();
                    Log.e("sjkhfdgfhdg",SPUtils.getInstance().gettimestamp());

                    try {
                        String s = AESEncryption.main(SPUtils.getInstance().gettimestamp(),SysUtils.getVersionname(this), object.toString(), s1);
                        String s2 = RSAEncryption.main(s1+s);
                        Log.e("yzm",s+"||||||||||||"+s2);
                        // Any exception in encryption is rethrown unchecked before this call is
                        // reached.
                        hyzmpresenter.loadData(s2);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                break;
            case R.id.mFind_sure:
                // The number is checked before the code, so only the first problem is shown.
                if (mFindPhone.getText().toString().length()<11){
                    Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                }else if (mFindYzm.getText().toString().length()<6){
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                }else {
                    // Sent without the AES/RSA wrapping used for the code request; the activity
                    // itself is also passed.
                    findpresenter.loadData1(mFindPhone.getText().toString(),mFindYzm.getText().toString(),this);
                }
                break;
        }
    }

    @Override
    public void showData(Yzmbean yzmbean) {
        Toast.makeText(mContext, "验证码发送成功", Toast.LENGTH_SHORT).show();
        // 60000 ms in total, in 1000 ms steps, matching the verification screen.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    @Override
    public void showError(Errorbean errorbean) {
        SysUtils.Toast(this,errorbean.getMessage());
    }

    /**
     * Same countdown as in FindPhoneActivity: it locks the code button, shows the seconds left,
     * then restores it.
     */
    private class TimeCount extends CountDownTimer {
        //两个参数，一个是总时间，一个时间间隔，单位都是毫秒
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//第一个参数表示总时间，第二个countDownInterval表示间隔时间。

        }
        @Override
        public void onTick(long millisUntilFinished) {
            mFindHyzm.setClickable(false);//设置倒计时时间内不能被点击
            mFindHyzm.setEnabled(false);
            mFindHyzm.setTextColor(Color.parseColor("#57575A"));
            // Integer division, so 30999 ms left shows 30s.
            mFindHyzm.setText("重新发送("+millisUntilFinished / 1000 +"s)");
        }
        @Override
        public void onFinish() {
            mFindHyzm.setClickable(true);
            mFindHyzm.setEnabled(true);
            mFindHyzm.setTextColor(Color.parseColor("#1989FA"));
            mFindHyzm.setText("获取验证码");
        }
    }

    /**
     * Verification replies are not expected here, so both callbacks are empty.
     */
    @Override
    public void showDataPhone(Findbean findbean) {

    }

    @Override
    public void showDataError(Errorbean errorbean) {

    }

    /**
     * Success shows the server message and closes the screen.
     */
    @Override
    public void showNewsPhone(Newsphonebean newsphonebean) {
        SysUtils.Toast(this,newsphonebean.getMessage());
        finish();
    }

    /**
     * Failure keeps the screen open with the message, so the user can retry.
     */
    @Override
    public void showNewsError(Errorbean errorbean) {
        SysUtils.Toast(this,errorbean.getMessage());
    }

    @Override
    protected void onDestroy() {
        // Cancel first, so no tick runs on the views of a destroyed activity.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
