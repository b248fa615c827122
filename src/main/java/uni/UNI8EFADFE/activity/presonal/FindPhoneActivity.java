/*
 * Verifies the user's current phone number by SMS code and, once the server accepts it, opens
 * NewPhoneActivity. The number arrives pre-filled from the "phone" extra. The code button and the
 * confirm button each build a small JSON payload, encrypt it with AES under a fresh random code,
 * wrap that code plus the ciphertext with RSA, and pass the result to a presenter. The presenters
 * answer through the view callbacks below: a sent code starts a 60-second countdown that locks the
 * code button, and a confirmed check moves on to the next screen. Analytics events are reported
 * for focus, clicks, errors and back.
 */
package uni.UNI8EFADFE.activity.presonal;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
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
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.RSAEncryption;
import uni.UNI8EFADFE.utils.RandomCodeGenerator;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Findview;
import uni.UNI8EFADFE.view.Hyzmview;

public class FindPhoneActivity extends BaseActivity implements View.OnClickListener, Hyzmview, Findview {

    /**
     * Created in loadData, so it is null until then; it sends the encrypted code request and
     * replies through showData or showError.
     */
    private IHyzmpresenter hyzmpresenter;
    private ImageView mFindBack;
    private EditText mFindPhone;
    private EditText mFindYzm;
    private TextView mFindHyzm;
    private TextView mFindSure;
    /**
     * Holds the "phone" extra read in loadData; the requests read the text field instead, so any
     * edit the user makes wins.
     */
    private String phone="";
    /**
     * Created in loadData; it sends the encrypted verification and replies through showDataPhone
     * or showDataError.
     */
    private IFindpresenter findpresenter;
    /**
     * Set only once a code has been sent; onDestroy cancels it if present.
     */
    private TimeCount timeCount;

    /**
     * Left empty; both presenters are built in loadData instead.
     */
    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_find_phone;
    }

    @Override
    protected void initView() {
        mFindBack = findViewById(R.id.mFind_back);
        mFindBack.setOnClickListener(this);
        mFindPhone = findViewById(R.id.mFind_phone);
        // Reports only when the field gains focus (b is true), not when it loses it.
        mFindPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    Eventreport.null_type(FindPhoneActivity.this,Eventreport.uc_data_phonenumber_edit);
                }
            }
        });
        mFindYzm = findViewById(R.id.mFind_yzm);
        mFindYzm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b){
                    Eventreport.null_type(FindPhoneActivity.this,Eventreport.uc_data_phonenumber_code_edit);
                }
            }
        });
        mFindHyzm = findViewById(R.id.mFind_hyzm);
        mFindHyzm.setOnClickListener(this);
        mFindSure = findViewById(R.id.mFind_sure);
        mFindSure.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // If the extra is missing, getStringExtra gives null and setText shows an empty field.
        phone = getIntent().getStringExtra("phone");
        mFindPhone.setText(phone);
        hyzmpresenter=new Hyzmpresenter(this,this);
        findpresenter=new Findpresenter(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mFind_back:
                Eventreport.null_type(this,Eventreport.uc_data_phonenumber_back);
                finish();
                break;
            case R.id.mFind_hyzm:
                Eventreport.null_type(this,Eventreport.uc_data_phonenumber_code);
                // Any text shorter than 11 characters is refused, e.g. a 10-digit entry; 11 or
                // more passes with no other format check.
                if (mFindPhone.getText().toString().length()<11){
                    Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                }else {
                    JSONObject object=new JSONObject();
                    try {
                        object.put("phone",mFindPhone.getText().toString());
                        object.put("type",3);
                        object.put("version",SysUtils.getVersionname(this));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    // s1 is fresh on each click; it goes into the AES call and is also put in
                    // front of the AES output, so the RSA layer carries both.
                    String s1 = RandomCodeGenerator.generateRandomCode();
                    Log.e("sjkhfdgfhdg",SPUtils.getInstance().gettimestamp());

                    try {
                        // Mixes the stored timestamp and the app version with the JSON text and
                        // s1; any failure here or in RSA is rethrown as an unchecked exception.
                        String s = AESEncryption.main(SPUtils.getInstance().gettimestamp(),SysUtils.getVersionname(this), object.toString(), s1);
                        String s2 = RSAEncryption.main(s1+s);
                        Log.e("yzm",s+"||||||||||||"+s2);
                        // The reply arrives later in showData on success or showError on failure.
                        hyzmpresenter.loadData(s2);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
                break;
            case R.id.mFind_sure:
                Eventreport.null_type(this,Eventreport.uc_data_phonenumber_continue);
                // Checks run in order, so a short number is reported before a short code; the code
                // needs at least 6 characters.
                if (mFindPhone.getText().toString().length()<11){
                    Toast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                }else if (mFindYzm.getText().toString().length()<6){
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                }else {
                    JSONObject object=new JSONObject();
                    try {
                        object.put("phone",mFindPhone.getText().toString());
                        // Unlike the code request, this payload carries the entered code and no
                        // type.
                        object.put("captcha",mFindYzm.getText().toString());
                        object.put("version",SysUtils.getVersionname(this));

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    String s1 = RandomCodeGenerator.generateRandomCode();
                    try {
                        String s = AESEncryption.main(SPUtils.getInstance().gettimestamp(),SysUtils.getVersionname(this), object.toString(), s1);
                        String s2 = RSAEncryption.main(s1+s);
                        // The reply arrives in showDataPhone or showDataError.
                        findpresenter.loadData(s2);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                }
                break;
        }
    }

    @Override
    public void showData(Yzmbean yzmbean) {
        Toast.makeText(mContext, "验证码发送成功", Toast.LENGTH_SHORT).show();
        // 60000 ms in total, in 1000 ms steps, so the button stays locked for about a minute.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
    }

    @Override
    public void showError(Errorbean errorbean) {
        // Reports a code error event, then shows the server's message.
        Eventreport.null_type(this,Eventreport.uc_data_phonenumber_code_error);
        SysUtils.Toast(this,errorbean.getMessage());
    }

    /**
     * Locks the code button while counting and unlocks it at the end; it works on the activity's
     * views, so it must be cancelled when the screen goes away.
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
            // Whole seconds come from integer division, e.g. 42700 ms left shows 42s.
            mFindHyzm.setText("重新发送("+millisUntilFinished / 1000 +"s)");
        }
        @Override
        public void onFinish() {
            // Restores the clickable state, the colour and the original label.
            mFindHyzm.setClickable(true);
            mFindHyzm.setEnabled(true);
            mFindHyzm.setTextColor(Color.parseColor("#1989FA"));
            mFindHyzm.setText("获取验证码");
        }
    }

    @Override
    public void showDataPhone(Findbean findbean) {
        Eventreport.null_type(this,Eventreport.uc_data_phonenumber_code_correct);
        // A reply can still arrive here with data false; then only its message is shown and the
        // user stays on this screen.
        if (findbean.isData()){
            Toast.makeText(mContext, findbean.getMessage(), Toast.LENGTH_SHORT).show();
            // finish() removes this screen, so leaving NewPhoneActivity does not return here.
            startActivity(new Intent(this,NewPhoneActivity.class));
            finish();
        }else {
            SysUtils.Toast(this,findbean.getMessage());
        }

    }

    @Override
    public void showDataError(Errorbean errorbean) {
        SysUtils.Toast(this,"短信发送失败");
    }

    /**
     * Required by an implemented view interface; this screen makes no new-number request, so both
     * stay empty.
     */
    @Override
    public void showNewsPhone(Newsphonebean newsphonebean) {

    }

    @Override
    public void showNewsError(Errorbean errorbean) {

    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not touch the views of a destroyed activity.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Volume keys are consumed here so they never reach super. The back key logs the back event
     * and closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽音量键
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true; // 消费掉事件
        }
        // Back logs the same event as the on-screen back button, then still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Eventreport.null_type(this,Eventreport.uc_data_phonenumber_back);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
