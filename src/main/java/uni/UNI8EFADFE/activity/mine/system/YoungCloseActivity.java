/*
 * Lets the user switch teen mode off by typing a four-character code into four one-character
 * fields, and offers a customer service chat through the WeChat SDK. Text watchers move focus
 * forward once a field holds one character and back when its length becomes anything else, while
 * taps on a field or on the surrounding row pull focus to the first or last field. The confirm
 * button joins the four texts in order and compares them with the code read from the model SPUtils
 * store. On a match it writes "0" to the young-open flag in the utils SPUtils store and finishes.
 */
package uni.UNI8EFADFE.activity.mine.system;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;

public class YoungCloseActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mYoungClose;
    /**
     * The four code fields, read in order one to four; the watchers below treat a field as filled
     * when its text is exactly one character long.
     */
    private EditText mYoungOne;
    private EditText mYoungTwo;
    private EditText mYoungThree;
    private EditText mYoungFour;
    private TextView mYoungSure;
    private TextView mYoungBack;
    private LinearLayout mYoungLin;
    private TextView mYoungKf;

    /**
     * Created and registered at the start of initView, before any tap can reach the chat link, and
     * used only to send the customer service request.
     */
    private IWXAPI api;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_young_close;
    }

    @Override
    protected void initView() {
        //客服微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Each of these views routes its taps to onClick below, which picks the action by view id.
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
        mYoungOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing a first character, e.g. "7", gives length 1 and hands focus to field two;
                // this field never moves focus backward.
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
                // Length 1 advances to field three; any other length, such as 0 after the
                // character is deleted, sends focus back to field one.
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
                // At one character focus stays on the last field; any other length, e.g. 0 after
                // deleting, moves focus back to field three.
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
                // Tapping the row joins all four texts: a full 4-character code puts focus on
                // field four, and anything shorter, e.g. "12" after two digits, puts it on field
                // one.
                String s = mYoungOne.getText().toString() +
                        mYoungTwo.getText().toString() +
                        mYoungThree.getText().toString() +
                        mYoungFour.getText().toString();
                if (s.length() == 4) {
                    mYoungFour.requestFocus();
                } else {
                    mYoungOne.requestFocus();
                }
            }
        });
        mYoungKf = findViewById(R.id.mYoung_kf);
        mYoungKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built only when the WeChat package is found; otherwise a toast
                // says WeChat is not installed on the device.
                if (isWeixinAvilible(YoungCloseActivity.this)) {

                    // The request carries a corp id and a customer service URL and is handed to
                    // the API object created in initView.
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    api.sendReq(req);

                } else {
                    SysUtils.Toast(YoungCloseActivity.this,"设备未安装微信");
                }
            }
        });
    }

    /**
     * Scans the installed packages for an exact match on com.tencent.mm and returns at the first
     * hit; a null list or no match gives false.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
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
                finish();
            }
            break;
            // Tapping any of the four fields, not just the first, moves focus to field one.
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
                String s = mYoungOne.getText().toString() +
                        mYoungTwo.getText().toString() +
                        mYoungThree.getText().toString() +
                        mYoungFour.getText().toString();
                // Only the joined length is checked, e.g. "1"+"2"+"3"+"4" gives "1234" with length
                // 4; shorter input gets a toast asking for the password.
                if (s.length() == 4) {
                    // The code must be the one YoungPassActivity kept when the mode was opened.
                    if (s.equals(uni.UNI8EFADFE.model.SPUtils.getInstance().getPass())) {
                        SysUtils.Toast(this, "青少年模式已关闭");
                        // Writing "0" to the young-open flag in the utils store records teen mode
                        // as off; the code in the model store is left as it was.
                        SPUtils.getInstance().setyoungopen("0");
                        finish();
                    } else {
                        // A wrong code only shows a toast; the fields keep their text and the
                        // screen stays open.
                        SysUtils.Toast(this, "密码错误");
                    }
                } else {
                    SysUtils.Toast(this, "请输入密码");
                }
            }
            break;
            case R.id.mYoung_back:
                finish();
                break;
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
