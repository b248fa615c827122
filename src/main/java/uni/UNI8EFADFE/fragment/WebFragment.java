/*
 * Shows a mission web page in a WebView and passes the stored login data into it, both in the page
 * URL and through a later script call. initView starts a mine-data request. loadData and every
 * successful showDataMine apply the WebView settings and load a URL built from SPUtils values. The
 * client keeps main-frame mission navigation inside the WebView, hands other URLs to the system,
 * and calls the page's showMessage when a page finishes. The page calls back through
 * AndroidInterface to open the login or VIP screen or to fire the static callback, and resuming or
 * becoming visible pushes the credentials to receiveMessageFromAndroid again.
 */
package uni.UNI8EFADFE.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.kwad.sdk.utils.bw;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.base.Moneybean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Minebean;
import uni.UNI8EFADFE.bean.Promotionbean;
import uni.UNI8EFADFE.databinding.FragmentWebBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.mine.IMinepresenter;
import uni.UNI8EFADFE.presenter.mine.Minepresenter;
import uni.UNI8EFADFE.view.Mineview;
import uni.UNI8EFADFE.wxapi.WeChatAuthCallback;

public class WebFragment extends BaseFragment<FragmentWebBinding> implements Mineview {
    private FragmentWebBinding binding;
    private IMinepresenter minepresenter;
    private boolean isWebViewInitialized = false;
    /**
     * The mission pages' address: the setting "uni.mission.url" (a system property), like the
     * API's, MISSION_URL when it is not set.
     */
    private static final String MISSION_URL = "https://member.app.example/";

    /**
     * Parses the property on every call, so isMissionPage and loadWebPage use whatever value is
     * set at that moment and fall back to MISSION_URL when it is absent.
     */
    private static Uri missionUrl() {
        return Uri.parse(System.getProperty("uni.mission.url", MISSION_URL));
    }

    /**
     * True only for URLs with the mission address's scheme and host, ignoring case. A null uri,
     * another scheme, or a subdomain all return false.
     */
    private static boolean isMissionPage(Uri uri) {
        return uri != null && missionUrl().getScheme().equalsIgnoreCase(uri.getScheme())
                && missionUrl().getHost().equalsIgnoreCase(uri.getHost());
    }

    @Override
    protected FragmentWebBinding setBinding() {
        return FragmentWebBinding.inflate(getLayoutInflater());
    }

    /**
     * Static, so one callback is shared by every WebFragment and kept after any of them is
     * destroyed; setCallback replaces it, and receiveMessage skips it while it is null.
     */
    private static WeChatAuthCallback callback;

    public static void setCallback(WeChatAuthCallback callback) {
        WebFragment.callback = callback;
    }

    @Override
    protected void initView() {
        binding = getBinding();
        // The presenter answers through the Mineview methods below: a success reaches
        // showDataMine, which reapplies the settings and loads the page again, and
        // showDataMineErrorwuw requests once more.
        minepresenter = new Minepresenter(this);
        minepresenter.loadData();

    }

    @Override
    protected void loadData() {
        // 初始化WebView设置
        initWebViewSettings();

        // 加载网页
        loadWebPage();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebPage() {
        // The query sits after the '#', so under standard URL rules it is not sent to the server
        // and is left for the page's script to read; ram is the current time in milliseconds, so
        // successive loads almost always differ in URL.
        if (binding.mWebWeb != null) {
            String token = SPUtils.getInstance().getToken();
            String guest = SPUtils.getInstance().getGuest();
            String userId = SPUtils.getInstance().getUserId();
            long ram = System.currentTimeMillis();
            String appId = "1012";
            // The parsed base is joined as text; with a base ending in '/' and token T, guest G,
            // userId U and ram R, the result is
            // <base>mission/1012/#/?token=T&guest=G&userId=U&appId=1012&ram=R.
            String url = missionUrl() + "mission/" + appId + "/#/?token=" + token + "&guest=" + guest + "&userId=" + userId + "&appId=" + appId + "&ram=" + ram;
            binding.mWebWeb.loadUrl(url);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebViewSettings() {
        // Runs from both loadData and showDataMine, so each call applies the settings again,
        // installs a fresh WebViewClient in place of the previous one and registers the bridge
        // again under the same name.
        if (binding == null || binding.mWebWeb == null) {
            return;
        }

        // Any exception here is logged and the remaining steps are skipped, so the WebView can be
        // left with only part of the settings and without the client or the bridge.
        try {
            binding.mWebWeb.getSettings().setJavaScriptEnabled(true);
            binding.mWebWeb.getSettings().setDomStorageEnabled(true);
            binding.mWebWeb.getSettings().setTextZoom(100);
            binding.mWebWeb.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            binding.mWebWeb.getSettings().setDatabaseEnabled(true);
            binding.mWebWeb.getSettings().setLoadsImagesAutomatically(true);
            // 其他性能设置
            binding.mWebWeb.getSettings().setUseWideViewPort(true);
            // Together with setUseWideViewPort, the page's viewport width is honoured and the page
            // is zoomed out to fit the screen width when it loads.
            binding.mWebWeb.getSettings().setLoadWithOverviewMode(true);
            // 设置是否支持缩放
            binding.mWebWeb.getSettings().setSupportZoom(false);
            binding.mWebWeb.getSettings().setBuiltInZoomControls(false);
            binding.mWebWeb.getSettings().setDisplayZoomControls(false);

            binding.mWebWeb.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    // Only mission pages stay inside the WebView. A frame inside the page moves to a
                    // mission page by itself; otherwise returning true means the WebView never does.
                    if (isMissionPage(request.getUrl())) {
                        if (!request.isForMainFrame()) {
                            return false;
                        }
                        // Loading the URL here and returning true below takes the place of the
                        // WebView's own navigation for a main-frame mission page.
                        view.loadUrl(url); // WebView 加载这些 URL
                    } else {
                        // 处理其他格式的 URL，如调用第三方应用
                        try {
                            // Every other URL, whatever its scheme, goes to the system as
                            // ACTION_VIEW; if no app can take it, startActivity throws and the
                            // error is printed, and the WebView stays on its current page because
                            // true is still returned.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true; // 返回 true 表示你已经处理了该 URL
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // 检查Fragment是否仍然附加到Activity
                    if (!isAdded()) {
                        return;
                    }

                    // Only the WebView held by the current binding gets the showMessage call;
                    // callH5Function repeats this test.
                    if (view != binding.mWebWeb) {
                        return;
                    }

                    // 页面加载完成后调用H5的函数
                    callH5Function("Hello from Android!", view);
                }


                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    Log.e("WebViewError", "Error: " + description + " Code: " + errorCode);
                }
            });

            // 添加JavaScript接口
            binding.mWebWeb.addJavascriptInterface(new AndroidInterface(), "AndroidInterface");


        } catch (Exception e) {
            Log.e("WebFragment", "WebView initialization error", e);
        }
    }

    // 向JavaScript发送消息
    private void sendMessageToJS() {
        // 检查Fragment是否仍然附加到Activity
        if (!isAdded() || binding == null || binding.mWebWeb == null) {
            return;
        }

        // 切换到主线程执行
        bw.runOnUiThread(() -> {
            // 再次检查以防在异步执行期间状态改变
            if (!isAdded() || binding == null || binding.mWebWeb == null) {
                return;
            }

            try {
                String currentUrl = binding.mWebWeb.getUrl();
                // Credentials are pushed only while a mission page is showing; a null URL, before
                // anything has loaded, or a page on another host skips the call.
                if (currentUrl == null || !isMissionPage(Uri.parse(currentUrl))) {
                    return;
                }
                String token = SPUtils.getInstance().getToken();
                String guest = SPUtils.getInstance().getGuest();
                String userId = SPUtils.getInstance().getUserId();
                String appId = "1012";
                // guest and appId are written without quotes, so they become JSON numbers when
                // they hold digits; e.g. token abc, guest 0 and userId 42 give
                // {"token":"abc","guest":0,"userId":"42","appId":1012}.
                String jsonData = "{\"token\":\"" + token + "\",\"guest\":" + guest + ",\"userId\":\"" + userId + "\",\"appId\":" + appId + "}";
                // 注意：这里调用的是 H5 中的 receiveMessageFromAndroid 函数
                String script = "if(typeof receiveMessageFromAndroid === 'function') { receiveMessageFromAndroid('" + jsonData + "'); }";
                // The JSON travels as a single-quoted script string, the typeof test lets a page
                // without receiveMessageFromAndroid ignore it, and the empty callback drops the
                // result.
                binding.mWebWeb.evaluateJavascript(script, value -> {
                });
            } catch (Exception e) {
                Log.e("WebFragment", "sendMessageToJS error", e);
            }
        });
    }

    // JavaScript接口类
    public class AndroidInterface {
        // H5 可以通过 window.AndroidInterface.receiveMessage 方法调用到
        @JavascriptInterface // H5 调用需要此注解
        public void receiveMessage(String message) {
            Log.e("Receivedmessage", message);
            // Matching is by substring and in this order, so a message holding both REQUIRE_LOGIN
            // and DO_TASKS only opens login, and one holding neither does nothing; e.g.
            // DO_TASKS:like fires onTask, while DO_TASKS:vip opens VipActivity.
            if (message.contains("REQUIRE_LOGIN")) {
                //需要登陆
                Intent intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
            } else if (message.contains("DO_TASKS")) {
                // Any of the three words anywhere in the message counts, so text such as preview
                // also matches view.
                if (message.contains("like") || message.contains("favorite") || message.contains("view")) {
                    if (callback != null) {
                        callback.onTask();
                    }
                } else {
                    // When getOpen() is 2, only the teen-mode toast is shown and VipActivity is
                    // not opened. The page calls in on its own thread, so the toast goes to the
                    // main one.
                    if (SPUtils.getInstance().getOpen() == 2) {
                        bw.runOnUiThread(() -> Toast.makeText(mContext, "青少年模式已开启", Toast.LENGTH_SHORT).show());
                        return;
                    }
                    Intent intent = new Intent(getContext(), VipActivity.class);
                    startActivity(intent);
                }

            }
        }


    }

    /**
     * Each successful result rebuilds the settings and the URL, so the page is loaded again with
     * whatever token, guest and userId SPUtils holds at that point.
     */
    @Override
    public void showDataMine(Minebean minebean) {
        // 重新初始化WebView设置
        initWebViewSettings();

        // 重新加载网页
        loadWebPage();
    }

    @Override
    public void showDataMineError(ErrorBean bean) {

    }

    @Override
    public void showDataMineErrorwuw() {
        // Asks for the mine data again at once; each such callback starts one more request, and no
        // count is kept.
        minepresenter.loadData();
    }

    @Override
    public void showDataMoney(Moneybean moneybean) {

    }

    @Override
    public void showDataMoneyError(ErrorBean bean) {

    }

    @Override
    public void showDataPromotion(Promotionbean promotionbean) {

    }

    @Override
    public void showDataPromotionError(ErrorBean bean) {

    }

    private String lastLoadedUrl;

    /**
     * Sends one string to the page's showMessage; its only caller is onPageFinished, which passes
     * a fixed message, and the value the script returns is logged.
     */
    private void callH5Function(String message, WebView view) {
        // 检查Fragment是否仍然附加到Activity
        if (!isAdded() || view == null || view != binding.mWebWeb) {
            return;
        }

        try {
            // The message goes inside single quotes, and the typeof guard lets a page without
            // showMessage skip the call without a script error.
            String script = "if(typeof showMessage === 'function') { showMessage('" + message + "'); }";
            view.evaluateJavascript(script, value -> Log.e("JavaScript returned: ", value));
        } catch (Exception e) {
            Log.e("WebFragment", "callH5Function error", e);
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null && binding.mWebWeb != null) {
            // Resumes the WebView that onPause paused, before anything is sent to the page.
            binding.mWebWeb.onResume();
            // The push runs 200 ms later on the view's queue, so the fragment may be detached or
            // its view destroyed by then; sendMessageToJS itself checks the state twice more.
            binding.mWebWeb.postDelayed(() -> {
                // 再次检查Fragment状态
                if (isAdded() && binding != null && binding.mWebWeb != null) {
                    // 在Fragment显示时向WebView发送新消息
                    sendMessageToJS();
                }
            }, 200);

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible pushes the credentials to the page after 100 ms; becoming hidden
        // requests the mine data again, and a success there reloads the page through showDataMine.
        super.setUserVisibleHint(isVisibleToUser);
        // 检查Fragment状态
        if (!isAdded() || getView() == null) {
            return;
        }

        if (isVisibleToUser) {
            // 当Fragment变为可见时，向WebView发送消息
            if (binding != null && binding.mWebWeb != null) {
                binding.mWebWeb.postDelayed(() -> {
                    // 再次检查Fragment状态
                    if (isAdded() && binding != null && binding.mWebWeb != null) {
                        sendMessageToJS();
                    }
                }, 100);
            }
        } else {
            // 当Fragment变为不可见时，重新加载用户数据
            if (binding != null && binding.mWebWeb != null) {
                binding.mWebWeb.post(() -> {
                    // 再次检查Fragment状态
                    if (isAdded() && minepresenter != null) {
                        minepresenter.loadData();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent, stopped and cleared before destroy(), which
        // comes last in the sequence.
        super.onDestroyView();
        // 清理WebView资源
        if (binding != null && binding.mWebWeb != null) {
            // 从父视图中移除 WebView
            if (binding.mWebWeb.getParent() != null) {
                ((ViewGroup) binding.mWebWeb.getParent()).removeView(binding.mWebWeb);
            }
            // 停止所有与此 WebView 相关的加载行为
            binding.mWebWeb.stopLoading();
            // 关闭 JavaScript 支持
            binding.mWebWeb.getSettings().setJavaScriptEnabled(false);
            // 清除历史记录
            binding.mWebWeb.clearHistory();
            // 清除视图中的所有内容
            binding.mWebWeb.clearView();
            // 移除所有 WebView 中的子视图
            binding.mWebWeb.removeAllViews();
            // 销毁 WebView 并释放所有关联的资源
            binding.mWebWeb.destroy();
        }

        // 重置初始化标志
        isWebViewInitialized = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放presenter资源
        if (minepresenter != null) {
            // With the presenter gone, the task posted by setUserVisibleHint skips its loadData
            // call.
            minepresenter = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null && binding.mWebWeb != null) {
            binding.mWebWeb.onPause();
        }
    }
}
