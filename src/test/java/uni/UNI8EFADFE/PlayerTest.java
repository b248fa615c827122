/*
 * Drives the series player end to end under Robolectric through a Host, one test per viewer
 * action: playing and resuming, locked episodes and their unlock popup, rewarded ads and recharge,
 * speed, seeking, full screen, clearing the screen, likes and collects, sharing and the finish
 * page. Most tests begin with open(), which passes the consent and new-series popups, and then
 * play(), which starts the player and waits for its title. Helpers read state from the views and
 * from the latest popup window, and pick() and watchAd() return only once the unlock popup shows
 * or the current episode has an address. The popupSeen field links unlockPopup() and
 * pauseAfterPopup(), keeping unlock actions at least half a second of wall-clock time apart.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.activity.playvideo.FinishActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.activity.user.YoungOpenActivity;
import uni.UNI8EFADFE.model.SPUtils;

/**
 * The series player (VideoPlayActivity) against the stub server: loading, picking episodes, the
 * unlock popup and its three ways out, the controls, and the finish page. Series 112 (归途有灯) has
 * 36 episodes of which 1-8 are free; one rewarded ad unlocks two episodes, five ads a day.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The series most tests open; with episodes 1-8 free, index 8 is the first one pick() finds
     * locked.
     */
    private static final int SERIES = 112;
    /**
     * JUnit makes a new instance for each test method, so each test starts with its own Host.
     */
    private final Host host = new Host();

    /** Starts the app, agrees, closes the new-series popup and opens the player for a series. */
    private VideoPlayActivity open(int seriesId) {
        host.launch();
        host.click("mShang_sure");
        host.click("mNews_close");
        return play(seriesId);
    }

    /**
     * Starts the player on top of whatever is open. The title stays empty until the series has
     * loaded, so waiting for it means the later reads see real data.
     */
    private VideoPlayActivity play(int seriesId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class);
        intent.putExtra("seriesId", seriesId);
        host.start(intent, -1);
        until(() -> !text("mVideo_title").isEmpty());
        return (VideoPlayActivity) host.top();
    }

    /** Settles until the condition holds (replies can take a while on a busy machine). */
    private void until(BooleanSupplier condition) {
        // Makes at most 40 settle rounds, then checks once more, so a condition that never holds
        // fails the test instead of letting it go on quietly.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            host.settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The current episode has an address: it came with the series or from the play reply. */
    private boolean hasUrl() {
        // Reads the model that the short-video view's data manager holds as current; a source that
        // is not a TUIVideoSource, or one with an empty videoURL, counts as not playable yet.
        TUIPlaySource model = ((TUIShortVideoView) host.find("mVideo_shortview")).getDataManager().getCurrentModel();
        return model instanceof TUIVideoSource && !TextUtils.isEmpty(((TUIVideoSource) model).videoURL);
    }

    /** Picks the episode at this index in the episode popup. */
    private void pick(int index) {
        // The wait comes first because the player drops an unlock reply that arrives within 500 ms
        // of the last popup, so a pick made straight after one would be lost.
        pauseAfterPopup();
        host.click("mVideo_pop");
        // Indexes are zero-based: pick(8) opens 第9集 and pick(2) opens 第3集.
        host.item("mCounts_content", index);
        // A locked pick ends on the unlock popup, and a free or unlocked one ends on a playable
        // address; either way the method returns only after the player has answered.
        until(() -> unlockPopup() || hasUrl());
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private int progress() {
        return ((SeekBar) host.find("video_bottom_progress1")).getProgress();
    }

    /** Whether the current episode plays: its position moves on while time passes. */
    private boolean plays() {
        // Relies on the bar moving one step per played second: advancing 2000 ms must raise it by
        // at least 2, so a paused or locked episode returns false.
        int before = progress();
        host.advance(2000);
        return progress() >= before + 2;
    }

    /** A quick upward swipe over the player, to the next episode. */
    private void swipeUp() {
        // The gesture runs at mid width from 60% of the root's height up to 20%, in five events
        // over 80 ms: down, three moves of 10% each 20 ms apart, then up.
        View root = host.find("main");
        float x = root.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, root.getHeight() * 0.6f, 0));
        for (int i = 1; i <= 3; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, root.getHeight() * (0.6f - i * 0.1f), 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, root.getHeight() * 0.2f, 0));
        // Settles once so the change of page and the new episode's setup have run before the
        // caller reads the counter.
        host.settle();
    }

    private PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup window that has been dismissed since it was shown counts as none.
        return p != null && p.isShowing() ? p : null;
    }

    private boolean unlockPopup() {
        // The unlock popup is told apart from the episode list and other popups by its mAd_title
        // view.
        boolean shown = popup() != null && popup().getContentView().findViewById(R.id.mAd_title) != null;
        if (shown) {
            // Each sighting restarts the 500 ms window that pauseAfterPopup() waits out, so a test
            // that checks the popup twice waits from the later check.
            popupSeen = System.currentTimeMillis();
        }
        return shown;
    }

    /** When the unlock popup was last seen showing, by the wall clock. */
    private long popupSeen;

    /**
     * Lets half a second pass by the wall clock since the unlock popup was last seen, as it does
     * for a viewer: the player drops an unlock reply that comes within 500 ms of the last popup,
     * timed by System.currentTimeMillis, which Robolectric leaves real in the app's own classes
     * (advance() moves only the looper's clock).
     */
    private void pauseAfterPopup() {
        // Waits 510 ms, a 10 ms margin over the player's 500 ms; while popupSeen is still 0 the
        // loop ends at once.
        while (System.currentTimeMillis() < popupSeen + 510) {
            host.settle();
        }
    }

    private boolean shown(String id) {
        return host.find(id).getVisibility() == View.VISIBLE;
    }

    /** Watches the popup's ad to its end and closes it, as the viewer does. */
    private void watchAd() {
        host.click("mAd_btnAd");
        // VIDEO_MS and CLOSE_MS come from the ad class, so the looper time advanced here follows
        // its ad length and its close delay.
        host.advance(TTRewardVideoAd.VIDEO_MS);
        // The reward's report goes out now; the viewer closes the ad a second later.
        host.settle();
        host.settle();
        host.advance(TTRewardVideoAd.CLOSE_MS);
        // Ends like pick(): either the popup is back, with no reward given, or the episode now has
        // an address.
        until(() -> unlockPopup() || hasUrl());
    }

    @Test
    public void opensFromTheStartAndResumesAtTheWatchedEpisode() {
        host.launch();
        host.click("mShang_sure");
        host.click("mNews_close");
        host.tap("推荐");
        host.click("mRecommecd_all");
        assertTrue(host.top() instanceof VideoPlayActivity);
        // Takes the series id from the intent the feed built, so the later play() reopens that
        // same series.
        int seriesId = host.top().getIntent().getIntExtra("seriesId", 0);
        until(() -> !text("mVideo_title").isEmpty());
        // Depth 2 is the main screen with the player on top of it.
        assertEquals(2, host.depth());
        assertTrue(text("mVideo_title").matches(".+ \\| 全\\d+集"));
        assertFalse(text("mRecomm_jj").isEmpty());
        assertEquals("第1集", text("mVideo_counts"));
        assertTrue(plays());
        swipeUp();
        assertEquals("第2集", text("mVideo_counts"));
        assertTrue(plays());

        pick(2);
        assertEquals("第3集", text("mVideo_counts"));
        assertTrue(plays());
        // After the player is closed, reopening the same series must resume at 第3集, the last
        // episode watched, rather than at 第1集.
        host.click("mVideo_close");
        assertTrue(host.top() instanceof MainActivity);

        play(seriesId);
        assertEquals("第3集", text("mVideo_counts"));
        assertTrue(plays());
    }

    @Test
    public void lockedEpisodeStaysLockedWithoutAnAd() {
        open(SERIES);
        pick(8);
        assertEquals("第9集", text("mVideo_counts"));
        assertTrue(unlockPopup());
        assertEquals("蚂蚁券不足", text("mAd_title"));
        assertEquals("看广告免费看2集", text("mAd_btnAd"));
        // The recharge button is shown along with the ad offer, and the locked episode does not
        // play behind the popup.
        assertTrue(shown("mAd_cz"));
        assertFalse(plays());

        // Closing the popup sends the player back to 第1集, and picking 第9集 again brings the popup
        // back, so closing it unlocks nothing.
        host.click("mAd_close");
        assertFalse(unlockPopup());
        assertEquals("第1集", text("mVideo_counts"));

        pick(8);
        assertTrue(unlockPopup());
        assertFalse(plays());
    }

    @Test
    public void anAdUnlocksTheEpisodeAndTheNextOne() {
        open(SERIES);
        pick(8);
        // One ad unlocks both 第9集 and 第10集; index 10, 第11集, lies beyond that pair and brings the
        // popup back.
        watchAd();
        assertEquals("已解锁剧集，快去观看吧", host.toast());
        assertFalse(unlockPopup());
        assertEquals("第9集", text("mVideo_counts"));
        assertTrue(plays());

        pick(9);
        assertFalse(unlockPopup());
        assertTrue(plays());
        pick(10);
        assertTrue(unlockPopup());
    }

    @Test
    public void afterTheDailyAdsOnlyRechargeIsOffered() {
        open(SERIES);
        // Uses indexes 8, 10, 12, 14 and 16: five ads, each unlocking two episodes (9-10 through
        // 17-18), which uses up the day's five.
        for (int index = 8; index < 18; index += 2) {
            pick(index);
            assertTrue(shown("mAd_btnAd"));
            watchAd();
            assertTrue(plays());
        }
        // Index 18 is 第19集, which is still locked; with no ads left, only recharge is offered.
        pick(18);
        assertTrue(unlockPopup());
        assertFalse(shown("mAd_btnAd"));
        assertTrue(shown("mAd_cz"));
    }

    @Test
    public void rechargeOpensVipForTheSeriesAndAsksAgainWhenItReportsSuccess() {
        open(SERIES);
        pick(8);
        host.click("mAd_cz");
        Activity vip = host.top();
        assertTrue(vip instanceof VipActivity);
        // The VIP screen gets the id of the series being unlocked.
        assertEquals(SERIES, vip.getIntent().getIntExtra("seriesId", 0));
        host.advance(1000);
        // Waits out the popup window before the result comes back, so the player's new unlock
        // popup is not dropped.
        pauseAfterPopup();
        // A result code of 1 is what this test treats as a reported success; the player must then
        // show the unlock popup again.
        vip.setResult(1);
        vip.finish();
        until(this::unlockPopup);
        assertTrue(host.top() instanceof VideoPlayActivity);

        // Second round: finishing VIP with no result set must leave the player with no popup.
        host.click("mAd_cz");
        host.advance(1000);
        pauseAfterPopup();
        host.top().finish();
        host.settle();
        assertTrue(host.top() instanceof VideoPlayActivity);
        assertFalse(unlockPopup());
    }

    @Test
    public void teenModeRefusesALockedEpisode() {
        host.launch();
        host.click("mShang_sure");
        host.click("mNews_close");
        // Teen mode is turned on with the pass 1234 through its own screen before the player
        // opens.
        host.start(new Intent(RuntimeEnvironment.getApplication(), YoungOpenActivity.class), -1);
        host.type("mYoung_edit", "1234");
        host.click("mOn_sure");
        host.click("mYoung_confirm");
        assertTrue(host.top() instanceof MainActivity);
        play(SERIES);
        // In teen mode a locked episode gives only the 蚂蚁券不足 toast, and the player stays on 第1集.
        pick(8);
        assertEquals("蚂蚁券不足", host.toast());
        assertFalse(unlockPopup());
        assertEquals("第1集", text("mVideo_counts"));
    }

    @Test
    public void speedIsRememberedAndPlaysFaster() {
        open(SERIES);
        // Lets playback start before the speed changes.
        host.advance(1000);
        host.click("mVideo_bs");
        host.click("mPs_four");
        assertEquals(1.5f, SPUtils.getInstance().getBs(), 0f);
        int before = progress();
        // At 1.5x, 4000 ms of looper time adds exactly 4 × 1.5 = 6 steps.
        host.advance(4000);
        assertEquals(before + 6, progress());
    }

    @Test
    public void tappingTheBarSeeksThere() {
        open(SERIES);
        host.advance(1000);
        SeekBar bar = (SeekBar) host.find("video_bottom_progress1");
        // x is the middle of the track inside its paddings, so the tap seeks to half of the 01:00
        // episode: 30, with a tolerance of 1.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        host.settle();
        assertEquals(30, progress(), 1);
        // The time label begins with the position over the length, for example 00:30/01:00.
        assertTrue(text("mVideo_date").startsWith(String.format("00:%02d/01:00", progress())));
        assertTrue(plays());
    }

    @Test
    public void synopsisShowsTheSeries() {
        open(SERIES);
        host.click("mVideo_pop");
        // The synopsis is opened from the episode popup.
        host.click("mCounts_jj");
        assertEquals("归途有灯", text("mDesc_title"));
        assertEquals("全36集", text("mDesc_counts"));
        assertTrue(text("mDesc_desc").startsWith("简介：在外打拼十年的姐弟俩"));
    }

    @Test
    public void fullScreenSwapsTheBarsAndBack() {
        VideoPlayActivity player = open(SERIES);
        host.click("mVideo_screen");
        // The button only requests landscape; Robolectric does not turn the device, so rotate()
        // delivers the change.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        rotate(player, Configuration.ORIENTATION_LANDSCAPE);
        assertTrue(shown("mScreen_bar_one"));
        assertFalse(shown("mVideo_bar_two"));

        host.click("mScreen_close");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        rotate(player, Configuration.ORIENTATION_PORTRAIT);
        assertFalse(shown("mScreen_bar_one"));
        assertTrue(shown("mVideo_bar_two"));
        // The same instance stays on top, so the change neither recreated nor closed the player.
        assertTrue(host.top() == player);
    }

    /** The device turns as the screen asked; the activity handles the change itself. */
    private void rotate(Activity activity, int orientation) {
        // Copies the current configuration so that only the orientation differs, then calls
        // onConfigurationChanged directly, as happens when an activity handles rotation itself, so
        // nothing is recreated.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = orientation;
        activity.onConfigurationChanged(config);
        host.settle();
    }

    @Test
    public void swipingRightClearsTheScreenAndTheButtonBringsItBack() {
        VideoPlayActivity player = open(SERIES);
        View root = host.find("main");
        float y = root.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Starts 10 px from the left edge at half height and moves right by a fifteenth of the
        // width ten times, 10 ms apart, ending two thirds of the way across after 120 ms.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * root.getWidth() / 15f, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 10 + root.getWidth() * 2 / 3f, y, 0));
        // The 500 ms lets the slide finish before the translation is read.
        host.advance(500);
        // The bottom bar slides out by the full width, and mVideo_tcqp appears as the way back.
        assertEquals(root.getWidth(), host.find("mVideo_bar_two").getTranslationX(), 0f);
        assertTrue(shown("mVideo_tcqp"));

        host.click("mVideo_tcqp");
        host.advance(500);
        assertEquals(0f, host.find("mVideo_bar_two").getTranslationX(), 0f);
        assertFalse(shown("mVideo_tcqp"));
        assertTrue(host.top() == player);
    }

    @Test
    public void likeAndCollectAreKeptByTheServer() {
        open(SERIES);
        int likes = Integer.parseInt(text("mVideo_zan_counts"));
        int collects = Integer.parseInt(text("mVideo_shoucang_counts"));
        host.click("mVideo_zan");
        host.click("mVideo_shoucang");
        // Uses until() because the counts change only once the server replies.
        until(() -> text("mVideo_zan_counts").equals("" + (likes + 1)));
        until(() -> text("mVideo_shoucang_counts").equals("" + (collects + 1)));
        host.click("mVideo_close");

        // Reopening reads the counts from the server again, so they must still show the +1; a
        // second like tap then takes it back.
        play(SERIES);
        assertEquals("" + (likes + 1), text("mVideo_zan_counts"));
        assertEquals("" + (collects + 1), text("mVideo_shoucang_counts"));
        host.click("mVideo_zan");
        until(() -> text("mVideo_zan_counts").equals("" + likes));
    }

    @Test
    public void aSecondLikeTapBeforeTheReplyCountsOnce() {
        open(SERIES);
        int likes = Integer.parseInt(text("mVideo_zan_counts"));
        // Both clicks go to the view back to back, with no settle between them, so the second
        // lands before the first reply is handled.
        host.find("mVideo_zan").performClick();
        host.find("mVideo_zan").performClick();
        until(() -> text("mVideo_zan_counts").equals("" + (likes + 1)));
        // One more settle gives a late second reply the chance to show before the count is
        // checked.
        host.settle();
        assertEquals("" + (likes + 1), text("mVideo_zan_counts"));
    }

    @Test
    public void aGuestWhoSharesIsSentToLogin() {
        open(SERIES);
        host.click("mVideo_share");
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void afterTheLastEpisodeTheFinishPageOpensTheNextSeries() {
        open(SERIES);
        // Index 34 is 第35集, which is locked; the one ad unlocks 第35集 and 第36集, so pick(35) plays
        // straight away.
        pick(34);
        watchAd();
        pick(35);
        assertEquals("第36集", text("mVideo_counts"));
        // 60000 ms is the full 01:00 length of an episode, so 第36集 plays to its end.
        host.advance(60000);
        until(() -> host.top() instanceof FinishActivity && !text("mFinish_title").isEmpty());
        // The finish page gets the id of the finished series and shows the title of the next
        // series.
        assertEquals(SERIES, host.top().getIntent().getIntExtra("seriesId", 0));
        assertEquals("逆风归来的她", text("mFinish_title"));

        // After 6000 ms more, the finish page opens the next series, 101, in the player by itself.
        host.advance(6000);
        until(() -> host.top() instanceof VideoPlayActivity && !text("mVideo_title").isEmpty());
        assertEquals(101, host.top().getIntent().getIntExtra("seriesId", 0));
        assertEquals("逆风归来的她 | 全60集", text("mVideo_title"));
    }

    @Test
    public void tappingARecommendationOpensIt() {
        host.launch();
        host.click("mShang_sure");
        host.click("mNews_close");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishActivity.class);
        intent.putExtra("seriesId", 105);
        host.start(intent, -1);
        until(() -> !text("mFinish_title").isEmpty());
        // The first recommendation is series 111.
        host.item("mFinish_recy", 0);
        assertTrue(host.top() instanceof VideoPlayActivity);
        assertEquals(111, host.top().getIntent().getIntExtra("seriesId", 0));
        // Advancing 7000 ms, past the 6000 ms after which the finish page opened a series on its
        // own in the test above, must still leave 111 on top.
        host.advance(7000);
        assertEquals(111, host.top().getIntent().getIntExtra("seriesId", 0));
    }
}
