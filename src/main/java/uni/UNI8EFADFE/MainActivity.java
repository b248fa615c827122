/*
 * Hosts the app's four-tab main screen, and handles start-up, consent, splash ads and update
 * prompts before the tabs are shown. loadData asks the start presenter for a session, and
 * showDataStart stores the token and user fields, builds the tabs once consent is recorded, and
 * applies server config keys. One config entry may lead to a mediated splash ad shown in
 * flContent; every ad outcome, and every path without an ad, ends in delayedStart. delayedStart
 * either reveals the main layout and requests the version check, or opens the consent dialog.
 * showDataVersion then shows an update popup or loads nav and details so that a one-series popup
 * can appear, and EventBus events or the web-tab callback switch tabs or open the player.
 */
package uni.UNI8EFADFE;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.UNI8EFADFE.activity.WebActivity;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.Channelbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.bean.Levelbean;
import uni.UNI8EFADFE.bean.Navbean;
import uni.UNI8EFADFE.bean.NewsSeriesIdbean;
import uni.UNI8EFADFE.bean.StartBean;
import uni.UNI8EFADFE.bean.Versionbean;
import uni.UNI8EFADFE.databinding.ActivityMainBinding;
import uni.UNI8EFADFE.fragment.HomeFragment;
import uni.UNI8EFADFE.fragment.MineFragment;
import uni.UNI8EFADFE.fragment.RemFragment;
import uni.UNI8EFADFE.fragment.WebFragment;
import uni.UNI8EFADFE.model.BusEvent;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.popwindowUtils.BestPopwindowUtils;
import uni.UNI8EFADFE.popwindowUtils.NewsPopwindowUtils;
import uni.UNI8EFADFE.presenter.common.IVersionPresenter;
import uni.UNI8EFADFE.presenter.common.VersionPresenter;
import uni.UNI8EFADFE.presenter.home.Homepresenter;
import uni.UNI8EFADFE.presenter.home.IHomepresenter;
import uni.UNI8EFADFE.presenter.login.IStartpresenter;
import uni.UNI8EFADFE.presenter.login.Startpresenter;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.DailyExecutor;
import uni.UNI8EFADFE.utils.HolidayUtils;
import uni.UNI8EFADFE.utils.RandomCodeGenerator;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.utils.TabEntity;
import uni.UNI8EFADFE.utils.UIUtils;
import uni.UNI8EFADFE.view.Homeview;
import uni.UNI8EFADFE.view.Startview;
import uni.UNI8EFADFE.view.Versionview;
import uni.UNI8EFADFE.wxapi.WeChatAuthCallback;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements Versionview, WeChatAuthCallback, Startview, Homeview {
    private ActivityMainBinding binding;
    /**
     * Tab titles, indexed by tab position; mIconUnselectIds, mIconSelectIds and mFragments use the
     * same order, so all four must stay the same length and in step.
     */
    private String[] mTitles = {"推荐", "剧场", "福利", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.tj_false, R.mipmap.jc_false,
            R.mipmap.fl_false, R.mipmap.wd_false};
    private int[] mIconSelectIds = {
            R.mipmap.tj_true, R.mipmap.jc_true,
            R.mipmap.fl_true, R.mipmap.wd_true};
    /**
     * Filled by loadView with one TabEntity per title and passed to the bottom bar.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Page source for MyPagerAdapter; index i is the fragment for tab i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private RemFragment remFragment;
    private HomeFragment homeFragment;
    private WebFragment webFragment;
    private MineFragment mineFragment;
    /**
     * Splash-ad request state, set in loadAndShowSplashAd and initListeners; the two listeners
     * must exist before loadSplashAd is called.
     */
    private AdSlot adSlot;
    private TTAdNative mCSJAdNative;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Each presenter is built in initPresenter with this activity as its view, so its results come
     * back through the show* callbacks below.
     */
    private IStartpresenter startpresenter;
    private IVersionPresenter versionPresenter;
    private IHomepresenter homepresenter;

    @Override
    protected ActivityMainBinding setBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // Cached so later callbacks and listeners can reach the views directly.
        binding = getBinding();
        startpresenter = new Startpresenter(this);
        versionPresenter = new VersionPresenter(this);
        homepresenter = new Homepresenter(this);
    }

    @Override
    protected void initView() {
        // Concatenating with "" turns a null OAID into the four-character text "null", so a
        // missing value falls into the regenerate branch just like a stored value of ten
        // characters or fewer.
        String s=""+ SPUtils.getInstance().getOaid();
        if (s.length()>10){
            Log.e("ajshfjdghfd",s);
        }else {
            // Builds a local identifier from the phone name, model, current milliseconds and a
            // random code; its MD5, cut to 16 characters, is saved as the key next to the OAID.
            String oaid = SysUtils.phoneName()+"-"+SysUtils.phoneModel()+"-android-"+System.currentTimeMillis()+"-"+RandomCodeGenerator.generateRandomCode();
            String hash=AppUtils.getMd5(oaid);
            String b=getFirstSixteenCharacters(hash);
            SPUtils.getInstance().setKey(b);
            SPUtils.getInstance().setOaid(oaid);
        }
    }

    /**
     * Returns null for null input and the input unchanged when it is 16 characters or fewer; a
     * 32-character input returns characters 0 to 15.
     */
    public String getFirstSixteenCharacters(String input) {
        if (input == null) {
            return null;
        }
        if (input.length() > 16) {
            return input.substring(0, 16);
        } else {
            return input;
        }
    }

    /**
     * Creates the four page fragments in tab order, builds the bottom bar from the parallel title
     * and icon arrays, and wires tab selection to the pager. It ends by choosing the start page
     * from type.
     */
    private void loadView() {
        remFragment = new RemFragment();
        homeFragment = new HomeFragment();
        webFragment = new WebFragment();
        mineFragment = new MineFragment();
        mFragments.add(remFragment);
        mFragments.add(homeFragment);
        mFragments.add(webFragment);
        mFragments.add(mineFragment);

        binding.bottomBar.setIndicatorAnimEnable(false);
        // A limit of 4 keeps every page alive while another tab is showing.
        binding.viewpage.setOffscreenPageLimit(4);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        binding.viewpage.setSlideEnabled(false);
        binding.viewpage.setAdapter(new MainActivity.MyPagerAdapter(getSupportFragmentManager()));
        binding.bottomBar.setTabData(mTabEntities);
        // Each position sets its own status-bar font and colors before moving the pager. Position
        // 2 also registers this activity with WebFragment so onTask can be called back, and
        // position 3 posts a BusEvent with code 12 and name "sx".
        binding.bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    ImmersionBar.with(MainActivity.this).statusBarDarkFont(true).init();
                    binding.bottomBar.setBackgroundColor(Color.parseColor("#050506"));
                    binding.mMainView.setBackgroundColor(Color.parseColor("#363846"));
                } else if (position == 1) {
                    ImmersionBar.with(MainActivity.this).statusBarDarkFont(false).init();
                    binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.mMainView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                } else if (position == 2) {
                    WebFragment.setCallback(MainActivity.this);
                    ImmersionBar.with(MainActivity.this).statusBarDarkFont(true).init();
                    binding.bottomBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    binding.mMainView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                } else if (position == 3) {
                    ImmersionBar.with(MainActivity.this).statusBarDarkFont(true).init();
                    binding.bottomBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    EventBus.getDefault().post(new BusEvent(12, "sx", ""));
                    binding.mMainView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
                binding.viewpage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Selects tab 1 with its light colors by default; the branches below can then change the
        // page.
        binding.bottomBar.setCurrentTab(1);
        binding.mMainView.setBackgroundColor(Color.parseColor("#f5f5f5"));
        binding.bottomBar.setBackgroundColor(Color.parseColor("#F9F9F9"));
        binding.viewpage.setCurrentItem(1, false);
        // With type at its initial "1", neither substring matches, so the last branch runs and
        // page 1 stays selected.
        if (type.contains("series")) {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("seriesId", SPUtils.getInstance().getsid());
            startActivity(intent);
        } else if (type.contains("page1")) {
            binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.mMainView.setBackgroundColor(Color.parseColor("#f5f5f5"));
            binding.viewpage.setCurrentItem(3, false);
        } else {
            binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.mMainView.setBackgroundColor(Color.parseColor("#f5f5f5"));
            binding.viewpage.setCurrentItem(1, false);
        }
    }

    /**
     * Start-page hint, checked by substring in loadView and Event: "series" opens the player and
     * "page1" selects page 3.
     */
    String type = "1";

    /**
     * Delivered on the main thread. Only code 9999 is handled: a name containing "series" opens
     * the player with the event's id, and any other name returns to the page chosen by type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BusEvent busEvent) {
        if (busEvent.getCode() == 9999) {
            if (busEvent.getName().contains("series")) {
                Intent intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra("seriesId", busEvent.getId());
                startActivity(intent);
            } else {
                if (type.contains("page1")) {
                    binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.mMainView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    binding.viewpage.setCurrentItem(3, false);
                } else {
                    binding.bottomBar.setCurrentTab(1);
                    binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.mMainView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    binding.viewpage.setCurrentItem(1, false);
                }

            }
        }
    }

    /**
     * Callback set up by the position-2 tab. It is posted to the UI thread and checks binding
     * before use, then selects tab 0 with the same dark colors that onTabSelect uses for position
     * 0.
     */
    @Override
    public void onTask() {
        runOnUiThread(() -> {
            try {
                if (binding == null) return;
                binding.bottomBar.setCurrentTab(0);
                binding.viewpage.setCurrentItem(0, false);
                binding.bottomBar.setBackgroundColor(Color.parseColor("#050506"));
                binding.mMainView.setBackgroundColor(Color.parseColor("#363846"));
            } catch (Exception e) {
                Log.e("MainActivity", "onTask切换失败: " + e.getMessage());
            }
        });
    }

    @Override
    public void onAuthSuccess(String openid) {

    }

    /**
     * Saves the session fields; guest and userId are numbers turned into strings by appending "".
     * The tabs are built here only when the stored agree value contains "true", and first is then
     * set to "0". Otherwise the tabs wait for the consent dialog's confirm button.
     */
    @Override
    public void showDataStart(StartBean starBean) {
        SPUtils.getInstance().setToken(starBean.getData().getToken());
        SPUtils.getInstance().setGuest(starBean.getData().getGuest() + "");
        SPUtils.getInstance().setState(starBean.getData().getState());
        SPUtils.getInstance().setUserId(starBean.getData().getUserId() + "");

        if (SPUtils.getInstance().getAgree().contains("true")) {
            SPUtils.getInstance().setFirst("0");
            loadView();
        }
        // Keys are matched with contains, so any key containing the text is applied. Only the
        // "yyb" entry leads on to the splash ad; without it delayedStart runs after the loop.
        if (starBean.getData().getDataConfig().size() > 0) {
            Log.e("start==", "1");
            boolean hasSplashKey = false;
            for (int i = 0; i < starBean.getData().getDataConfig().size(); i++) {
                StartBean.DataBean.DataConfigBean dataConfigBean = starBean.getData().getDataConfig().get(i);
                if (dataConfigBean.getKey().contains("yyb")) {
                    hasSplashKey = true;
                    csj(dataConfigBean.getVal());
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
                if (dataConfigBean.getKey().contains("app_new_series_show_time")) {
                    SPUtils.getInstance().setNewcounts(""+dataConfigBean.getVal());
                }
            }
            if (!hasSplashKey) {
                delayedStart();
            }
        } else {
            Log.e("start==", "2");
            delayedStart();
        }
    }

    @Override
    public void showDataStartError() {

    }


    /**
     * Builds the tabs without checking consent; delayedStart then shows either the main layout or
     * the consent dialog.
     */
    @Override
    public void showDataStartwuwang() {
        loadView();
        delayedStart();
    }

    @Override
    public void showDataStartError(ErrorBean errorBean) {

    }

    @Override
    protected void loadData() {
        startpresenter.loadData();
    }


    /**
     * Time of the last back press that showed the exit toast; its start value of 0 makes the first
     * press always show the toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double press to exit. A first press at time t shows the toast and records t. A second
        // press at t+1500 ms moves the task back and ends the process, while one at t+2500 ms is
        // treated as a first press again. The first press also switches the app icon to the
        // current holiday.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - firstTime > 2000) {
                HolidayUtils.switchAppIcon(this, HolidayUtils.getCurrentHoliday());
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current tab decides the bottom-bar color (dark only for tab 0), and the pager is
        // moved back to that tab in case it has drifted.
        int index = binding.bottomBar.getCurrentTab();
        Log.e("kjshfgh", "main");
        if (index == 0) {
            binding.bottomBar.setBackgroundColor(Color.parseColor("#050506"));
        } else if (index == 1) {
            binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
        } else if (index == 2) {
            binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
        } else if (index == 3) {
            binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        binding.viewpage.setCurrentItem(index, false);
    }

    @Override
    public void showDataVersion(Versionbean versionbean) {
        // Appending to "" turns a null version into "null", so a missing version takes the first
        // branch. Whenever no update popup is shown, the nav request is sent, but only if
        // DailyExecutor allows it.
        String ss = "" + versionbean.getData().getLastVersion();
        if (ss.contains("null")) {
            if (new DailyExecutor(this).canExecute()) {
                homepresenter.loadDataHomeNav("2a3c7de96cbc45cd");
            }
        } else {
            if (ss.length() > 0) {
                // The match is exact: only a last version equal to the local name counts as
                // installed, so no popup is shown.
                if (!versionbean.getData().getLastVersion().equals(SysUtils.getVersionname(MainActivity.this))) {
                    // Opens the update popup, passing the force flag from the response. Its
                    // callback chooses a store app by substrings of the phone name, in upper- and
                    // lower-case forms, and falls back to opening the web app-detail page.
                    BestPopwindowUtils.showPopupWindow(this, versionbean.getData().getIsCompel(), new BestPopwindowUtils.OnIntCompleteListener() {
                        @Override
                        public void onIntComplete(int action_type) {
                            String a = SysUtils.phoneName();
                            Log.e("ssssssssss", a);
                            if (a.contains("XIAOMI") || a.contains("Redmi") || a.contains("xiaomi") || a.contains("redmi")) {
                                launchAppDetail("uni.UNI8EFADFE", "com.xiaomi.market");
                            } else if (a.contains("VIVO") || a.contains("vivo") || a.contains("IQOO") || a.contains("iqoo")) {
                                launchAppDetail("uni.UNI8EFADFE", "com.bbk.appstore");
                            } else if (a.contains("OPPO") || a.contains("oppo")) {
                                launchAppDetail("uni.UNI8EFADFE", "com.heytap.market");
                            } else if (a.contains("SAMSUNG") || a.contains("samsung")) {
                                launchAppDetail("uni.UNI8EFADFE", "com.sec.android.app.samsungapps");
                            } else if (a.contains("HUAWEI") || a.contains("huawei")) {
                                launchAppDetail("uni.UNI8EFADFE", "com.huawei.appmarket");
                            } else {
                                Intent overseas = new Intent("android.intent.action.VIEW");

                                overseas.setData(Uri.parse("https://sj.qq.com/appdetail/uni.UNI8EFADFE"));
                                startActivity(overseas);
                            }
                        }
                    }, versionbean);
                } else {
                    if (new DailyExecutor(this).canExecute()) {
                        homepresenter.loadDataHomeNav("2a3c7de96cbc45cd");
                    }
                }
            } else {
                if (new DailyExecutor(this).canExecute()) {
                    homepresenter.loadDataHomeNav("2a3c7de96cbc45cd");
                }
            }
        }

    }

    /**
     * Opens the store's details page for packageName through a market: URI, limited to marketPkg
     * when one is given. An empty packageName returns without doing anything. If startActivity
     * throws, for example because the named store is not installed, the web page opens instead.
     */
    public void launchAppDetail(String packageName, String marketPkg) {
        try {
            if (TextUtils.isEmpty(packageName)) return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);

            // Sets the new-task flag on the store intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent overseas = new Intent("android.intent.action.VIEW");

            overseas.setData(Uri.parse("https://sj.qq.com/appdetail/uni.UNI8EFADFE"));
            startActivity(overseas);
        }
    }


    @Override
    public void showDataVersionError(ErrorBean errorBean) {

    }


    @Override
    public void showDataNewsError(ErrorBean errorBean) {

    }

    @Override
    public void showDataNavError(ErrorBean errorBean) {

    }


    @Override
    public void showDataChannelError(ErrorBean errorBean) {

    }


    @Override
    public void showDataDetailsError(ErrorBean errorBean) {

    }

    @Override
    public void showDataLevelError(ErrorBean errorBean) {

    }

    @Override
    public void showDataNavErrorwuw() {
        homepresenter.loadDataHomeNav("2a3c7de96cbc45cd");
    }

    @Override
    public void showDataDetailsTwo(HomeDetailsbean detailsbean) {

    }

    @Override
    public void showDataDetailsErrorTwo(ErrorBean errorBean) {

    }

    @Override
    public void showDataDetailsThree(HomeDetailsbean detailsbean) {

    }

    @Override
    public void showDataDetailsErrorThree(ErrorBean errorBean) {

    }


    /**
     * Shows the popup only when the response has a non-null data list whose first entry has at
     * least one series, and it uses only that first series.
     */
    @Override
    public void showDataDetails(HomeDetailsbean detailsbean) {
        if (detailsbean.getData() != null) {
            if (detailsbean.getData().size() > 0) {
                if (detailsbean.getData().get(0).getSerieses().size() > 0) {
                    HomeDetailsbean.DataBean.SeriesesBean seriesesBean = detailsbean.getData().get(0).getSerieses().get(0);
                    NewsPopwindowUtils.showPopupWindow(this, new NewsPopwindowUtils.OnImgListener() {
                        @Override
                        public void onimg() {
                            // A stored userId of "0" (as saved in showDataStart) is treated as not
                            // logged in, so the tap goes to login instead of the player.
                            if (SPUtils.getInstance().getUserId().equals("0")) {
                                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(MainActivity.this, VideoPlayActivity.class);
                                intent.putExtra("seriesId", seriesesBean.getSeriesId());
                                startActivity(intent);
                            }
                        }
                    }, seriesesBean);
                }
            }
        }
    }

    @Override
    public void showDataLevel(Levelbean levelbean) {

    }

    @Override
    public void showDataNews(NewsSeriesIdbean newsSeriesIdbean) {
        String s = "" + newsSeriesIdbean.getData().getCover();
        int l = s.length();

    }

    @Override
    public void showDataNav(Navbean navbean) {
        homepresenter.loadDataDetails(navbean.getData().get(0).getChannelId(), 1, 1);
    }

    @Override
    public void showDataChannel(Channelbean channelbean) {

    }
    @Override
    public void showDatacnxk(Channelbean channelbean) {

    }

    @Override
    public void showDatacnxkError(ErrorBean errorBean) {

    }

    /**
     * Shows the splash ad only when three conditions hold: consent is stored, the config value
     * contains "1", and the stored ad flag contains "true". For example, a value of "0" or a
     * missing consent skips the ad, and every other case goes straight to delayedStart.
     */
    private void csj(String s) {
        if (SPUtils.getInstance().getAgree().contains("true")) {
            if (s.contains("1")) {
                if (SPUtils.getInstance().getAd().contains("true")) {
                    loadAndShowSplashAd();
                } else {
                    delayedStart();
                }

            } else {
                delayedStart();
            }
        } else {
            delayedStart();
        }

    }

    /**
     * Requests a full-screen splash: the image size is the screen in pixels and the express size
     * is the screen width in dp by the height converted with px2dip. Mediation request info is
     * attached to the slot.
     */
    private void loadAndShowSplashAd() {
        final String SLOT_ID = "YOUR_SLOT_ID";
        final String APP_ID = "YOUR_APP_ID";
        final String APP_KEY = "";
        final String mediaName = "mintegral";

        MediationSplashRequestInfo mediationAdSdkInitializeData = new MediationSplashRequestInfo(
                mediaName, SLOT_ID, APP_ID, APP_KEY) {
        };

        final int AD_WIDTH = UIUtils.getScreenWidthInPx(this);
        final int AD_HEIGHT = UIUtils.getScreenHeight(this);
        final float exp = UIUtils.px2dip(this, AD_HEIGHT);
        adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CODE_ID")
                .setImageAcceptedSize(AD_WIDTH, AD_HEIGHT)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(this), exp)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMediationSplashRequestInfo(mediationAdSdkInitializeData)
                        .build())
                .build();
        mCSJAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // Must run before loadSplashAd, because it assigns the listener fields that are passed to
        // the load call and to showSplashView.
        initListeners();
        // 3500 is the load timeout in milliseconds; a timeout is reported through
        // onSplashLoadFail.
        mCSJAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    private void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.e("csj22222", "成功");
                // The ad is drawn into flContent only when the mediation manager reports it ready;
                // otherwise start-up continues without it.
                if (csjSplashAd.getMediationManager().isReady()) {
                    csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                    csjSplashAd.showSplashView(binding.flContent);
                } else {
                    delayedStart();
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.e("csj33333", "" + csjAdError.getMsg().toString());
                delayedStart();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.e("csj111111", csjSplashAd.getInteractionType() + "=====" + csjSplashAd.getMediationManager().isReady());
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // 渲染失败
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
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                Log.e("csj6", "splash close+" + closeType);
                if (closeType == 1) {
                    if (!isDelayedStartExecuted) {
                        isDelayedStartExecuted = true;
                        delayedStart();
                    }
                } else {
                    delayedStart();
                }
            }
        };
    }

    /**
     * Set only in the closeType 1 branch of onSplashAdClose.
     */
    private boolean isDelayedStartExecuted = false;

    /**
     * Common end of every splash path. With consent stored it clears and hides the ad container,
     * shows the main layout, selects tab 1 and requests the version (its result arrives in
     * showDataVersion). Without consent it opens the consent dialog.
     */
    private void delayedStart() {
        if (SPUtils.getInstance().getAgree().contains("true")) {
            binding.flContent.setVisibility(View.GONE);
            binding.flContent.removeAllViews();
            binding.mMainLin.setVisibility(View.VISIBLE);
            binding.bottomBar.setCurrentTab(1);
            binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
            binding.mMainView.setBackgroundColor(Color.parseColor("#f5f5f5"));
            binding.viewpage.setCurrentItem(1, false);
            versionPresenter.loadDataVersion();
        } else {
            showBottomDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // remFragment is created only by loadView, so before the tabs exist the result goes no
        // further than the superclass.
        if (null != remFragment)
            remFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Serves pages straight from mFragments, and titles from mTitles by the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {

        }
    }

    /**
     * Consent dialog that cannot be dismissed by back or an outside tap; only its two buttons
     * close it. The three link spans depend on character offsets in the appended text, so they
     * must be updated whenever that text changes.
     */
    private void showBottomDialog() {
        View view;
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        view = View.inflate(this, R.layout.xieyi_layout_shangjia, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        TextView mShang_txt = view.findViewById(R.id.mShang_txt);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("本个人信息保护指引将通过《服务协议》与《隐私政策》以及《第三方信息共享清单》帮助您了解我们如何收集、处理个人信息。\n" + "您在同意隐私政策后：\n" + "为了更好的使用app内服务，我们会申请系统设备权限、手机设备信息、日志信息等用于推送和广告解锁服务，并申请存储权限用于修改头像等。\n" + "不同意则会退出app");

        // A transparent highlight keeps a tapped link from flashing a background color.
        mShang_txt.setHighlightColor(Color.parseColor("#00000000"));
        // Offsets 12 to 18 (end exclusive) cover the first bracketed title, counting 本 as 0: 《 is
        // at 12 and 》 at 17. The next spans, 19 to 25 and 27 to 38, cover the second and third
        // bracketed titles in the same way.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                intent.putExtra("name", "服务协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#744BEF"));
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 12, 18, 0);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#744BEF"));
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 19, 25, 0);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(MainActivity.this, WebActivity.class);
                intent.putExtra("name", "第三方信息共享清单");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#744BEF"));
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 27, 38, 0);


        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick
        // methods.
        mShang_txt.setMovementMethod(LinkMovementMethod.getInstance());
        mShang_txt.setText(spannableString, TextView.BufferType.SPANNABLE);

        TextView mShang_sure = view.findViewById(R.id.mShang_sure);
        mShang_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records consent with first set to "1", which is unlike the "0" that
                // showDataStart writes on later launches. It then builds the tabs and repeats
                // delayedStart's consent branch, so the version check runs.
                SPUtils.getInstance().setAgree("true");
                SPUtils.getInstance().setFirst("1");
                loadView();
                binding.flContent.setVisibility(View.GONE);
                binding.flContent.removeAllViews();
                binding.mMainLin.setVisibility(View.VISIBLE);
                binding.bottomBar.setCurrentTab(1);
                binding.bottomBar.setBackgroundColor(Color.parseColor("#ffffff"));
                binding.mMainView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                binding.viewpage.setCurrentItem(1, false);
                versionPresenter.loadDataVersion();
                dialog.dismiss();
            }
        });

        TextView mShang_false = view.findViewById(R.id.mShang_false);

        mShang_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the activity without saving anything, so the dialog appears
                // again on the next start.
                dialog.dismiss();
                finish();
            }
        });

    }


}
