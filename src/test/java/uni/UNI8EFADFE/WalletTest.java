package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shawnlin.numberpicker.NumberPicker;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import uni.UNI8EFADFE.activity.money.AntBeansActivity;
import uni.UNI8EFADFE.activity.money.CostActivity;
import uni.UNI8EFADFE.activity.money.InvestActivity;
import uni.UNI8EFADFE.activity.money.MyWalletActivity;
import uni.UNI8EFADFE.activity.money.RewardrecordActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.activity.money.WithdrawalActivity;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.utils.ClickUtils;
import uni.UNI8EFADFE.wxapi.WXEntryActivity;

/**
 * The wallet, its four record screens, withdrawal to WeChat and the withdrawal records,
 * from the 我的 tab against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WalletTest.WeChat.class)
public class WalletTest {
    private static final AtomicInteger MOBILES = new AtomicInteger();
    private final Host host = new Host();
    private String userId;

    /**
     * The WeChat SDK's client side, as far as the app reaches it: WeChat is not on this host, so
     * the SDK's requests are kept here and WeChat is "installed" only where a test says so.
     */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class WeChat {
        static boolean installed;
        static final List<BaseReq> sent = new ArrayList<>();

        @Implementation
        protected boolean isWXAppInstalled() {
            return installed;
        }

        @Implementation
        protected int getWXAppSupportAPI() {
            return installed ? 0x28000000 : 0;
        }

        @Implementation
        protected boolean sendReq(BaseReq req) {
            if (!installed) {
                return false;
            }
            sent.add(req);
            return true;
        }

        /** The last request handed to WeChat, waiting for the requests that lead to it. */
        static <T extends BaseReq> T last(Host host, Class<T> type) {
            await(host, () -> !sent.isEmpty() && type.isInstance(sent.get(sent.size() - 1)));
            assertFalse("nothing was handed to WeChat", sent.isEmpty());
            return type.cast(sent.get(sent.size() - 1));
        }

        static void reset() {
            installed = false;
            sent.clear();
        }
    }

    /** WeChat answering the app: it starts the app's WXEntryActivity with the response, as its SDK channel does. */
    static void weChatAnswers(Host host, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x28000000;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"));
        host.start(intent, -1);
        host.settle();
    }

    /** A fresh user, logged in by SMS from the 我的 tab, which is shown again. Returns the user id. */
    static String login(Host host, String mobile) {
        host.launch();
        host.click("mShang_sure");
        host.click("mNews_close");
        host.tap("我的");
        host.click("mMine_wdqb");
        host.type("mLogin_phone", mobile);
        host.click("mLogin_hyzm");
        host.type("mLogin_yzm", Host.server().lastSms(mobile));
        host.click("mLogin_xieyi");
        host.click("mLogin_login");
        assertEquals(MainActivity.class, host.top().getClass());
        return SPUtils.getInstance().getUserId();
    }

    /** The guarded buttons (ClickUtils) take one tap a second: as if a second had passed since the last. */
    static void freshClicks() {
        try {
            java.lang.reflect.Field f = ClickUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(Host host, String idName) {
        return ((TextView) host.find(idName)).getText().toString();
    }

    @Before
    public void setUp() {
        WeChat.reset();
        freshClicks();
        userId = login(host, "1390000" + String.format("%04d", MOBILES.incrementAndGet()));
    }

    /**
     * Settles until the condition holds, for a chain of requests (one reply starting the next) or
     * PayTask's thread, which a single settle may end before.
     */
    static void await(Host host, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            host.settle();
        }
    }

    static void awaitToast(Host host, String toast) {
        await(host, () -> toast.equals(host.toast()));
        assertEquals(toast, host.toast());
    }

    /** The texts of the record list's rows, under the PullRecyclerView with this id. */
    static List<String> rows(Host host, String pullId) {
        return texts(host.find(pullId).findViewById(R.id.recycler_view));
    }

    /** The texts of the visible TextViews under the view, whether scrolled into sight or not. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** How many records the list holds. */
    static int count(Host host, String pullId) {
        RecyclerView list = host.find(pullId).findViewById(R.id.recycler_view);
        return ((BaseRecyclerAdapter<?>) list.getAdapter()).getDataCount();
    }

    /** Scrolls the record list to its end, as a finger would, which asks for the next page. */
    static void scrollToEnd(Host host, String pullId) {
        RecyclerView list = host.find(pullId).findViewById(R.id.recycler_view);
        list.scrollBy(0, 100000);
        host.settle();
    }

    /** Turns a wheel of the date picker one step with the d-pad, letting its scroll run out. */
    static void turn(Host host, String wheel, boolean down) {
        NumberPicker picker = (NumberPicker) host.find(wheel);
        int key = down ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP;
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            picker.computeScroll();
        }
        host.settle();
    }

    /** Picks years in the date picker: from this year plus fromYears to this year plus toYears, same day. */
    static void pickYears(Host host, String dateLin, int fromYears, int toYears) {
        host.click(dateLin);
        host.click("mPicker_start");
        for (int i = 0; i < Math.abs(fromYears); i++) turn(host, "year", fromYears > 0);
        host.click("mPicker_end");
        // One set of wheels serves both ends: they stand where the start left them.
        for (int i = 0; i < Math.abs(toYears - fromYears); i++) turn(host, "year", toYears > fromYears);
        host.click("confirm_button");
    }

    /** Wallet → 余额提现, once its platforms are in (they are asked for after the balance). */
    private void openWithdrawal() {
        host.click("mMymoney_tx");
        await(host, () -> ((RecyclerView) host.find("mTxfs_recy")).getAdapter() != null);
        assertEquals(2, ((RecyclerView) host.find("mTxfs_recy")).getAdapter().getItemCount());
    }

    /** Selects WeChat as the payout and binds it through WeChat's answer with the code. */
    private void bindWeChat(String code) {
        WeChat.installed = true;
        host.item("mTxfs_recy", 0);
        host.click("mTxfs_bd");
        SendAuth.Req req = WeChat.last(host, SendAuth.Req.class);
        assertEquals("snsapi_userinfo", req.scope);
        assertTrue(req.state.startsWith("wechat_bind_"));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = req.state;
        weChatAnswers(host, resp);
        assertEquals(WithdrawalActivity.class, host.top().getClass());
    }

    @Test
    public void walletShowsTheServersFiguresAndOpensItsScreens() {
        host.click("mMine_wdqb");
        assertEquals(MyWalletActivity.class, host.top().getClass());
        assertEquals("0", text(host, "mWallet_myq"));
        assertEquals("1.0", text(host, "mWallet_myd"));
        assertEquals("0", text(host, "mWallet_day"));
        assertEquals("0", text(host, "mWallet_jjk"));
        String[] entries = {"mMymoney_vest_type", "mMymoney_cost_type", "mMymoney_ant_type", "mMymoney_reward_type", "mMymoney_tx"};
        Class<?>[] screens = {InvestActivity.class, CostActivity.class, AntBeansActivity.class, RewardrecordActivity.class, WithdrawalActivity.class};
        for (int i = 0; i < entries.length; i++) {
            freshClicks();
            host.click(entries[i]);
            assertEquals(screens[i], host.top().getClass());
            host.back();
            assertEquals(MyWalletActivity.class, host.top().getClass());
        }
        android.app.Activity wallet = host.top();
        freshClicks();
        host.click("mMymoney_cz");
        assertEquals(VipActivity.class, host.top().getClass());
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void recordScreensListTheirOwnLedgerForTheMonth() {
        host.click("mMine_wdqb");
        host.click("mMymoney_reward_type");
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月")), text(host, "mReward_date_txt"));
        assertTrue(rows(host, "mReward_recy").containsAll(List.of("新人注册奖励", "+1.0蚂蚁豆")));
        host.back();
        freshClicks();
        host.click("mMymoney_ant_type");
        assertTrue(rows(host, "mAnt_recy").containsAll(List.of("新人注册奖励", "1.0蚂蚁豆")));
        host.back();
        freshClicks();
        host.click("mMymoney_vest_type");
        assertEquals(View.VISIBLE, host.find("mVest_empty").getVisibility());
        host.back();
        freshClicks();
        host.click("mMymoney_cost_type");
        assertEquals(View.VISIBLE, host.find("mCost_empty").getVisibility());
    }

    /** 20 a page; a range picked after a second page is listed from its own first page. */
    @Test
    public void aPickedDateRangeListsFromItsFirstPage() {
        // 21 recharges: VIP weeks ordered with Alipay, each paid by the test as the provider.
        host.click("mMine_cz");
        host.item("mVip_vip_recy", 0);
        host.item("mVip_payment", 1);
        host.click("mVip_xy_agree");
        for (int i = 0; i < 21; i++) {
            freshClicks();
            ShadowToast.reset();
            host.click("mVip_confim");
            awaitToast(host, "订单未支付");
            assertTrue(Host.server().markPaid(Host.server().lastOrderNo(userId)));
        }
        host.back();
        host.click("mRedeem_gdyh");
        host.back();
        freshClicks();
        host.click("mMine_wdqb");
        host.click("mMymoney_vest_type");
        assertEquals(20, count(host, "mVest_recy"));
        scrollToEnd(host, "mVest_recy");
        assertEquals(21, count(host, "mVest_recy"));
        pickYears(host, "mVest_date_lin", -1, 1);
        assertTrue(text(host, "mVest_date_txt").matches("\\d{4}年\\d\\d月\\d\\d日-\\d{4}年\\d\\d月\\d\\d日"));
        assertEquals(20, count(host, "mVest_recy"));
        pickYears(host, "mVest_date_lin", -2, -1);
        assertEquals(View.VISIBLE, host.find("mVest_empty").getVisibility());
    }

    @Test
    public void theDatePickerRefusesAnUnsetOrBackwardRange() {
        host.click("mMine_wdqb");
        host.click("mMymoney_reward_type");
        host.click("mReward_date_lin");
        host.click("confirm_button");
        assertEquals("请选择时间", host.toast());
        host.click("cancel_button");
        pickYears(host, "mReward_date_lin", 1, -1);
        assertEquals("开始时间不能大于结束时间", host.toast());
        assertTrue(rows(host, "mReward_recy").contains("新人注册奖励"));
    }

    @Test
    public void withdrawalRefusesWhatTheAppAndTheServerRefuse() {
        host.click("mMine_wdqb");
        openWithdrawal();
        host.click("mWith_sure");
        assertEquals("请输入金额", host.toast());
        host.type("mWith_money", "0.5");
        host.click("mWith_sure");
        assertEquals("请选择提现方式", host.toast());
        host.item("mTxfs_recy", 1);
        host.click("mTxfs_bd");
        assertEquals("暂未开放", host.toast());
        host.item("mTxfs_recy", 0);
        host.click("mWith_sure");
        assertEquals("请先绑定账号", host.toast());
        bindWeChat("bob.1");
        host.type("mWith_money", "1.01");
        host.click("mWith_sure");
        assertEquals("余额不足", host.toast());
        assertEquals(WithdrawalActivity.class, host.top().getClass());
    }

    @Test
    public void bindingAndUnbindingWeChat() {
        host.click("mMine_wdqb");
        openWithdrawal();
        bindWeChat("carol.1");
        assertEquals("绑定成功", host.toast());
        assertEquals("去解绑", text(host, "mTxfs_bd"));
        assertTrue(texts(host.find("mTxfs_recy")).contains("微信(已绑定)"));
        host.click("mTxfs_bd");
        assertEquals("解绑成功", host.toast());
        assertEquals("去绑定", text(host, "mTxfs_bd"));
        host.back();
        freshClicks();
        openWithdrawal();
        assertTrue(texts(host.find("mTxfs_recy")).contains("微信(未绑定)"));
    }

    @Test
    public void aWithdrawalIsReviewedThenItsPackageGoesToWeChat() {
        host.click("mMine_wdqb");
        openWithdrawal();
        bindWeChat("dave.1");
        host.type("mWith_money", "0.5");
        host.click("mWith_sure");
        assertEquals("提交成功", host.toast());
        host.back();
        freshClicks();
        host.click("mMine_wdqb");
        assertEquals("0.5", text(host, "mWallet_myd"));
        openWithdrawal();
        assertEquals("提现正在审核中", text(host, "mWith_sure"));
        host.click("mWith_record");
        assertTrue(rows(host, "mWith_recy").contains("提现0.50元到微信（审核中）"));
        String withdrawNo = Host.server().approveWithdrawal(userId);
        host.back();
        assertEquals("审核通过，确认提现", text(host, "mWith_sure"));
        host.click("mWith_sure");
        WXOpenBusinessView.Req req = WeChat.last(host, WXOpenBusinessView.Req.class);
        assertEquals("requestMerchantTransfer", req.businessType);
        assertTrue(req.query, req.query.matches("mchId=YOUR_MCH_ID&appId=YOUR_WECHAT_APP_ID&package=.+" + withdrawNo));
        assertFalse(loading());
        // A second tap finds nothing left to confirm: the error leaves no spinner behind.
        host.click("mWith_sure");
        awaitToast(host, "没有待确认的提现");
        assertFalse(loading());
    }

    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof android.app.ProgressDialog && dialog.isShowing();
    }
}
