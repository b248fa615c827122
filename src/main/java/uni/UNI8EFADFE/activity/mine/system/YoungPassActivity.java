/*
 * Lets the user switch teen mode on by choosing a four-character code in four one-character
 * fields, reporting analytics events through Eventreport along the way. Focus moves forward when a
 * field reaches one character, back when its length becomes anything else, and to the first or
 * last field when a field or the row is tapped. The confirm button joins the four texts and, if
 * they total four characters, saves the code in the model SPUtils store, writes "1" to the
 * young-open flag in the utils store and finishes. Volume keys are swallowed while the screen is
 * shown.
 */
package uni.UNI8EFADFE.activity.mine.system;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;

public class YoungPassActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mYoungClose;
    private EditText mYoungOne;
    private EditText mYoungTwo;
    private EditText mYoungThree;
    private EditText mYoungFour;
    private TextView mYoungSure;
    private TextView mYoungBack;
    private LinearLayout mYoungLin;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_young_pass;
    }

    @Override
    protected void initView() {
        mYoungClose = findViewById(R.id.mYoung_close);
        mYoungClose.setOnClickListener(this::onClick);
        mYoungOne = findViewById(R.id.mYoung_one);
        mYoungOne.setOnClickListener(this::onClick);
        mYoungTwo = findViewById(R.id.mYoung_two);
        mYoungTwo.setOnClickListener(this::onClick);
        mYoungThree = findViewById(R.id.mYoung_three);
        mYoungThree.setOnClickListener(this::onClick);
        mYoungFour = findViewById(R.id.mYoung_four);
        mYoungFour.setOnClickListener(this::onClick);
        mYoungSure = findViewById(R.id.mYoung_sure);
        mYoungSure.setOnClickListener(this::onClick);
        mYoungBack = findViewById(R.id.mYoung_back);
        mYoungBack.setOnClickListener(this::onClick);
        // Reports the password event each time field one gains focus, which happens again whenever
        // a watcher or tap sends focus back to it, so it can fire several times per visit.
        mYoungOne.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Eventreport.null_type(YoungPassActivity.this, Eventreport.usercenter_teenagemode_password);
                }
            }
        });
        mYoungOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One character in field one moves focus to field two; other lengths leave focus
                // where it is.
                if (s.length() == 1) {
                    mYoungTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mYoungTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("sjhgfhdsfhd", s.length() + "=====");
                // Length 1 advances to field three; any other length, e.g. 0 after a deletion,
                // returns focus to field one.
                if (s.length() == 1) {
                    mYoungThree.requestFocus();
                } else {
                    mYoungOne.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mYoungThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("sjhgfhdsfhd", s.length() + "=====");
                if (s.length() == 1) {
                    mYoungFour.requestFocus();
                } else {
                    mYoungTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mYoungFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("sjhgfhdsfhd", s.length() + "=====");
                // At one character focus stays on field four; any other length moves it back to
                // field three.
                if (s.length() == 1) {
                } else {
                    mYoungThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mYoungLin = findViewById(R.id.mYoung_lin);
        mYoungLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row puts focus on field four when all 4 characters are in, and
                // otherwise on field one, e.g. when only "12" has been typed.
                String s1 = mYoungOne.getText().toString() +
                        mYoungTwo.getText().toString() +
                        mYoungThree.getText().toString() +
                        mYoungFour.getText().toString();
                if (s1.length() == 4) {
                    mYoungFour.requestFocus();
                } else {
                    mYoungOne.requestFocus();
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.mYoung_close: {
                // The close button reports a cancel event, while the back button and back key
                // report a separate back event; all three finish without saving a code.
                Eventreport.null_type(this, Eventreport.uc_teenagemode_password_cancel);
                finish();
            }
            break;
            // Taps on any of the four fields move focus to field one.
            case R.id.mYoung_one: {
                mYoungOne.requestFocus();
            }
            break;
            case R.id.mYoung_two: {
                mYoungOne.requestFocus();
            }
            break;
            case R.id.mYoung_three: {
                mYoungOne.requestFocus();
            }
            break;
            case R.id.mYoung_four: {
                mYoungOne.requestFocus();
            }
            break;
            case R.id.mYoung_sure: {
                // This event is reported before the code is checked, so it also fires when the
                // code is incomplete.
                Eventreport.null_type(this, Eventreport.uc_teenagemode_password_continue);
                String s = mYoungOne.getText().toString() +
                        mYoungTwo.getText().toString() +
                        mYoungThree.getText().toString() +
                        mYoungFour.getText().toString();

                // Only the joined length is checked, e.g. "4","3","2","1" gives "4321" and is
                // accepted; fewer characters keep the screen open with a toast asking the user to
                // set a password.
                if (s.length() == 4) {
                    SysUtils.Toast(this, "青少年模式已开启");
                    // Kept where the close screen compares the code it is given.
                    uni.UNI8EFADFE.model.SPUtils.getInstance().setPass(s);
                    // Setting the young-open flag to "1" records teen mode as on, with the code
                    // already saved in the other SPUtils store just before.
                    SPUtils.getInstance().setyoungopen("1");
                    finish();
                } else {
                    SysUtils.Toast(this, "请设置密码");
                }

            }
            break;
            case R.id.mYoung_back:
                Eventreport.null_type(this, Eventreport.usercenter_teenagemode_back);
                finish();
                break;
        }
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the volume keys consumes them, so the volume does not change while
        // this screen has focus.
        switch (keyCode) {
            case 25://音量减小
                return true;
            case 24://音量加大
                return true;
        }
        // Back reports the same event as the back button and finishes, yet the key still goes on
        // to the superclass handler afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Eventreport.null_type(this, Eventreport.usercenter_teenagemode_back);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
