/*
 * Account cancellation screen: the user must tick an agreement box before the cancel request is
 * sent, and can also open a WeChat customer-service chat or read the agreement in a web view.
 * After LoginOffpresenter reports success, showDataLogin clears the stored session and asks
 * Startpresenter for fresh start data. showDataStart then saves the new token, state, user id and
 * config values into SPUtils and closes the screen. checkType is the only state shared between the
 * tick box and the submit button.
 */
package uni.UNI8EFADFE.activity.system;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Offbean;
import uni.UNI8EFADFE.bean.StartBean;
import uni.UNI8EFADFE.databinding.ActivityDeleteBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.common.ILoginOffpresenter;
import uni.UNI8EFADFE.presenter.common.LoginOffpresenter;
import uni.UNI8EFADFE.presenter.login.IStartpresenter;
import uni.UNI8EFADFE.presenter.login.Startpresenter;
import uni.UNI8EFADFE.utils.WebUtils;
import uni.UNI8EFADFE.view.LoginOffview;
import uni.UNI8EFADFE.view.Startview;

public class DeleteActivity extends BaseActivity<ActivityDeleteBinding> implements LoginOffview, Startview {

    private ActivityDeleteBinding binding;
    private ILoginOffpresenter loginOffpresenter;
    /**
     * Toggled by the tick box between 0 and 1. The submit button sends the cancel request only
     * when it is 1.
     */
    private int checkType = 0;//0:未选中  1：选中
    private IStartpresenter startpresenter;
    private IWXAPI api;
    @Override
    protected void initPresenter() {
        loginOffpresenter = new LoginOffpresenter(this);
        startpresenter = new Startpresenter(this);
    }

    @Override
    protected ActivityDeleteBinding setBinding() {
        return ActivityDeleteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_delete;
    }

    @Override
    protected void initView() {
        binding = getBinding();
        //注册到微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        binding.mExitBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mExitCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips checkType and swaps the icon, so the image always matches the
                // current state.
                if(checkType==0){
                    checkType = 1;
                    binding.mExitCheck.setImageResource(R.mipmap.xy_select);
                }else {
                    checkType = 0;
                    binding.mExitCheck.setImageResource(R.mipmap.xy_unselect);
                }
            }
        });
        binding.mExitExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(checkType==1){
                    loginOffpresenter.loadData();
                }else {
                    Toast.makeText(DeleteActivity.this,"请先勾选并同意上方注销协议",Toast.LENGTH_SHORT).show();
                }

            }
        });
        binding.mExitKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调起客服
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId="YOUR_CORP_ID"; // 企业ID
                req.url="https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                // Opens a customer-service chat through the WeChat open SDK, using the corp id and
                // service URL set on the request.
                api.sendReq(req);
            }
        });

        //显示网页
        WebUtils.show(binding.mExitContent,"https://oss.example/file/copywriting/cancellationAgreement/1012.html");
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showDataLogin(Offbean bean) {
        // Clearing guest and token and resetting the open flag to 0 drops the old session before
        // the start request below obtains a new one.
        SPUtils.getInstance().setGuest("");
        SPUtils.getInstance().setToken("");
        SPUtils.getInstance().setOpen(0);

        startpresenter.loadData();
    }

    @Override
    public void showDataLoginError(ErrorBean bean) {

    }

    @Override
    public void showDataStart(StartBean bean) {
        // Saves the session returned by the start call. The user id is turned into a string by
        // concatenation.
        SPUtils.getInstance().setToken(bean.getData().getToken());
        SPUtils.getInstance().setState(bean.getData().getState());
        SPUtils.getInstance().setUserId(bean.getData().getUserId() + "");

        if (bean.getData().getDataConfig().size() > 0) {
            Log.e("start==", "1");
            for (int i = 0; i < bean.getData().getDataConfig().size(); i++) {
                StartBean.DataBean.DataConfigBean dataConfigBean = bean.getData().getDataConfig().get(i);
                if (dataConfigBean.getKey().contains( "yyb")) {

                }
                // Keys are matched with contains rather than equality, and each test is
                // independent. A key holding more than one of these names therefore updates each
                // matching setting, and a key matching none is ignored.
                if (dataConfigBean.getKey().contains("app_guest")) {
                    SPUtils.getInstance().setGuest(dataConfigBean.getVal());

                }
                if (dataConfigBean.getKey().contains("app_gray_mode")) {
                    SPUtils.getInstance().setGary(dataConfigBean.getVal());
                }
                if (dataConfigBean.getKey().contains("app_icon_index")) {
                    SPUtils.getInstance().setImage(dataConfigBean.getVal());

                }
                if (dataConfigBean.getKey().contains("app_dongman_active")) {
                    SPUtils.getInstance().setJqqd(dataConfigBean.getVal());

                }
            }
        }
        // The screen closes only after a successful start response; the error callbacks below
        // leave it open.
        finish();
    }
    @Override
    public void showDataStartError() {

    }

    @Override
    public void showDataStartError(ErrorBean bean) {

    }

    @Override
    public void showDataStartwuwang() {


    }
}
