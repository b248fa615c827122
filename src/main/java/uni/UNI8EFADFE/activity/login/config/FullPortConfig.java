package uni.UNI8EFADFE.activity.login.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.WebActivity;
import uni.UNI8EFADFE.utils.RandomCodeGenerator;
import uni.UNI8EFADFE.wxapi.WXEntryActivity;
import uni.UNI8EFADFE.wxapi.WeChatAuthCallback;

/**
 * Configures the full-screen portrait one-tap login page. configAuthPage installs a click listener
 * that reacts to SDK event codes, clears earlier custom views and adds the WeChat image button. It
 * then builds the AuthUIConfig with texts, privacy links, offsets and orientation. The listener
 * and the WeChat button share isCheck, the last checkbox state reported by the SDK, so WeChat
 * login starts only once the agreement box is ticked. Protocol taps open WebActivity with a title,
 * and the back events close the page.
 */
public class  FullPortConfig extends BaseUIConfig {
    /**
     * Starts false, so the WeChat button shows the agreement toast until a checkbox event arrives.
     */
    private boolean isCheck = false;
    private final String TAG = "全屏竖屏样式";
    private Activity activity;
    private boolean wei = false;

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper mAuthHelper, IWXAPI iwxapi) {
        super(activity, mAuthHelper, iwxapi);
        this.activity = activity;
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {

                JSONObject jsonObj = null;
                try {
                    // Empty or missing JSON leaves jsonObj null; malformed JSON falls back to an
                    // empty object whose opt calls return false or an empty string.
                    if (!TextUtils.isEmpty(jsonString)) {
                        jsonObj = new JSONObject(jsonString);
                    }
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }

                switch (code) {
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700003":
                        //checkbox状态变为...
                        boolean isChecked = jsonObj.optBoolean("isChecked");
                        // Cached for the WeChat button, which has no other way to read the
                        // checkbox state.
                        isCheck = isChecked;
                        Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    case "700004":
                        //点击协议，name为...，url为...
                        String name = jsonObj.optString("name");

                        //添加点击自定义事件
                        if (name.contains("隐私")){
                            Intent intent=new Intent(activity, WebActivity.class);
                            intent.putExtra("name","隐私政策");
                            activity.startActivity(intent);
                        }else if (name.contains("服务协议")){
                            Intent intent=new Intent(activity, WebActivity.class);
                            intent.putExtra("name","服务协议");
                            activity.startActivity(intent);
                        }else if (name.contains("中国")){
                            Intent intent=new Intent(activity, WebActivity.class);
                            intent.putExtra("name","中国移动认证服务条款");
                            activity.startActivity(intent);
                        }

                        Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    case "700002":
                        // Only warns when the box is unchecked; the login itself is left to the
                        // SDK.
                        if (!jsonObj.optBoolean("isChecked")){
                            Toast.makeText(mContext,R.string.custom_toast,Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700000":
                        mAuthHelper.quitLoginPage();
                        Toast.makeText(context,"111",Toast.LENGTH_SHORT).show();
                        break;
                    case "700010":

                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();

                        break;
                    case "700011":

                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        // Unlike the other back event, this one also finishes the host activity.
                        mActivity.finish();

                        break;

                    default:
                        break;
                }

            }
        });

        //清理注册的自定义控件
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Removing every kind of registered view first means a repeated configAuthPage call starts
        // empty and does not add the WeChat button twice.
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();


        //设置登录按钮背景
        Drawable dw = mActivity.getDrawable(R.drawable.btn_back);
        //设置授权页背景
        Drawable bgDraw = mActivity.getDrawable(R.drawable.login_bg);

        // Built through the base class, so its size and bottom placement come from initImage.
        ImageView imageView = initImage();


        //设置layout中控件
        mAuthHelper.addAuthRegistViewConfig("", new AuthRegisterViewConfig.Builder()
                .setView(imageView)
                .setRootViewId(0) // 控件添加的父容器
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // Without the agreement ticked, only a toast shows and no WeChat request
                        // is sent.
                        if (!isCheck){
                            Toast.makeText(mContext,R.string.custom_toast,Toast.LENGTH_SHORT).show();
                        }else {
                            // 设置回调接口实现
                            WXEntryActivity.setCallback((WeChatAuthCallback) mActivity);

                            // The cast above requires the host activity to implement
                            // WeChatAuthCallback, or the click throws ClassCastException; that
                            // callback receives the WeChat result.
                            final com.tencent.mm.opensdk.modelmsg.SendAuth.Req req = new com.tencent.mm.opensdk.modelmsg.SendAuth.Req();
                            // Asks WeChat for user-info authorization.
                            req.scope = "snsapi_userinfo";
                            // A fixed prefix plus a random code, so each request carries a
                            // different state value that the WeChat response echoes back.
                            req.state = "wechat_sdk_demo_test_" +RandomCodeGenerator.generateRandomCode();
                            //第三方向微信终端发送一个SendAuth.Req消息结构
                            iwxapi.sendReq(req);
                        }



                    }
                })
                .build());

        // 设置屏幕方向
        int screenOrientation;
        // Only API 26 uses BEHIND, which updateScreenSize resolves through the activity's
        // requested orientation; every other version requests sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        updateScreenSize(screenOrientation);

        // The vertical offsets stack the page: logo at 40, slogan at 280, login button at 350 and
        // the switch-to-code text at 420, with the privacy block 20 from the bottom. The checkbox
        // images and return icon are given by resource name. The same button drawable serves both
        // the login button and the privacy alert button.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //导航栏相关
                .setNavText("")
                //协议栏相关
                .setPrivacyBefore("我已阅读并同意")
                .setAppPrivacyOne("《服务协议》", "https://files.example/file/copywriting/userAgreement/1012.html")
                .setAppPrivacyThree("《隐私政策》", "https://files.example/file/copywriting/privacyPolicy/1012.html")
                .setPrivacyMargin(12)
                .setAppPrivacyColor(Color.parseColor("#DDDDDD"), Color.parseColor("#DDDDDD"))
                .protocolNameUseUnderLine(true)
                .setPrivacyTextSize(10)
                .setProtocolAction("uni.UNI8EFADFE.protocoLWeb")
                .setPackageName("uni.UNI8EFADFE")
                .setCheckBoxHeight(16)
                .setCheckBoxWidth(16)
                .setUncheckedImgPath("xy_unselect")
                .setCheckedImgPath("xy_select")
                .setPrivacyOffsetY_B(20)
                .setProtocolLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                .setSwitchAccHidden(false)
                .setSwitchAccText("验证码登录")
                .setSwitchAccTextColor(Color.parseColor("#ffffff"))
                .setSwitchOffsetY(420)
                .setNumberColor(Color.parseColor("#ffffff"))
                .setNavColor(Color.parseColor("#00000000"))
                .setNavReturnImgPath("white_close")
                .setLightColor(true)

                //状态栏相关
                .setNavHidden(false)
                .setStatusBarHidden(true)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

                //返回按钮
                .setNavReturnImgPath("fh")
                .setNavReturnImgWidth(22)
                .setNavReturnImgHeight(22)

                //界面元素可见相关
                .setPageBackgroundDrawable(bgDraw)
                .setSloganOffsetY(280)
                .setSloganTextSizeDp(15)
                .setLogBtnOffsetY(350)
                .setLogoImgPath("login_log")
                .setLogoWidth(375)
                .setLogoHeight(128)
                .setLogoOffsetY(40)
                .setLogoOffsetY_B(100)
                .setScreenOrientation(screenOrientation)
                .setLogBtnBackgroundDrawable(dw)

                .setPrivacyAlertBtnBackgroundImgDrawable(dw)
                .create());

    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 50 dp at density 2.75 gives
     * 137.5 + 0.5 = 138.
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
