/*
 * Settings hub that routes to login, MakeActivity, the YoungOpenActivity or YoungCloseActivity
 * screens, agreement pages, the about screen and account cancellation, and also offers a WeChat
 * customer-service chat and a logout. Most routing is decided at click time from values in
 * SPUtils: the user id, the guest string and the open flag. Logout clears the session and asks
 * Startpresenter for start data. showDataStart then saves the new token, user id and config values
 * and closes the screen, while onResume refreshes the mSysQsnmsimg icon from the same open flag
 * the button uses.
 */
package uni.UNI8EFADFE.activity.system;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.WebActivity;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.user.MakeActivity;
import uni.UNI8EFADFE.activity.user.YoungCloseActivity;
import uni.UNI8EFADFE.activity.user.YoungOpenActivity;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.StartBean;
import uni.UNI8EFADFE.databinding.ActivitySystemBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.popwindowUtils.QuitPopwindowUtils;
import uni.UNI8EFADFE.presenter.login.IStartpresenter;
import uni.UNI8EFADFE.presenter.login.Startpresenter;
import uni.UNI8EFADFE.view.Startview;

public class SystemActivity extends BaseActivity<ActivitySystemBinding> implements Startview {

    private ActivitySystemBinding binding;
    private IStartpresenter startpresenter;
    private IWXAPI api;
    @Override
    protected void initPresenter() {
        startpresenter = new Startpresenter(this);
    }

    @Override
    protected ActivitySystemBinding setBinding() {
        return ActivitySystemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_system;
    }

    @Override
    protected void initView() {
        binding = getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void loadData() {
        //注册到微信
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // The logout entry is shown only while the stored guest string contains "0". showDataStart
        // sets this value from the app_guest config entry.
        if(SPUtils.getInstance().getGuest().contains("0")){
            binding.mSysTcdl.setVisibility(View.VISIBLE);
        }else {
            binding.mSysTcdl.setVisibility(View.GONE);
        }

        binding.mSysWdkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId="YOUR_CORP_ID"; // 企业ID
                req.url="https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
                api.sendReq(req);

            }
        });
        binding.mSysTgzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user id of "0", or a guest string containing "1", sends the user to login.
                // MakeActivity opens only when both tests fail, for example userId "25" with guest
                // "0".
                if (SPUtils.getInstance().getUserId().equals("0")) {
                    Intent intent = new Intent(SystemActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (SPUtils.getInstance().getGuest().contains("1")) {
                        Intent intent = new Intent(SystemActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SystemActivity.this, MakeActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        binding.mSysQsnms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open flag of 0 or 1 opens YoungOpenActivity, and any other value opens
                // YoungCloseActivity. onResume uses the same split for the icon.
                if (SPUtils.getInstance().getOpen() == 0 || SPUtils.getInstance().getOpen() == 1) {
                    Intent intent = new Intent(SystemActivity.this, YoungOpenActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SystemActivity.this, YoungCloseActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.mSysFwxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three document buttons differ only in the "name" extra passed to
                // WebActivity.
                Intent intent = new Intent(SystemActivity.this, WebActivity.class);
                intent.putExtra("name","服务协议");
                startActivity(intent);
            }
        });

        binding.mSysYsxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SystemActivity.this, WebActivity.class);
                intent.putExtra("name","隐私政策");
                startActivity(intent);
            }
        });

        binding.mSysDsf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SystemActivity.this, WebActivity.class);
                intent.putExtra("name","第三方信息共享清单");
                startActivity(intent);




            }
        });
        binding.mSysAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SystemActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });
        binding.mSysClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mSysZxzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen finishes as it opens DeleteActivity, so leaving that screen does not
                // return here.
                Intent intent = new Intent(SystemActivity.this, DeleteActivity.class);
                startActivity(intent);
                finish();
            }
        });
        binding.mSysTcdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout runs only after confirmation in the popup; cancelling does nothing.
                QuitPopwindowUtils.showPopupWindow(SystemActivity.this, new QuitPopwindowUtils.OnInputCompleteListener() {
                    @Override
                    public void onInputComplete() {
                        // Guest and token are cleared and the open flag goes to 0 before new start
                        // data is requested, the same reset DeleteActivity does after
                        // cancellation.
                        SPUtils.getInstance().setGuest("");
                        SPUtils.getInstance().setToken("");
                        SPUtils.getInstance().setOpen(0);

                        startpresenter.loadData();
                    }
                }, new QuitPopwindowUtils.OnInputCancelListener() {
                    @Override
                    public void onInputCancel() {

                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, so the icon follows the stored open flag
        // after the screens opened from here return. A flag of 0 or 1 shows off, and anything else
        // shows on.
        if(SPUtils.getInstance().getOpen()==0 || SPUtils.getInstance().getOpen()==1){
            binding.mSysQsnmsimg.setImageResource(R.mipmap.off);
        }else {
            binding.mSysQsnmsimg.setImageResource(R.mipmap.on);
        }

    }

    @Override
    public void showDataStart(StartBean bean) {
        // Token and user id are stored as strings by concatenation, so a null token is saved as
        // the text "null".
        SPUtils.getInstance().setToken(bean.getData().getToken() + "");
        SPUtils.getInstance().setState(bean.getData().getState());
        SPUtils.getInstance().setUserId(bean.getData().getUserId() + "");

        if (bean.getData().getDataConfig().size() > 0) {
            Log.e("start==", "1");
            for (int i = 0; i < bean.getData().getDataConfig().size(); i++) {
                StartBean.DataBean.DataConfigBean dataConfigBean = bean.getData().getDataConfig().get(i);
                // Config keys are matched by substring, and each test runs for every entry. The
                // stored guest, gray-mode, icon and app_dongman_active values therefore follow the
                // server list, and entries matching no name are skipped.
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

        // The screen closes only after start data arrives, which ends the logout flow.
        finish();

    }

    @Override
    public void showDataStartError() {
        // This error form requests start data again at once.
        startpresenter.loadData();
    }

    @Override
    public void showDataStartError(ErrorBean bean) {
        // This form shows the server message as a toast and leaves the screen open.
        Toast.makeText(this,""+bean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDataStartwuwang() {

    }
}
