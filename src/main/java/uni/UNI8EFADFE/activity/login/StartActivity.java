/*
 * Runs the launch screen: it caches a device id, sends an encrypted start request built from
 * device and version data, and then either shows a splash ad or moves on. showStart saves the
 * returned token and visitor flag and calls csjpresenter.loadDatakp. showDataUnlock starts the ad
 * SDK and loads a splash only when surplusNum is 1 and the agreement flag is stored. The failure
 * paths and the ad's close all end in delayedStart, which waits one second and then opens
 * MainActivity or shows the consent popup. Declining that popup shows a second one, whose decline
 * exits the process.
 */
package uni.UNI8EFADFE.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.gyf.immersionbar.ImmersionBar;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.MainActivity;
import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.mine.system.WebActivity;
import uni.UNI8EFADFE.activity.video.utils.UIUtils;
import uni.UNI8EFADFE.base.AppStatus;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Initbean;
import uni.UNI8EFADFE.bean.Unlockbean;
import uni.UNI8EFADFE.bean.Uploadbean;
import uni.UNI8EFADFE.presenter.login.IStartPresenter;
import uni.UNI8EFADFE.presenter.login.StartPresenter;
import uni.UNI8EFADFE.presenter.video.Csjpresenter;
import uni.UNI8EFADFE.presenter.video.ICsjpresenter;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.CurrentTimeExample;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.MMKVUtils;
import uni.UNI8EFADFE.utils.RandomCodeGenerator;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.ShareCache;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.CsjView;
import uni.UNI8EFADFE.view.Startvew;

/**
 * Implements both view interfaces, so the start request and the unlock query report back to this
 * same activity through the show* methods near the end of the class.
 */
public class StartActivity extends BaseActivity implements CsjView, Startvew {
    private AdSlot  adSlot;
    /**
     * Filled from the launch intent in initView and passed on to MainActivity by delayedStart. A
     * missing extra becomes the text "null", because it is concatenated with "".
     */
    private String type = "";
    private String id = "";
    private CSJSplashAd csjSplashAd1;
    /**
     * Created here rather than left null, so onKeyDown and onDestroy can call it before Start has
     * built the real consent popup.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private int mWidth = 0;
    private int mHeight = 0;
    private View popview,popview1;
    private TextView mShang_sure, mShang_txt, mShang_false, mShang_sure1, mShang_txt1, mShang_false1;
    /**
     * Same reason as popupWindow: onDestroy can check isShowing even if Start1 never ran.
     */
    private PopupWindow popupWindow1 = new PopupWindow();
    private IStartPresenter startPresenter;
    private ICsjpresenter csjpresenter;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {


        // The "" + prefix turns a null cached id into "null", which is only 4 characters, so it
        // falls into the branch that makes a new id.
        String xx ="" + ShareCache.getInstance().getoaid();
        // An id longer than 10 characters is kept as it is. A shorter or missing one is replaced
        // once and cached for later launches.
        if (xx.length()>10){
            Log.e("ajshfjdghfd",xx);
        }else {
            // Builds the id as brand-model-android-millis-random code, so two installs on the same
            // model still differ by time and random part.
            String aid = SysUtils.phoneName() + "-" + SysUtils.phoneModel() + "-" + "android" + "-" + System.currentTimeMillis() + "-" + RandomCodeGenerator.generateRandomCode();
            ShareCache.getInstance().setoaid(aid);
        }
        ImmersionBar.with(this).statusBarDarkFont(false).init();


        // This seconds value is saved, put in the JSON as timestamp and also passed to the
        // encryption call. The three uses must share one sample, while reqTime below is read
        // separately.
        long timestamp = CurrentTimeExample.getCurrentTimeSeconds();
        SPUtils.getInstance().settimestamp(timestamp +"");
        csjpresenter = new Csjpresenter(this);
        startPresenter = new StartPresenter(this);
        // The splash ad view is later placed in this container by onSplashRenderSuccess.
        mSplashContainer = findViewById(R.id.fl_content);


        String phoneName = SysUtils.phoneName();
        String phoneModel = SysUtils.phoneModel();

        String versionname = SysUtils.getVersionname(AppStatus.application);
        long reqTime = CurrentTimeExample.getCurrentTimeSeconds();
        String guid = RandomCodeGenerator.generateRandomCode();
        JSONObject object = new JSONObject();

        // Any JSON failure is rethrown unchecked, so the activity crashes instead of sending a
        // partial request.
        try {
            object.put("phoneBrand", phoneName + " " + phoneModel);
            object.put("terminal", "android");
            object.put("version", versionname);
            object.put("timestamp", timestamp);
            object.put("reqTime", reqTime);
            object.put("guid", guid);

            } catch (JSONException e) {
            throw new RuntimeException(e);
        }


        try {
            // The encryption call gets the saved timestamp, the version name, the JSON payload and
            // the guid. The request body is the plain guid followed directly by the encrypted
            // text.
            String encrypt = AESEncryption.main("" + timestamp, SysUtils.getVersionname(this), object.toString(), guid);
            startPresenter.loadData(guid + encrypt);
           } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Read after the request is sent. Its result reaches delayedStart only through later
        // callbacks.
        Intent intent = getIntent();
        type = "" + intent.getStringExtra("type");
        id = intent.getStringExtra("id");
    }

    @Override
    protected void loadData() {
        // Reports the app-launch event. It has no bearing on the start request above.
        Eventreport.null_type(this, Eventreport.user_app);
    }


    /**
     * Common exit from the launch flow. Load or render failure, ad close, request errors and a
     * surplusNum other than 1 all call it. Each call posts its own Runnable, so two calls would
     * run the navigation twice.
     */
    private void delayedStart() {

        // The Runnable runs after 1000 ms on the looper of the thread that called delayedStart.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both token branches below act the same way. A stored agreement goes straight to
                // MainActivity, and anything else shows the consent popup.
                String con = (String) MMKVUtils.get("token", "");
                if (con.length() > 10) {
                    String xieyi = SPUtils.getInstance().getagree();
                    // Matches the "true" written by MyListener and MyListener1. An empty or other
                    // stored value shows the popup.
                    if (xieyi.contains("true")) {
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                        finish();
                    } else {
                        // A PopupWindow cannot be shown for a finishing or destroyed activity, so
                        // the delayed run does nothing in that case.
                        if (isFinishing() || isDestroyed()) {
                            // 页面已经销毁，不能显示PopupWindow
                        } else {
                            Start();
                            popupWindow.showAtLocation((View) popview.findViewById(R.id.mShang_sure), Gravity.CENTER, 0, 0);
                        }
                    }
                } else {
                    String xieyi = SPUtils.getInstance().getagree();
                    if (xieyi.contains("true")) {
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                        finish();
                    } else {
                        if (!isFinishing() && !isDestroyed()) {
                            Start();
                            popupWindow.showAtLocation((View) popview.findViewById(R.id.mShang_sure), Gravity.CENTER, 0, 0);
                        }
                    }
                }
            }
        }, 1000);


    }

    /**
     * Builds the first consent popup. The text is built in code, and three tappable spans open
     * WebActivity with type "1" and the title of the matching document.
     */
    private void Start() {
        popview = LayoutInflater.from(this).inflate(R.layout.xieyi_layout_shangjia, null);
        mShang_sure = popview.findViewById(R.id.mShang_sure);
        mShang_txt = popview.findViewById(R.id.mShang_txt);
        mShang_false = popview.findViewById(R.id.mShang_false);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("欢迎您使用蚂蚁看看App！我们希望通过下列隐私协议帮助您来了解我们如何收集、使用您的相关信息。为了向您提供更优质的服务，我们可能会向您申请下列相关权限；" +
                " \n" +
                "为了更好的体验我们的功能，我们会获取设备IP " +
                "\n" +
                "   收集目的：收集IP是为了识别异常登录以及第三方SDK统计分析的稳定，我们会在您同意之后收集您的设备IP地址 " +
                "\n" +
                "   收集方式：在同意隐私政策后第三方SDK自行收集" +
                "\n" +
                "   收集范围：为了更好的观看体验，第三方SDK可能会在后台获取您的设备ip、IMEI、MAC、软件安装列表、通讯录、短信、AndroidID、位置等行为，用于SDK正常运行以及分析数据（我们不会将信息泄露给任何三方，只用来分析数据）；" +
                "\n" +
                "您可通过阅读完整版《服务协议》和《隐私政策》以及《第三方共享信息清单》了解全部的条款内容。");
        // A transparent highlight stops a tapped link from leaving a coloured background behind.
        mShang_txt.setHighlightColor(Color.parseColor("#00000000"));
        // Span offsets are fixed character ranges of the text appended above: 315–321, 322–328 and
        // 330–341. Editing any earlier part of that text changes which characters become links.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(StartActivity.this, WebActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                // Draws the link blue without an underline, overriding the defaults set by
                // super.updateDrawState.
                ds.setColor(Color.parseColor("#1989FA"));
                ds.setUnderlineText(false);
            }
        }, 315, 321, 0);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(StartActivity.this, WebActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(Color.parseColor("#1989FA"));
                ds.setUnderlineText(false);
            }
        }, 322, 328, 0);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(StartActivity.this, WebActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title", "第三方信息共享清单");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(Color.parseColor("#1989FA"));
                ds.setUnderlineText(false);
            }
        }, 330, 341, 0);
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans.
        mShang_txt.setMovementMethod(LinkMovementMethod.getInstance());
        mShang_txt.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        // The popup fills the screen, so the user can only use its two buttons. It is stored in
        // the field so onKeyDown and onDestroy dismiss this instance.
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        if (Build.VERSION.SDK_INT >= 3) {
            popupWindow.setOutsideTouchable(false);
        }
        popupWindow.setTouchable(true);
        // Focusable is set after construction and overrides the false passed to the constructor.
        popupWindow.setFocusable(true);
        mShang_sure.setOnClickListener(new MyListener());
        // Declining records an event, closes this popup and opens the second, stricter popup from
        // Start1.
        mShang_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(StartActivity.this, Eventreport.startpage_agreement_disagree);
                popupWindow.dismiss();
                Start1();
                popupWindow1.showAtLocation((View) popview1.findViewById(R.id.mShang_sure1), Gravity.CENTER, 0, 0);
            }
        });
    }


    /**
     * Builds the second consent popup, shown only after a decline in the first. Accepting here
     * continues, and declining ends the process.
     */
    private void Start1() {
        popview1 = LayoutInflater.from(this).inflate(R.layout.xieyi_layout_two, null);
        mShang_sure1 = popview1.findViewById(R.id.mShang_sure1);
        mShang_txt1 = popview1.findViewById(R.id.mShang_txt1);
        mShang_false1 = popview1.findViewById(R.id.mShang_false1);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("进入应用前，你需先同意《服务协议》和《隐私政策》，否则将退出应用");
        mShang_txt1.setHighlightColor(Color.parseColor("#00000000"));
        // In "进入应用前，你需先同意《服务协议》和《隐私政策》，否则将退出应用", index 11 is the first 《 and 16 its closing 》, so
        // 11–17 covers the first title. 18–24 covers the second title in the same way.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Unlike the first popup, no type extra is sent, so WebActivity gets only the
                // title.
                Intent intent = new Intent(StartActivity.this, WebActivity.class);
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1989FA"));
                ds.setUnderlineText(false);
            }
        }, 11, 17, 0);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(StartActivity.this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1989FA"));
                ds.setUnderlineText(false);
            }
        }, 18, 24, 0);
        mShang_txt1.setMovementMethod(LinkMovementMethod.getInstance());
        mShang_txt1.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        popupWindow1 = new PopupWindow(popview1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow1.setOutsideTouchable(false);
        popupWindow1.setTouchable(true);
        popupWindow1.setFocusable(true);
        mShang_sure1.setOnClickListener(new MyListener1());
        mShang_false1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only choice left after declining twice is to stop the whole process.
                System.exit(0);
            }
        });
    }


    /**
     * Accept handler of the first popup. It stores the agreement so later launches skip the popup,
     * then opens MainActivity without forwarding type.
     */
    private class MyListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Eventreport.null_type(StartActivity.this, Eventreport.startpage_agreement_agree);
            SPUtils.getInstance().setagree("true");
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Accept handler of the second popup. It stores the agreement as MyListener does and also
     * calls AppStatus.init3 before opening MainActivity. No agree event is reported on this path.
     */
    private class MyListener1 implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SPUtils.getInstance().setagree("true");
            AppStatus.init3();
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back at any point of the launch screen ends the process rather than returning to a
        // previous screen. Returning true keeps the key from reaching the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // 在这里进行关闭应用的操作

            System.exit(0);
            return true; // 返回true表示我们已经处理了这个事件，不再继续传播
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the rendered splash view. It is assigned in initView before any ad can render.
     */
    private FrameLayout mSplashContainer;
    private TTAdNative adNativeLoader;


    /**
     * Both listeners are created in initListeners. The interaction listener is attached to the ad
     * only once it has rendered.
     */
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;


    /**
     * 加载+展示聚合开屏
     */

    private void loadAndShowSplashAd() {
         // The mediation request names a channel, link id and bid id with an empty placement id.
         // The AdSlot asks for images at full screen size and enables splash preload.
         Log.e("csj==","1");
        String channelId = "mintegral";
        String linkId = "889521978";
        String bidId = "5539147";
        String placementId = "";
        MediationSplashRequestInfo requestInfo = new MediationSplashRequestInfo(channelId, linkId, bidId, placementId) {
        };
        // Needs TTAdSdk to have started, which is why this method is only called from the start
        // success callback in showDataUnlock.
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        adSlot = new AdSlot.Builder()
                .setCodeId("102998482")
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(requestInfo)
                        .setSplashPreLoad(true)
                        .build())
                .build();

        //初始化监听器
        initListeners();

        // initListeners must run before this line, or a null load listener would be passed. The
        // last argument is the load timeout in milliseconds, here 3.5 seconds.
        adNativeLoader.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a showing popup is dismissed. The placeholder instances from the field initializers
        // are never shown.
        if (popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        if (popupWindow1!=null&&popupWindow1.isShowing()){
            popupWindow1.dismiss();
        }
        // csjSplashAd1 is set only when an ad closes, so its mediation resources are released only
        // for an ad that was shown and closed.
        if (csjSplashAd1!=null){
            csjSplashAd1.getMediationManager().destroy();
        }
    }

    private void initListeners() {

        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.e("csj", "" + csjSplashAd.getInteractionType());
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                //获取SplashView
                final View view = csjSplashAd.getSplashView();
                // A View can have only one parent, so the splash view is detached from any earlier
                // parent before being added. The container is also cleared so only one ad view
                // remains.
                UIUtils.removeFromParent(view);
                mSplashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                mSplashContainer.addView(view);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.e("csj1", "成功");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // Without an ad, the launch flow continues through the normal delayed path.
                delayedStart();

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.e("csj3", "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                delayedStart();
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.e("csj4", "splash show");

            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.e("csj5", "splash click");

                Eventreport.adid(StartActivity.this, Eventreport.open_screen_ad, "102998482");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.e("csj6", "splash close+" + closeType);
                csjSplashAd1 = csjSplashAd;

                // Only closeType 1 is reported as a cancel. Every close, whatever its type,
                // continues to delayedStart.
                if (closeType == 1) {
                    Eventreport.adid(StartActivity.this, Eventreport.open_screen_ad_cancel, "102998482");
                }

                delayedStart();


            }
        };
    }


    @Override
    public void showStart(Initbean initbean) {

        // A null token becomes the text "null" here and is stored as empty. For example, null
        // gives "", and a 32-character token is stored as it is. Any token containing "null" is
        // also blanked.
        if (("" + initbean.getData().getToken()).contains("null")){
            MMKVUtils.put("token", "");
        }else {
            MMKVUtils.put("token", "" + initbean.getData().getToken());

        }
        ShareCache.getInstance().setisVisitor("" + initbean.getData().getVisitor());

        // Moves on to the unlock query. The splash decision is made in showDataUnlock.
        csjpresenter.loadDatakp("1");

    }

    @Override
    public void showStartError(Errorbean errorbean) {
        // When the start request fails, the activity skips the ad and continues the normal launch.
        delayedStart();
    }

    @Override
    public void showDataUnlock(Unlockbean unlockbean) {
        // Only a surplusNum of exactly 1 can lead to an ad. For example, 0 or 2 both go straight
        // to delayedStart, and setty is left as it was.
        if (unlockbean.getData().getSurplusNum() == 1 ) {
            String xieyi = SPUtils.getInstance().getagree();
            SPUtils.getInstance().setty("1");
            // The ad SDK is set up only after the agreement is stored, so a first launch without
            // consent goes through the popup and never loads an ad.
            if (xieyi.contains("true")){
                TTAdSdk.init(AppStatus.application, AppStatus.buildConfig(AppStatus.application));
                // Start is asynchronous. Success loads and shows the splash, and failure falls
                // back to the normal delayed launch.
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {

                        loadAndShowSplashAd();


                    }

                    @Override
                    public void fail(int code, String msg) {
                        delayedStart();

                    }
                });
            }else {
                delayedStart();
            }

        } else {
            delayedStart();
        }
    }

    @Override
    public void showDataUnlockError(Errorbean errorbean) {
        // Unlike a surplusNum other than 1, a failed query resets the stored value to "0" before
        // moving on.
        SPUtils.getInstance().setty("0");
        delayedStart();
    }

    @Override
    public void showDataUpload(Uploadbean uploadbean) {

    }

    @Override
    public void showDataUploadError(Errorbean errorbean) {

    }


}
