/*
 * Drives the app through Host against the stub server and checks both the screen and the server's
 * stored state. feed() brings each test to the 推荐 tab, and swipeTo turns the video pager and lets
 * pending replies land. served() reads page 1 back through the app's own presenter, so a like or
 * collect can be checked on the server side. smsLogin completes a login from the login screen with
 * the code the server last sent to that mobile.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.TUILandScapeActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.activity.user.SeachActivity;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Shortbean;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.Shortpresenter;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Shortview;

/** The 推荐 tab: the feed, its like/collect/share/series/landscape/search actions and login. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * JUnit makes a new instance of this class for each test method, so every test gets its own
     * host and launches the app afresh.
     */
    private final Host host = new Host();

    /** Starts the app, agrees, and switches to the 推荐 tab. */
    private TUIShortVideoView feed() {
        host.launch();
        // The two dialogs over the first screen are answered first, because tapping the tab below
        // needs a view a person can reach.
        host.click("mShang_sure");
        host.click("mNews_close");
        host.tap("推荐");
        return (TUIShortVideoView) host.find("mRem_shortview");
    }

    /** Turns the feed to video index, as a swipe does. */
    private void swipeTo(TUIShortVideoView view, int index) {
        // Turning the pager directly skips the gesture; settle then runs queued work, such as a
        // page load the new index triggers, so later asserts see its outcome.
        view.startPlayIndex(index);
        host.settle();
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private int icon(String id) {
        // Robolectric's shadow records the resource id the drawable was created from, so the shown
        // icon can be compared with R.mipmap constants.
        return shadowOf(((ImageView) host.find(id)).getDrawable()).getCreatedFromResId();
    }

    /** Feed page 1 as the server gives it to the app's session now. */
    private Shortbean.DataBean served(int index) {
        Shortbean[] reply = new Shortbean[1];
        // Only showData fills the slot; on either error callback reply[0] stays null and the read
        // at the end throws NullPointerException.
        new Shortpresenter(new Shortview() {
            @Override
            public void showData(Shortbean bean) {
                reply[0] = bean;
            }

            @Override
            public void showDataError(ErrorBean bean) {
            }

            @Override
            public void showDataErrorwuw() {
            }
        }).loadData(1, 10);
        host.settle();
        // index is a position within page 1, which the tests see holding 10 items, so it runs from
        // 0 to 9.
        return reply[0].getData().get(index);
    }

    /** From the login screen: an SMS login with a mobile. */
    private void smsLogin(String mobile) {
        assertTrue(host.top() instanceof LoginActivity);
        host.type("mLogin_phone", mobile);
        host.click("mLogin_hyzm");
        // The code comes from the stub server, which records each SMS it sends after the click
        // above.
        host.type("mLogin_yzm", Host.server().lastSms(mobile));
        host.click("mLogin_xieyi");
        host.click("mLogin_login");
    }

    @Test
    public void theFeedShowsEachItemAndAppendsTheNextPageAtTheLast() {
        TUIShortVideoView view = feed();
        assertEquals(10, view.getCurrentDataCount());
        assertEquals("逆风归来的她", text("mRecommend_name_counts"));
        assertTrue(text("mRecomm_jj").startsWith("被逐出家门的林晚"));
        assertEquals(Arrays.asList("都市", "逆袭"), Host.texts(host.find("mRemm_two_recy")));
        assertEquals("3.5w", text("mRecommend_zan_counts"));
        assertEquals("1.2w", text("mRecommend_collect_counts"));
        host.click("mReco_zk");
        assertTrue(host.find("mRecomm_jj_two").isShown());
        assertFalse(host.find("mReco_s_all").isShown());
        host.click("mReco_sq");
        assertTrue(host.find("mRecomm_jj").isShown());

        // Pages hold 10 items. Index 8 is not the last, so nothing loads. Index 9 is the last of
        // page 1 and appends page 2, giving 20. Index 10 is page 2's first item.
        swipeTo(view, 8);
        assertEquals(10, view.getCurrentDataCount());
        swipeTo(view, 9);
        assertEquals(20, view.getCurrentDataCount());
        swipeTo(view, 10);
        assertEquals("校园那些事", text("mRecommend_name_counts"));
    }

    @Test
    public void reachingTheLastItemAgainBeforeTheReplyAsksForOnePage() {
        TUIShortVideoView view = feed();
        // Three turns with no settle in between mean the second arrival at index 9 comes before
        // page 2's reply; a count of 20 rather than 30 shows that only one request was made.
        view.startPlayIndex(9);
        view.startPlayIndex(8);
        view.startPlayIndex(9);
        host.settle();
        assertEquals(20, view.getCurrentDataCount());
        swipeTo(view, 10);
        assertEquals("校园那些事", text("mRecommend_name_counts"));
    }

    @Test
    public void countsFromAHundredMillionUpAreShownInHundredMillions() {
        // 99999999 is just under one 亿 and prints as 9999.9w, with the tenths digit cut rather
        // than rounded up to 10000.0w; 150000000 divided by 100000000 gives 1.5亿.
        assertEquals("9999.9w", SysUtils.formatBigNum("99999999"));
        assertEquals("1.5亿", SysUtils.formatBigNum("150000000"));
    }

    @Test
    public void likeAndCollectChangeTheServersStateAndTheShownCounts() {
        TUIShortVideoView view = feed();
        swipeTo(view, 8);
        assertEquals("归途有灯", text("mRecommend_name_counts"));
        host.login("13800004104");
        int likes = Integer.parseInt(text("mRecommend_zan_counts"));
        int collects = Integer.parseInt(text("mRecommend_collect_counts"));
        assertEquals(R.mipmap.unlike, icon("mRecoommend_zan"));

        host.click("mRecoommend_zan");
        host.click("mRecoommend_collect");
        assertEquals(R.mipmap.like, icon("mRecoommend_zan"));
        assertEquals(R.mipmap.collect, icon("mRecoommend_collect"));
        assertEquals("" + (likes + 1), text("mRecommend_zan_counts"));
        assertEquals("" + (collects + 1), text("mRecommend_collect_counts"));
        // served reads page 1 again as this session, which proves the server stored the like and
        // the collect and not just the screen.
        Shortbean.DataBean item = served(8);
        assertTrue(item.isLiked() && item.isCollected());
        assertEquals(likes + 1, item.getLikeCount());
        assertEquals(collects + 1, item.getCollectCount());

        // A second click on each undoes it, both on screen and on the server.
        host.click("mRecoommend_zan");
        host.click("mRecoommend_collect");
        assertEquals(R.mipmap.unlike, icon("mRecoommend_zan"));
        assertEquals(R.mipmap.uncollect, icon("mRecoommend_collect"));
        assertEquals("" + likes, text("mRecommend_zan_counts"));
        item = served(8);
        assertFalse(item.isLiked() || item.isCollected());
        assertEquals(likes, item.getLikeCount());
        assertEquals(collects, item.getCollectCount());
    }

    @Test
    public void shareHandsTheWebPageToWeChatOnceLoggedIn() {
        feed();
        // Sharing without a session first opens the login screen; logging in returns to
        // MainActivity.
        host.click("mRecoommend_share");
        smsLogin("13800004101");
        assertTrue(host.top() instanceof MainActivity);

        host.click("mRecoommend_share");
        // With no WeChat package installed, the app only shows this toast and sends no intent.
        assertEquals("您还未安装微信客户端", host.toast());
        assertTrue(host.external.isEmpty());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package under WeChat's package name in Robolectric's package manager makes
        // the app treat WeChat as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        host.click("mRecoommend_share");
        // host.external collects intents aimed at other apps, so exactly one went to WeChat.
        assertEquals(1, host.external.size());
        Intent sent = host.external.get(0);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The SDK's Req can be rebuilt from the intent's extras to read what the app sent.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("蚂蚁看看App", req.message.title);
        assertTrue(((WXWebpageObject) req.message.mediaObject).webpageUrl.endsWith("#/sid=" + SPUtils.getInstance().getUserId()));
    }

    @Test
    public void watchTheWholeSeriesOpensItsPlayer() {
        feed();
        host.click("mRecommecd_all");
        assertTrue(host.top() instanceof VideoPlayActivity);
        // 101 is the series id of the feed's first item, passed as the seriesId extra.
        assertEquals(101, host.top().getIntent().getIntExtra("seriesId", -1));
    }

    @Test
    public void landscapePlaysTheSameVideoAndBackReturnsToTheFeed() {
        TUIShortVideoView view = feed();
        View feedPause = host.find("mRem_pause");
        assertFalse(feedPause.isShown());
        host.click("mRecommecd_hp");
        assertTrue(host.top() instanceof TUILandScapeActivity);
        assertEquals("逆风归来的她", text("mLand_name"));
        assertFalse(host.find("mPause").isShown());
        // A tap pauses the feed's own player: its layer hears of it.
        host.click("cl_landscape_container");
        assertTrue(host.find("mPause").isShown());
        assertEquals(View.VISIBLE, feedPause.getVisibility());

        host.back();
        assertTrue(host.top() instanceof MainActivity);
        // The same view instance is still there after back, so the feed was not rebuilt, and its
        // player has resumed.
        assertSame(view, host.find("mRem_shortview"));
        assertEquals(View.GONE, feedPause.getVisibility());
        // A video marked horizontal (isHorizontal 1) has no landscape button.
        swipeTo(view, 5);
        assertEquals("山海少年", text("mRecommend_name_counts"));
        assertFalse(host.find("mRecommecd_hp").isShown());
    }

    @Test
    public void theSearchIconOpensSearch() {
        feed();
        host.click("mChas_seach");
        assertTrue(host.top() instanceof SeachActivity);
        assertEquals("", host.top().getIntent().getStringExtra("input"));
    }

    @Test
    public void returningFromLoginShowsTheAccountsLikeAndCollectState() {
        feed();
        host.click("mRecoommend_share");
        smsLogin("13800004102");
        host.click("mRecoommend_zan");
        host.click("mRecoommend_collect");
        // Log out from the settings: a new guest session, while the feed still shows the like.
        host.tap("我的");
        host.click("mMine_setting");
        host.click("mSys_tcdl");
        host.click("confirm_button");
        host.back();
        host.tap("推荐");
        // The feed is not reloaded on logout, so the old account's like still shows.
        assertEquals(R.mipmap.like, icon("mRecoommend_zan"));

        host.click("mRecoommend_share");
        smsLogin("13800004103");
        assertTrue(host.top() instanceof MainActivity);
        // After a login as a different account, the icons show that account's state, which has
        // neither a like nor a collect.
        assertEquals(R.mipmap.unlike, icon("mRecoommend_zan"));
        assertEquals(R.mipmap.uncollect, icon("mRecoommend_collect"));
    }

    @Test
    public void withoutASessionOrAsAGuestTheActionsOpenLogin() {
        TUIShortVideoView view = feed();
        swipeTo(view, 8);
        String likes = text("mRecommend_zan_counts");
        // A guest (user id "0") collects and shares only after logging in.
        SPUtils.getInstance().setUserId("0");
        host.click("mRecoommend_collect");
        assertTrue(host.top() instanceof LoginActivity);
        host.click("mLogin_close");
        host.click("mRecoommend_share");
        assertTrue(host.top() instanceof LoginActivity);
        host.click("mLogin_close");
        // Liking and the whole series need a session token.
        SPUtils.getInstance().setToken("");
        host.click("mRecoommend_zan");
        assertTrue(host.top() instanceof LoginActivity);
        host.click("mLogin_close");
        host.click("mRecommecd_all");
        assertTrue(host.top() instanceof LoginActivity);
        host.click("mLogin_close");
        // None of the four clicks changed the count or the icons.
        assertEquals(likes, text("mRecommend_zan_counts"));
        assertEquals(R.mipmap.unlike, icon("mRecoommend_zan"));
        assertEquals(R.mipmap.uncollect, icon("mRecoommend_collect"));
    }
}
