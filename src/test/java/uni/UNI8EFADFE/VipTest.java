/*
 * Tests buying from VipActivity: its plans, pay types and agreement, the Alipay and WeChat
 * payments, the offer shown on leaving, and the ways in from the player and the welfare page. Each
 * test logs in a new user through WalletTest.login, after clearing the WeChat shadow's state and
 * the tap guard. Alipay orders come back unpaid. For WeChat, the shadow records the PayReq. The
 * test marks an order paid on the server, then pauses and resumes the screen so the app checks
 * that order again. Replies arrive after other work has run, so the helpers wait in a loop of
 * settles instead of settling once.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Instrumentation;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import uni.UNI8EFADFE.activity.WebActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.fragment.WebFragment;

/**
 * VipActivity's plans, pay types, agreement and purchase, from the 我的 tab and the
 * player, against the stub server, whose payment provider answers unpaid; only the test, as the
 * provider, marks an order paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WalletTest.WeChat.class)
public class VipTest {
    /**
     * A static counter, so each test in the JVM gets a different phone number: the third test gets
     * 13700000003. Past 9999, %04d gives five digits.
     */
    private static final AtomicInteger MOBILES = new AtomicInteger();
    private final Host host = new Host();
    /**
     * Set at login, and used to find this user's latest order on the server.
     */
    private String userId;

    @Before
    public void setUp() {
        WalletTest.WeChat.reset();
        WalletTest.freshClicks();
        // Login runs after the reset, so its guarded taps are not refused because of a tap time
        // left by an earlier test.
        userId = WalletTest.login(host, "1370000" + String.format("%04d", MOBILES.incrementAndGet()));
    }

    /** 我的 → 充值. */
    private void openVip() {
        host.click("mMine_cz");
        assertEquals(VipActivity.class, host.top().getClass());
    }

    private String text(String idName) {
        return WalletTest.text(host, idName);
    }

    /** Taps 立即支付, waiting for the answer that comes after PayTask's own thread. */
    private void pay(String toast) {
        // Clearing toasts first keeps awaitToast from matching an older toast with the same text.
        ShadowToast.reset();
        // The button is guarded, so a repeat tap within a second would do nothing.
        WalletTest.freshClicks();
        host.click("mVip_confim");
        WalletTest.awaitToast(host, toast);
    }

    /** The user goes to WeChat's cashier and comes back to the screen. */
    private void awayAndBack() {
        Activity screen = host.top();
        Instrumentation instrumentation = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        // Running onPause and then onResume stands in for the trip to the payment app. The tests
        // expect a result toast after the resume, so the screen checks the order when it comes
        // back.
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnResume(screen);
        host.settle();
    }

    @Test
    public void itShowsThePlansAndPayTypesOfTheMenu() {
        openVip();
        // A new user starts with 0 VIP days and 0 coins.
        assertEquals("0", text("mVip_day"));
        assertEquals("0", text("mVip_myq"));
        List<String> days = WalletTest.texts(host.find("mVip_vip_recy"));
        // texts walks the whole view tree, so containsAll ignores row order and any extra labels.
        assertTrue(days.toString(), days.containsAll(List.of("7天", "￥19.90", "30天", "推荐", "￥49.00", "365天", "￥298.00")));
        List<String> coins = WalletTest.texts(host.find("mVip_myq_recy"));
        assertTrue(coins.toString(), coins.containsAll(List.of("600蚂蚁券", "￥ 6.00", "3000蚂蚁券", "加赠300蚂蚁券", "￥ 30.00")));
        assertEquals(List.of("微信", "支付宝", "蚂蚁豆"), WalletTest.texts(host.find("mVip_payment")));
    }

    @Test
    public void aPurchaseNeedsAPlanAndTheAgreement() {
        openVip();
        // With no plan chosen, the purchase stops at the toast.
        host.click("mVip_confim");
        assertEquals("请选择充值套餐", host.toast());
        // Plan 1 is the 30-day plan at 49.00 (see the Alipay total below), and pay type 1 is 支付宝,
        // in the order listed above.
        host.item("mVip_vip_recy", 1);
        host.item("mVip_payment", 1);
        WalletTest.freshClicks();
        // The agreement is not ticked yet, so this tap opens the agreement dialog instead of
        // paying.
        host.click("mVip_confim");
        TextView agreement = (TextView) host.find("mVip_txt1");
        // The first clickable span in the agreement text opens the agreement in WebActivity.
        ClickableSpan link = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0];
        link.onClick(agreement);
        host.settle();
        assertEquals(WebActivity.class, host.top().getClass());
        assertEquals("VIP会员服务协议", text("mWeb_title"));
        host.back();
        // Declining in the dialog creates no order.
        host.click("mVip_false1");
        assertNull(Host.server().lastOrderNo(userId));
        WalletTest.freshClicks();
        host.click("mVip_confim");
        ShadowToast.reset();
        // Confirming in the dialog places the order. The provider leaves it unpaid.
        host.click("mVip_sure1");
        WalletTest.awaitToast(host, "订单未支付");
        assertNotNull(Host.server().lastOrderNo(userId));
        // Ticked now: the next purchase goes without asking.
        pay("订单未支付");
    }

    @Test
    public void alipayGetsTheOrderAndTheUnpaidResultKeepsTheScreen() {
        openVip();
        host.item("mVip_vip_recy", 1);
        host.item("mVip_payment", 1);
        // Ticking the agreement first skips the dialog.
        host.click("mVip_xy_agree");
        pay("订单未支付");
        String orderNo = Host.server().lastOrderNo(userId);
        // The Alipay order string carries the server's order number and the plan's total of 49.00.
        assertTrue(PayTask.lastOrderInfo(), PayTask.lastOrderInfo().contains("out_trade_no=" + orderNo + "&total_amount=49.00"));
        assertEquals(VipActivity.class, host.top().getClass());
        assertFalse(host.top().isFinishing());
        host.back();
        host.click("mRedeem_gdyh");
        host.back();
        // Nothing was paid, so the 我的 tab still shows 0 coins.
        assertEquals("0", text("mMine_myq"));
    }

    @Test
    public void aWeChatPaymentPaidByTheProviderGrantsItsCoinsAndReturnsResult1() {
        openVip();
        // With WeChat marked installed, the shadow records the requests the app sends.
        WalletTest.WeChat.installed = true;
        // Coin pack 1 is 3000 plus a 300 bonus, so the user ends with 3300.
        host.item("mVip_myq_recy", 1);
        host.click("mVip_xy_agree");
        WalletTest.freshClicks();
        host.click("mVip_confim");
        PayReq req = WalletTest.WeChat.last(host, PayReq.class);
        String orderNo = Host.server().lastOrderNo(userId);
        assertEquals("YOUR_MCH_ID", req.partnerId);
        // The prepay id from the server ends with the order number, which links the request to the
        // order.
        assertTrue(req.prepayId, req.prepayId.endsWith(orderNo));
        assertEquals("Sign=WXPay", req.packageValue);
        assertNotNull(req.sign);
        Activity vip = host.top();
        awayAndBack();
        // Coming back before payment finds the order unpaid, and the screen stays.
        WalletTest.awaitToast(host, "订单未支付");
        WalletTest.freshClicks();
        host.click("mVip_confim");
        // The second tap sends a second PayReq; the next step waits until both are recorded.
        WalletTest.await(host, () -> WalletTest.WeChat.sent.size() == 2);
        // The test acts as the provider and marks the latest order paid.
        assertTrue(Host.server().markPaid(Host.server().lastOrderNo(userId)));
        awayAndBack();
        WalletTest.awaitToast(host, "支付成功");
        // After payment VipActivity returns result 1, and the main screen is on top.
        assertEquals(1, shadowOf(vip).getResultCode());
        assertEquals(MainActivity.class, host.top().getClass());
        // The coin count refreshes after a request, so the check waits for it.
        WalletTest.await(host, () -> "3300".equals(text("mMine_myq")));
        assertEquals("3300", text("mMine_myq"));
    }

    @Test
    public void payTypesThatCannotPayLeaveNoPaidOrder() {
        openVip();
        // WeChat is not installed here, since setUp reset it. The check comes before any order is
        // made.
        host.item("mVip_myq_recy", 0);
        host.click("mVip_xy_agree");
        WalletTest.freshClicks();
        host.click("mVip_confim");
        assertEquals("您还未安装微信客户端", host.toast());
        assertNull(Host.server().lastOrderNo(userId));
        // Pay type 2 is 蚂蚁豆, and a new user does not have enough.
        host.item("mVip_payment", 2);
        WalletTest.freshClicks();
        host.click("mVip_confim");
        WalletTest.awaitToast(host, "蚂蚁豆不足");
        assertEquals(VipActivity.class, host.top().getClass());
    }

    @Test
    public void leavingOffersTheRedeemPlanOnce() {
        openVip();
        host.item("mVip_payment", 1);
        // Leaving after choosing a pay type shows the offer: the 30-day plan for 29.00 instead of
        // 49.00.
        host.back();
        assertEquals("30天", text("mVip_day_date"));
        assertEquals("29.00", text("mVip_day_price"));
        assertEquals("限时特惠", text("mVip_day_tag"));
        host.click("mRedeem_ljzf");
        ShadowToast.reset();
        // The agreement was never ticked, so buying from the offer goes through the dialog, using
        // Alipay as chosen.
        host.click("mVip_sure1");
        WalletTest.awaitToast(host, "订单未支付");
        assertTrue(PayTask.lastOrderInfo(), PayTask.lastOrderInfo().contains("total_amount=29.00"));
        // The second back goes straight to the main screen, so the offer is shown only once.
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void paidFromThePlayersUnlockPopupTheEpisodeIsAskedForAgainAndVipOpensTheNext() {
        MineTest.watchSeries112(host);
        assertEquals(VideoPlayActivity.class, host.top().getClass());
        host.click("mVideo_pop");
        // Row 8 is episode 9. It is locked, and the user's coins are too few, which brings up the
        // popup.
        host.item("mCounts_content", 8);
        assertEquals("蚂蚁券不足", text("mAd_title"));
        host.click("mAd_cz");
        assertEquals(VipActivity.class, host.top().getClass());
        // The series id goes with the user to VipActivity.
        assertEquals(112, host.top().getIntent().getIntExtra("seriesId", 0));
        WalletTest.WeChat.installed = true;
        // Plan 0 is the 7-day plan.
        host.item("mVip_vip_recy", 0);
        host.click("mVip_xy_agree");
        host.click("mVip_confim");
        // Waiting for the PayReq means the order exists before it is marked paid.
        WalletTest.WeChat.last(host, PayReq.class);
        assertTrue(Host.server().markPaid(Host.server().lastOrderNo(userId)));
        awayAndBack();
        // After payment the player comes back after a chain of requests, so the test waits for it.
        WalletTest.await(host, () -> host.top() instanceof VideoPlayActivity);
        assertEquals(VideoPlayActivity.class, host.top().getClass());
        // Episode 9 was asked for again and came unlocked; episode 10 opens for the VIP.
        host.click("mVideo_pop");
        host.item("mCounts_content", 9);
        assertFalse(unlockPopup());
        host.click("mVideo_pop");
        // Tapping row 0 and then reopening the list lets the test read each row's lock icon.
        host.item("mCounts_content", 0);
        host.click("mVideo_pop");
        RecyclerView episodes = (RecyclerView) host.find("mCounts_content");
        // Row 8 shows no lock, while row 10 still shows one.
        assertEquals(View.GONE, episodes.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.mVideo_list_suo).getVisibility());
        assertEquals(View.VISIBLE, episodes.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.mVideo_list_suo).getVisibility());
    }

    @Test
    public void aTaskOfTheWelfarePageOpensVip() {
        host.tap("福利");
        WebView page = (WebView) host.find("mWeb_web");
        // The mission page (an H5 page on the app's web server) calls the app's bridge.
        WebFragment.AndroidInterface bridge = (WebFragment.AndroidInterface) shadowOf(page).getJavascriptInterface("AndroidInterface");
        // A DO_TASKS message with the task recharge must open VipActivity.
        bridge.receiveMessage("{\"type\":\"DO_TASKS\",\"task\":\"recharge\"}");
        host.settle();
        assertEquals(VipActivity.class, host.top().getClass());
    }

    private static boolean unlockPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only a popup that is showing and has the 充值 button counts as the unlock popup.
        return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.mAd_cz) != null;
    }
}
