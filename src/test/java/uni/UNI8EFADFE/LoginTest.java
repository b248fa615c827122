/*
 * Drives the app under Robolectric through a Host from launch and consent to the login screen,
 * then checks each login route by what it leaves behind: the top activity, the last toast, and the
 * guest flag and user id kept in the SPUtils singleton. SMS codes are not guessed; each test reads
 * the code the test server last sent to the number it typed. loginScreen must run first in each
 * test, and assertLoggedIn is the shared proof that a login finished.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uni.UNI8EFADFE.activity.WebActivity;
import uni.UNI8EFADFE.activity.login.BindPhoneActivity;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.model.RetrofitUrl;
import uni.UNI8EFADFE.model.SPUtils;

/** Login by SMS, carrier one-click and WeChat (with phone binding), and the agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The app started, consent given, and the login screen opened from the 我的 tab as a guest. */
    private static Host loginScreen() {
        // Consent and the news pop-up are dismissed in this order before any tab is reachable.
        Host host = new Host();
        host.launch();
        host.click("mShang_sure");
        host.click("mNews_close");
        // The session starts as a guest ("1"); assertLoggedIn later expects this to have turned to
        // "0".
        assertEquals("1", SPUtils.getInstance().getGuest());
        host.tap("我的");
        host.click("mMine_xgzl");
        assertTrue(host.top() instanceof LoginActivity);
        return host;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /**
     * A login is proven four ways: the login screen has closed back to MainActivity, the route's
     * own toast shows, the guest flag is "0" with a real user id, and the 我的 tab greets that id,
     * so a user id of 42 shows 用户42.
     */
    private static void assertLoggedIn(Host host, String toast) {
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(toast, host.toast());
        assertEquals("0", SPUtils.getInstance().getGuest());
        assertNotEquals("0", SPUtils.getInstance().getUserId());
        assertEquals("用户" + SPUtils.getInstance().getUserId(), text(host, "mMine_nickname"));
    }

    @Test
    public void smsLoginReturnsToTheScreenThatAsked() {
        Host host = loginScreen();
        host.type("mLogin_phone", "17606010001");
        host.click("mLogin_hyzm");
        assertEquals("验证码发送成功", host.toast());
        // The button shows the 60-second countdown at once, which advance(60_000) in the next test
        // relies on.
        assertEquals("倒计时60", text(host, "mLogin_hyzm"));
        // The code is whatever the server sent to this number, so the test holds whatever code the
        // server makes.
        host.type("mLogin_yzm", Host.server().lastSms("17606010001"));
        // The agreement tick must be set before login, or the login is refused with a toast.
        host.click("mLogin_xieyi");
        host.click("mLogin_login");
        assertLoggedIn(host, "登录成功");
    }

    @Test
    public void smsLoginNeedsTheTickAndTheRightCode() {
        Host host = loginScreen();
        host.type("mLogin_phone", "17606010002");
        host.click("mLogin_hyzm");
        String code = Host.server().lastSms("17606010002");
        host.type("mLogin_yzm", code);
        host.click("mLogin_login");
        assertEquals("请仔细阅读并勾选下方协议", host.toast());

        host.click("mLogin_xieyi");
        // Picks a code sure to differ from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        host.type("mLogin_yzm", code.equals("000000") ? "111111" : "000000");
        host.click("mLogin_login");
        assertEquals("验证码错误", host.toast());
        // An empty field fails the six-digit check, which is a different message from a wrong
        // code.
        host.type("mLogin_yzm", "");
        host.click("mLogin_login");
        assertEquals("请输入6位验证码", host.toast());
        // None of the three refusals leaves the login screen or ends the guest session.
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("1", SPUtils.getInstance().getGuest());

        // Sixty seconds, the length the countdown label started from, brings the button back to
        // its first text and enabled.
        host.advance(60_000);
        assertEquals("获取验证码", text(host, "mLogin_hyzm"));
        assertTrue(host.find("mLogin_hyzm").isEnabled());
    }

    @Test
    public void oneClickWithoutCarrierTokenLeavesTheSmsRoute() {
        Host host = loginScreen();
        // In this environment there is no carrier token, so the one-click button must leave the
        // user a guest on the login screen with the SMS button still usable.
        host.click("mLogin_login_yijian");
        assertTrue(host.top() instanceof LoginActivity);
        assertEquals("1", SPUtils.getInstance().getGuest());
        assertTrue(host.find("mLogin_hyzm").isEnabled());
    }

    @Test
    public void wechatBindsANewAccountToAPhoneThenLogsItInDirectly() {
        Host host = loginScreen();
        host.click("mLogin_xieyi");
        host.click("mLogin_wechat");
        // The first WeChat code belongs to no account yet, so the app asks for a phone to bind
        // instead of logging in.
        host.wechat("wxlogin1.1");
        assertTrue(host.top() instanceof BindPhoneActivity);
        host.type("mBind_phone", "17606010003");
        host.click("mBind_hyzm");
        host.type("mBind_yzm", Host.server().lastSms("17606010003"));
        host.click("mBind_sure");
        assertLoggedIn(host, "绑定成功");
        // Kept to show that the later WeChat login reaches this same account.
        String userId = SPUtils.getInstance().getUserId();

        // Logged out in the settings (a fresh guest session), the same WeChat account logs straight in.
        host.click("mMine_setting");
        // Logout goes through a confirm dialog; only after confirm_button does the guest flag
        // return to "1".
        host.click("mSys_tcdl");
        host.click("confirm_button");
        assertEquals("1", SPUtils.getInstance().getGuest());
        host.tap("我的");
        host.click("mMine_xgzl");
        host.click("mLogin_xieyi");
        host.click("mLogin_wechat");
        // A new code for the bound account goes to MainActivity without passing BindPhoneActivity,
        // with its own success toast.
        host.wechat("wxlogin1.2");
        assertLoggedIn(host, "微信登录成功");
        assertEquals(userId, SPUtils.getInstance().getUserId());
    }

    @Test
    public void wechatErrorsAreShownWhereTheUserIs() {
        Host host = loginScreen();
        host.click("mLogin_wechat");
        // The WeChat refusal points at the agreement above, unlike the SMS refusal's 下方, and the
        // test pins each text exactly.
        assertEquals("请仔细阅读并勾选上方协议", host.toast());
        host.click("mLogin_xieyi");
        host.click("mLogin_wechat");
        host.wechat("wxlogin2.1");
        assertTrue(host.top() instanceof BindPhoneActivity);
        host.type("mBind_phone", "17606010004");
        host.click("mBind_hyzm");
        host.type("mBind_yzm", Host.server().lastSms("17606010004").equals("000000") ? "111111" : "000000");
        host.click("mBind_sure");
        assertEquals("验证码错误", host.toast());
        // A wrong code on the binding screen keeps the user there rather than returning to login.
        assertTrue(host.top() instanceof BindPhoneActivity);
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        Host host = loginScreen();
        host.click("mLogin_yong");
        assertTrue(host.top() instanceof WebActivity);
        assertEquals("服务协议", text(host, "mWeb_title"));
        // The Robolectric WebView shadow records the last URL loaded, so the page is checked
        // without a network.
        assertEquals(RetrofitUrl.YONG_URL, shadowOf((WebView) host.find("mWeb_webview")).getLastLoadedUrl());
        host.click("mWeb_close");
        // Closing the page returns to the login screen it was opened from.
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void agreementPageIsChosenByItsWholeName() {
        Host host = new Host();
        Intent vip = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("name", "VIP会员服务协议");
        // The page is chosen from the "name" extra alone, with no login screen involved.
        host.start(vip, -1);
        assertEquals(RetrofitUrl.VIP_URL, shadowOf((WebView) host.find("mWeb_webview")).getLastLoadedUrl());
        Intent carrier = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("name", "中国移动认证服务条款");
        host.start(carrier, -1);
        assertEquals("中国移动认证服务条款", text(host, "mWeb_title"));
        // A name that matches no agreement still sets the title but loads no URL, so a partial
        // match on 服务协议 is not enough to pick a page.
        assertNull(shadowOf((WebView) host.find("mWeb_webview")).getLastLoadedUrl());
    }
}
