/*
 * Shows text fetched for this screen and lets the user submit a request gated by an agreement
 * check, after which local storage is cleared and a fresh token is requested. loadData fetches the
 * copy that showTxt renders as HTML. The check view toggles checkType, and the exit button calls
 * exitpresenter.loadData only once it is 1. On success, showExitUser shows a loader, clears MMKV,
 * encrypts a device description and passes it to startPresenter. showStart then stores the
 * returned token and visitor flag, hides the loader and closes the screen. The customer-service
 * button opens a WeChat customer-service chat through api.
 */
package uni.UNI8EFADFE.activity.mine.system;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.AppStatus;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.ExitUserbean;
import uni.UNI8EFADFE.bean.Exittextbean;
import uni.UNI8EFADFE.bean.Initbean;
import uni.UNI8EFADFE.presenter.login.IStartPresenter;
import uni.UNI8EFADFE.presenter.login.StartPresenter;
import uni.UNI8EFADFE.presenter.system.Exitpresenter;
import uni.UNI8EFADFE.presenter.system.IExitpresenter;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.CurrentTimeExample;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.MMKVUtils;
import uni.UNI8EFADFE.utils.RandomCodeGenerator;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.ShareCache;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Exitview;
import uni.UNI8EFADFE.view.Startvew;

public class ExitActivity extends BaseActivity implements View.OnClickListener, Exitview, Startvew {
    private ImageView mExitBack;
    private ImageView mExitCheck;
    private TextView mExitTitle;
    private TextView mExitContent;
    /**
     * 0 means unchecked and 1 checked; toggled by the check view and read by the exit button.
     */
    private int checkType = 0;
    private TextView mExitKefu;
    private TextView mExitExit;
    private IExitpresenter exitpresenter;
    private IStartPresenter startPresenter;
    /**
     * Created and registered in initView, then used by the customer-service button.
     */
    private IWXAPI api;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_exit;
    }

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(ExitActivity.this, "YOUR_WECHAT_APP_ID");

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Has to exist before showExitUser runs, because that method sends the encrypted payload
        // through it.
        startPresenter = new StartPresenter(this);

        mExitBack = findViewById(R.id.mExit_back);
        mExitBack.setOnClickListener(this::onClick);
        mExitCheck = findViewById(R.id.mExit_check);
        mExitCheck.setOnClickListener(this::onClick);

        mExitExit = findViewById(R.id.mExit_exit);
        mExitExit.setOnClickListener(this::onClick);
        mExitKefu = findViewById(R.id.mExit_kefu);
        mExitKefu.setOnClickListener(this::onClick);

        mExitTitle = findViewById(R.id.mExit_title);
        mExitContent = findViewById(R.id.mExit_content);
    }

    @Override
    protected void loadData() {
        exitpresenter = new Exitpresenter(this);
        // Requests the copy for id "10006"; showTxt renders the result, and showTxtError ignores
        // failures.
        exitpresenter.loadDataTxt("10006");
    }

    /**
     * Volume keys do nothing; the back key logs the back event and closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Eventreport.null_type(ExitActivity.this,Eventreport.usercenter_system_accountcancel_back);
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mExit_back:
                Eventreport.null_type(ExitActivity.this,Eventreport.usercenter_system_accountcancel_back);
                finish();
                break;
            case R.id.mExit_check:
                Eventreport.null_type(ExitActivity.this,Eventreport.usercenter_system_accountcancel_apply);
                if (checkType == 0) {
                    checkType = 1;
                    // The icon mirrors the new checkType, filled circle for 1 and empty circle for
                    // 0.
                    mExitCheck.setImageResource(R.mipmap.check_circle_outlined);
                } else {
                    checkType = 0;
                    mExitCheck.setImageResource(R.mipmap.circle_outlined);
                }
                break;
            case R.id.mExit_kefu:
                Eventreport.null_type(ExitActivity.this,Eventreport.usercenter_system_accountcancel_customer);
                // Builds a WeChat customer-service request from a corp id and a chat URL; api has
                // to be registered first, as initView does.
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    api.sendReq(req);
                break;
            case R.id.mExit_exit:
                Eventreport.null_type(ExitActivity.this,Eventreport.usercenter_system_accountcancel_confirm);
                // While unchecked, a toast asks the user to read and tick the agreement, and no
                // request is sent.
                if (checkType != 1) {
                    SysUtils.Toast(ExitActivity.this, "请仔细阅读并勾选上方协议");
                    return;
                }
                exitpresenter.loadData(ExitActivity.this);
                break;
            default:
                break;

        }
    }


    @Override
    public void showExitUser(ExitUserbean userbean) {
        // The loader stays up until showStart or showStartError hides it.
        showLoading();
        // Clears all MMKV entries first, so the token saved in showStart goes into an emptied
        // store.
        MMKVUtils.clean();
        long timestamp = CurrentTimeExample.getCurrentTimeSeconds();
        // The same timestamp is saved to SPUtils, put in the JSON and passed as the encryption's
        // first argument; reqTime is read separately and can be a second later.
        SPUtils.getInstance().settimestamp("" + timestamp);
        String yao = SysUtils.phoneName() + " " + SysUtils.phoneModel();
        String terminal = "android";
        String version = SysUtils.getVersionname(AppStatus.application);
        long reqTime = CurrentTimeExample.getCurrentTimeSeconds();
        String guid = RandomCodeGenerator.generateRandomCode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneBrand", yao);
            jsonObject.put("terminal", terminal);
            jsonObject.put("version", version);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("reqTime", reqTime);
            jsonObject.put("guid", guid);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        String str;

        try {
            // Encrypts the JSON with the timestamp, version name and guid as extra inputs. The
            // request body is the guid followed directly by the ciphertext, so guid "AB12" and
            // ciphertext "xyz" give "AB12xyz".
            str = AESEncryption.main("" + timestamp, SysUtils.getVersionname(ExitActivity.this), jsonObject.toString(), guid);

            startPresenter.loadData(guid + str);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void showExitUserError(Errorbean errorbean) {
        // Leaves the loader alone, since showLoading is only called once this request has
        // succeeded.
        SysUtils.Toast(ExitActivity.this, "" + errorbean.getMessage());

    }

    @Override
    public void showTxt(Exittextbean exittextbean) {
        mExitTitle.setText("" + exittextbean.getData().getCopywritingTitle());
        String copywritingContent = exittextbean.getData().getCopywritingContent();
        Spanned  spanned = null ;
        // Only API 24 (N) and up parse the HTML; below that, spanned is still null when it is set
        // on the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
             spanned = Html.fromHtml(copywritingContent, Html.FROM_HTML_MODE_COMPACT);
        }
        mExitContent.setText(spanned);
    }

    @Override
    public void showTxtError(Errorbean errorbean) {

    }

    @Override
    public void showStart(Initbean initbean) {
        SysUtils.Toast(ExitActivity.this, "注销成功");
        // The token from the start response is written into the storage cleared in showExitUser;
        // the visitor flag goes to ShareCache.
        MMKVUtils.put("token",""+initbean.getData().getToken());
        ShareCache.getInstance().setisVisitor("" + initbean.getData().getVisitor());
        hiddLoading();
        finish();
    }

    @Override
    public void showStartError(Errorbean errorbean) {
        // Hides the loader shown in showExitUser before reporting the error; the screen stays
        // open.
        hiddLoading();
        SysUtils.Toast(ExitActivity.this, "" + errorbean.getMessage());
    }


}
