/*
 * Tests the settings screen and the 福利 tab's web page under Robolectric, each test building its
 * Host through the helpers in MineTest. The WeChatSdk shadow sits in front of the WeChat SDK's
 * request method and records each request along with the answer from the SDK's own code, so the
 * customer-service test can check what the app asked for. Other tests walk through teen mode on
 * and off, the agreement pages, the version check, account deletion and logout, reading the
 * outcome from SPUtils and from the visible views. The welfare tests steer the page through its
 * address property, its WebViewClient and messages passed into its script interface through
 * host.js.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.activity.WebActivity;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.activity.system.AboutActivity;
import uni.UNI8EFADFE.activity.system.SystemActivity;
import uni.UNI8EFADFE.activity.user.MakeActivity;
import uni.UNI8EFADFE.model.RetrofitUrl;
import uni.UNI8EFADFE.model.SPUtils;

/** Settings (customer service, teen mode, agreements, about, account) and the 福利 tab's page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsTest.WeChatSdk.class, instrumentedPackages = "com.tencent.mm.opensdk")
public class SettingsTest {

    /** Notes each request the app hands the WeChat SDK, which then handles it as it would. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class WeChatSdk {
        /**
         * The lists are static, so they outlive each test's app; the test that reads them clears
         * them first.
         */
        static final List<BaseReq> sent = new ArrayList<>();
        static final List<Boolean> answers = new ArrayList<>();
        /**
         * The SDK object the call was made on, needed so the real method can run.
         */
        @RealObject
        Object api;

        @Implementation
        public boolean sendReq(BaseReq req) {
            sent.add(req);
            // Shadow.directlyOn runs the SDK's own sendReq, so the app gets the answer it would
            // get without the shadow.
            boolean answer = Shadow.directlyOn(api, "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", "sendReq",
                    ClassParameter.from(BaseReq.class, req));
            answers.add(answer);
            return answer;
        }
    }

    static Host settings() {
        Host host = MineTest.mine();
        host.click("mMine_setting");
        return host;
    }

    /**
     * Like settings(), but logs in with the given mobile first, so the screen opens for a member.
     */
    static Host memberSettings(String mobile) {
        Host host = MineTest.mine();
        MineTest.login(host, mobile);
        host.click("mMine_setting");
        return host;
    }

    @Test
    public void customerServiceIsHandedToWeChat() {
        Host host = settings();
        WeChatSdk.sent.clear();
        WeChatSdk.answers.clear();
        host.click("mSys_wdkf");
        // The first request sent must be a customer-service chat request; the cast fails
        // otherwise.
        WXOpenCustomerServiceChat.Req req = (WXOpenCustomerServiceChat.Req) WeChatSdk.sent.get(0);
        assertEquals("YOUR_CORP_ID", req.corpId);
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", req.url);
        // WeChat is not installed here, so the SDK refuses it.
        assertEquals(List.of(false), WeChatSdk.answers);
        // The refusal leaves the settings screen on top.
        assertTrue(host.top() instanceof SystemActivity);
    }

    @Test
    public void promotionNeedsALogin() {
        Host host = settings();
        // A guest is sent to login; the two backs leave login and settings before the test logs in
        // and tries again.
        host.click("mSys_tgzq");
        assertTrue(host.top() instanceof LoginActivity);
        host.back();
        host.back();
        MineTest.login(host, "13720000001");
        host.click("mMine_setting");
        host.click("mSys_tgzq");
        assertTrue(host.top() instanceof MakeActivity);
    }

    @Test
    public void teenModeTakesFourCharactersAndAConfirmation() {
        Host host = settings();
        // Teen mode starts off, shown by the off icon.
        assertEquals(R.mipmap.off, MineTest.image(host, "mSys_qsnmsimg"));
        host.click("mSys_qsnms");
        // "123" is too short: the screen asks for 4 digits and does not move on.
        host.type("mYoung_edit", "123");
        host.click("mOn_sure");
        assertEquals("请输入4位数密码", host.toast());
        host.type("mYoung_edit", "1234");
        host.click("mOn_sure");
        // The first entry moves on to a confirmation step that shows the pass; cancelling clears
        // the box and leaves the stored state at 0.
        assertEquals("1234", MineTest.text(host, "mYoung_pass"));
        host.click("mYoung_cancel");
        assertEquals("", MineTest.text(host, "mYoung_edit"));
        assertEquals(0, SPUtils.getInstance().getOpen());
        host.type("mYoung_edit", "1234");
        host.click("mOn_sure");
        host.click("mYoung_confirm");
        assertTrue(host.top() instanceof SystemActivity);
        // Confirming stores state 2 and the pass 1234, and settings then shows the on icon.
        assertEquals(2, SPUtils.getInstance().getOpen());
        assertEquals("1234", SPUtils.getInstance().getPass());
        assertEquals(R.mipmap.on, MineTest.image(host, "mSys_qsnmsimg"));
    }

    @Test
    public void teenModeOffTakesTheStoredPass() {
        Host host = MineTest.mine();
        MineTest.teenModeOn(host);
        host.click("mMine_setting");
        host.click("mSys_qsnms");
        // Turning the mode off takes the stored pass in mYoung_close; a wrong one gives 密码错误 and
        // leaves state 2, and the right one sets state 1.
        host.type("mYoung_close", "4321");
        host.click("mOff_sure");
        assertEquals("密码错误", host.toast());
        assertEquals(2, SPUtils.getInstance().getOpen());
        host.type("mYoung_close", "1234");
        host.click("mOff_sure");
        assertTrue(host.top() instanceof SystemActivity);
        assertEquals(1, SPUtils.getInstance().getOpen());
        assertEquals(R.mipmap.off, MineTest.image(host, "mSys_qsnmsimg"));
    }

    @Test
    public void theAgreementsOpenByName() {
        Host host = settings();
        // Each row holds the button id, the title the web page must show and the address constant
        // it must load.
        String[][] pages = {{"mSys_fwxy", "服务协议", RetrofitUrl.YONG_URL}, {"mSys_ysxy", "隐私政策", RetrofitUrl.YIN_URL},
                {"mSys_dsf", "第三方信息共享清单", RetrofitUrl.SF_URL}};
        for (String[] page : pages) {
            host.click(page[0]);
            assertTrue(host.top() instanceof WebActivity);
            assertEquals(page[1], MineTest.text(host, "mWeb_title"));
            assertEquals(page[2], shadowOf((WebView) host.find("mWeb_webview")).getLastLoadedUrl());
            // Closing each page returns to settings for the next button.
            host.click("mWeb_close");
        }
    }

    @Test
    public void aboutShowsTheVersionAndOffersANewerOne() {
        Host host = settings();
        host.click("mSys_about");
        // With the server on 1.0.0, the about page shows the latest-version note and hides the
        // update button.
        assertEquals("v 1.0.0", MineTest.text(host, "mAbout_version"));
        assertTrue(host.find("mAbout_news").isShown());
        assertFalse(host.find("mAbout_jc").isShown());
        host.back();
        // Publishing 1.1.0 makes the update button appear; the finally block puts 1.0.0 back, even
        // when an assertion fails, so later tests find the server as before.
        Host.server().publishVersion("1.1.0", 0);
        try {
            host.click("mSys_about");
            assertTrue(host.find("mAbout_jc").isShown());
            host.click("mAbout_jc");
            host.click("confirm_button");
            // host.external holds the intents sent to other apps; the last one is the update
            // download.
            Intent update = host.external.get(host.external.size() - 1);
            assertEquals(Intent.ACTION_VIEW, update.getAction());
            assertEquals("https://app-api.shortplay.example/download/app-1.0.0.apk", update.getDataString());
        } finally {
            Host.server().publishVersion("1.0.0", 0);
        }
    }

    @Test
    public void deletingTheAccountNeedsTheTickThenEndsItForANewGuest() {
        Host host = memberSettings("13720000002");
        String member = SPUtils.getInstance().getUserId();
        host.click("mSys_zxzh");
        host.click("mExit_exit");
        // Without the tick, only the toast appears and the user is still a member (guest "0").
        assertEquals("请先勾选并同意上方注销协议", host.toast());
        assertEquals("0", SPUtils.getInstance().getGuest());
        host.click("mExit_check");
        host.click("mExit_exit");
        assertTrue(host.top() instanceof MainActivity);
        // Deletion lands on the main screen as a new guest with a new user id, which the mine tab
        // shows.
        assertEquals("1", SPUtils.getInstance().getGuest());
        assertNotEquals(member, SPUtils.getInstance().getUserId());
        assertEquals("ID:" + SPUtils.getInstance().getUserId(), MineTest.text(host, "mMine_userid"));
        // The mobile now makes a new account.
        MineTest.login(host, "13720000002");
        assertNotEquals(member, SPUtils.getInstance().getUserId());
    }

    @Test
    public void logoutIsForMembersAndStartsANewGuestSession() {
        Host host = settings();
        // Logout is hidden for guests.
        assertEquals(View.GONE, host.find("mSys_tcdl").getVisibility());
        host.back();
        MineTest.login(host, "13720000003");
        // Teen mode is turned on first, so the test can check that logout resets it to 0.
        MineTest.teenModeOn(host);
        String token = SPUtils.getInstance().getToken();
        host.click("mMine_setting");
        host.click("mSys_tcdl");
        // Cancelling the dialog keeps the current token.
        host.click("cancel_button");
        assertEquals(token, SPUtils.getInstance().getToken());
        host.click("mSys_tcdl");
        host.click("confirm_button");
        assertTrue(host.top() instanceof MainActivity);
        // Confirming starts a guest session: guest "1", a new token, teen mode 0 and a 游客
        // nickname.
        assertEquals("1", SPUtils.getInstance().getGuest());
        assertNotEquals(token, SPUtils.getInstance().getToken());
        assertEquals(0, SPUtils.getInstance().getOpen());
        assertTrue(MineTest.text(host, "mMine_nickname").startsWith("游客"));
    }

    @Test
    public void theWelfarePageComesFromTheSettingWithTheSession() {
        // The mission address is read from this system property; the finally block clears it so
        // other tests get the default.
        System.setProperty("uni.mission.url", "https://mission.test.example/");
        try {
            Host host = MineTest.mine();
            host.tap("福利");
            WebView page = (WebView) host.find("mWeb_web");
            SPUtils s = SPUtils.getInstance();
            // The address carries the session's token and user id, guest=1 and app id 1012; a
            // trailing &ram= number is stripped before comparing because it varies.
            assertEquals("https://mission.test.example/mission/1012/#/?token=" + s.getToken() + "&guest=1&userId=" + s.getUserId()
                    + "&appId=1012", shadowOf(page).getLastLoadedUrl().replaceFirst("&ram=\\d+$", ""));
            // Links on that host stay in the page; others go to another app.
            assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("https://mission.test.example/mission/1012/#/task")));
            assertEquals("https://mission.test.example/mission/1012/#/task", shadowOf(page).getLastLoadedUrl());
            // The return value for a link on another host is not checked; after a settle, the link
            // shows up as the data of the last external intent.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("https://member.app.example/mission/1012/"));
            host.settle();
            assertEquals("https://member.app.example/mission/1012/", host.external.get(host.external.size() - 1).getDataString());
        } finally {
            System.clearProperty("uni.mission.url");
        }
    }

    /**
     * A minimal request for shouldOverrideUrlLoading: a main-frame GET made with a user gesture,
     * not a redirect, with no headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public java.util.Map<String, String> getRequestHeaders() {
                return java.util.Map.of();
            }
        };
    }

    @Test
    public void thePageCanAskForALoginAndSendTheUserToTheFeed() {
        Host host = MineTest.mine();
        host.tap("福利");
        // Each message is a JSON string passed to receiveMessage on the page's AndroidInterface;
        // REQUIRE_LOGIN opens the login screen.
        host.js("AndroidInterface.receiveMessage", "{\"type\":\"REQUIRE_LOGIN\"}");
        assertTrue(host.top() instanceof LoginActivity);
        host.back();
        // Each of like, favorite and view must switch the bottom bar to tab 0; 福利 is tapped again
        // first because the previous task moved away from it, and the assertion message names the
        // task that failed.
        for (String task : new String[]{"like", "favorite", "view"}) {
            host.tap("福利");
            host.js("AndroidInterface.receiveMessage", "{\"type\":\"DO_TASKS\",\"task\":\"" + task + "\"}");
            assertEquals(task, 0, ((MainActivity) host.top()).getBinding().bottomBar.getCurrentTab());
        }
    }

    @Test
    public void otherPageTasksOpenVipUnlessTeenModeIsOn() {
        Host host = MineTest.mine();
        host.tap("福利");
        // The recharge task opens VIP when teen mode is off; with teen mode on, it gives a toast
        // and stays on the main screen.
        host.js("AndroidInterface.receiveMessage", "{\"type\":\"DO_TASKS\",\"task\":\"recharge\"}");
        assertTrue(host.top() instanceof VipActivity);
        // Finishing VIP and settling returns to the main screen, where 我的 is used to turn teen
        // mode on.
        host.top().finish();
        host.settle();
        host.tap("我的");
        MineTest.teenModeOn(host);
        host.tap("福利");
        host.js("AndroidInterface.receiveMessage", "{\"type\":\"DO_TASKS\",\"task\":\"recharge\"}");
        assertEquals("青少年模式已开启", host.toast());
        assertTrue(host.top() instanceof MainActivity);
    }
}
