/*
 * Checks the 剧场 tab's lists, banner, search and config switches through Host against the stub
 * server. start() and loggedOut() bring a fresh app past the two opening dialogs, and start() then
 * logs in. The helpers read what the screen shows: row texts come from laid-out children and
 * counts come from adapters. Tests that change a server config value put the previous value back
 * in a finally block, even when an assertion fails.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.activity.user.SeachActivity;
import uni.UNI8EFADFE.model.SPUtils;

/** The 剧场 tab (fragment/HomeFragment), MainActivity's default tab, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /** The app started and agreed to, on the 剧场 tab, logged in. */
    private static Host start() {
        Host host = loggedOut();
        host.login("17606030001");
        return host;
    }

    /** The app started and agreed to, on the 剧场 tab, as a guest. */
    private static Host loggedOut() {
        Host host = new Host();
        host.launch();
        host.click("mShang_sure");
        host.click("mNews_close");
        return host;
    }

    private static List<String> rowTexts(Host host, String recycler, int idOfText) {
        RecyclerView list = (RecyclerView) host.find(recycler);
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so this returns the rows currently attached rather than
        // every adapter item; count() gives the adapter's full number.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(idOfText)).getText().toString());
        }
        return out;
    }

    private static int count(Host host, String recycler) {
        return ((RecyclerView) host.find(recycler)).getAdapter().getItemCount();
    }

    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Finishes the screens above MainActivity. */
    private static void backToMain(Host host) {
        // Needs MainActivity somewhere below. Each pass finishes the top screen and settles so
        // that the next one becomes top.
        while (!(host.top() instanceof MainActivity)) {
            host.top().finish();
            host.settle();
        }
    }

    /** Draws a frame of the top screen, as the display would (animated scrolls advance in draw). */
    private static void frame(Host host) {
        // A throwaway Canvas is enough, because drawing only drives the scroll animations forward.
        host.top().getWindow().getDecorView().draw(new Canvas());
    }

    private static int seriesId(Host host) {
        return host.top().getIntent().getIntExtra("seriesId", -1);
    }

    @Test
    public void eachTopTabLoadsItsChannelsRestylesAndScrollsToTheTop() {
        Host host = start();
        assertEquals(Arrays.asList("热播榜", "新剧", "完结"), rowTexts(host, "mHome_knxk_title", R.id.mLook_title));
        // No hardware layer while grey mode is off; compare the grey-mode test at the end.
        assertEquals(View.LAYER_TYPE_NONE, ((View) host.find("mHome_sw").getParent()).getLayerType());

        // Columns: the tab to click, its underline view, then the banner title, the channel row
        // and the first guess card expected after the switch.
        String[][] tabs = {
                {"mHome_dm", "mHome_view_dm", "山海少年", "热门动漫,新番", "山海少年"},
                {"mHome_sd", "mHome_view_sd", "龙门客栈异闻录", "古装,悬疑", "宫墙深深"},
                {"mHome_zr", "mHome_view_zr", "逆风归来的她", "甜宠,逆袭", "神医下山"},
                {"mHome_short", "mHome_view_short", "逆风归来的她", "热播榜,新剧,完结", "逆风归来的她"},
        };
        for (String[] tab : tabs) {
            // Scrolled down first, so the check at the end shows that the tab click returned the
            // page to the top.
            host.find("mHome_nest").scrollTo(0, 600);
            host.click(tab[0]);
            // The advance lets the loads answer, and the drawn frame completes the animated
            // scroll.
            host.advance(1000);
            frame(host);
            assertEquals(tab[0], tab[2], text(host, "mBanner_title"));
            assertEquals(tab[0], Arrays.asList(tab[3].split(",")), rowTexts(host, "mHome_knxk_title", R.id.mLook_title));
            assertEquals(tab[0], tab[4], rowTexts(host, "mHome_cnxk", R.id.mHome_video_title).get(0));
            TextView title = (TextView) host.find(tab[0]);
            assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
            // Text size in pixels divided by scaledDensity gives sp. The chosen tab is 20sp and
            // bold. Another tab is 14sp: mHome_dm when mHome_short is chosen, otherwise
            // mHome_short.
            assertEquals(20f, title.getTextSize() / title.getResources().getDisplayMetrics().scaledDensity, 0.01f);
            assertEquals(14f, ((TextView) host.find(tab[0].equals("mHome_short") ? "mHome_dm" : "mHome_short")).getTextSize()
                    / title.getResources().getDisplayMetrics().scaledDensity, 0.01f);
            // Only the chosen tab's underline is visible; the other three are GONE.
            for (String line : new String[]{"mHome_view_short", "mHome_view_dm", "mHome_view_sd", "mHome_view_zr"}) {
                assertEquals(line, line.equals(tab[1]) ? View.VISIBLE : View.GONE, host.find(line).getVisibility());
            }
            assertEquals(tab[0], 0, host.find("mHome_nest").getScrollY());
        }
    }

    @Test
    public void bannerShowsTheFirstNavChannelBlursItsBackdropAndOpensThePlayer() {
        Host host = start();
        assertEquals("逆风归来的她", text(host, "mBanner_title"));
        ImageView backdrop = (ImageView) host.find("mHome_mbl");
        // The blurred cover arrives later, so this polls in 100 ms steps for up to 5 s.
        for (int i = 0; i < 50 && backdrop.getDrawable() == null; i++) {
            host.advance(100);
        }
        assertNotNull("blurred cover behind the banner", backdrop.getDrawable());

        host.tap("mBanner_title");
        assertTrue(host.top() instanceof VideoPlayActivity);
        assertEquals(101, seriesId(host));
    }

    @Test
    public void onTabsTwoAndThreeTheBannerOpensOnlyWhenTheInitConfigAllowsIt() {
        // config returns the value it replaces, and the finally block puts that value back.
        String old = Host.server().config("app_dongman_active", "0");
        try {
            Host host = start();
            // With the value at 0, the banner on the mHome_dm and mHome_sd tabs leaves
            // MainActivity on top, while mHome_zr still opens the player for series 101.
            host.click("mHome_dm");
            host.tap("mBanner_title");
            assertTrue(host.top() instanceof MainActivity);
            host.click("mHome_sd");
            host.tap("mBanner_title");
            assertTrue(host.top() instanceof MainActivity);

            host.click("mHome_zr");
            host.tap("mBanner_title");
            assertTrue(host.top() instanceof VideoPlayActivity);
            assertEquals(101, seriesId(host));
        } finally {
            Host.server().config("app_dongman_active", old);
        }
    }

    @Test
    public void channelRowSelectsAChannelAndFillsTheGridWhoseCardsOpenThePlayer() {
        Host host = start();
        assertEquals("the grid shows at most 9 of 热播榜's 11", 9, count(host, "mHome_knxk_recy"));

        // Selecting channel 1 (新剧) refills the grid with its three series.
        host.item("mHome_knxk_title", 1);
        assertEquals(Arrays.asList("归途有灯", "错嫁千金", "重生之我在八零年代"), rowTexts(host, "mHome_knxk_recy", R.id.title));
        List<Integer> colours = new ArrayList<>();
        RecyclerView row = (RecyclerView) host.find("mHome_knxk_title");
        for (int i = 0; i < row.getChildCount(); i++) {
            colours.add(((TextView) row.getChildAt(i).findViewById(R.id.mLook_title)).getCurrentTextColor());
        }
        // Only the selected channel has white text; the others stay 0xff333333.
        assertEquals(Arrays.asList(0xff333333, 0xffffffff, 0xff333333), colours);

        // Card 1 of 新剧 opens series 110.
        host.item("mHome_knxk_recy", 1);
        assertTrue(host.top() instanceof VideoPlayActivity);
        assertEquals(110, seriesId(host));
    }

    @Test
    public void whileLoggedOutGridAndGuessCardsOpenLogin() {
        Host host = loggedOut();
        // No session yet (as before init has answered): the screens read user id "0" as logged out.
        SPUtils.getInstance().setUserId("0");
        host.item("mHome_knxk_recy", 0);
        assertTrue(host.top() instanceof LoginActivity);
        // The login screen is closed before the next card is tried.
        backToMain(host);
        host.item("mHome_cnxk", 0);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void guessYouLikeRefreshesToPageOneAndLoadsTheNextPagesUntilTheServerHasNoMore() {
        Host host = start();
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("mHome_sw");
        assertEquals(10, count(host, "mHome_cnxk"));

        // Page 1 holds 10. One load-more adds 2, giving 12, and a second adds none because the
        // server has no further page.
        refresh.autoLoadMore();
        host.advance(2000);
        assertEquals(12, count(host, "mHome_cnxk"));
        refresh.autoLoadMore();
        host.advance(2000);
        assertEquals(12, count(host, "mHome_cnxk"));

        // A refresh replaces the list with page 1 again, so the count returns to 10.
        refresh.autoRefresh();
        host.advance(2000);
        assertEquals(10, count(host, "mHome_cnxk"));
        // Card 9 of page 1 opens series 105.
        host.item("mHome_cnxk", 9);
        assertTrue(host.top() instanceof VideoPlayActivity);
        assertEquals(105, seriesId(host));
    }

    @Test
    public void hotSearchFlipperShowsTheServersWordsAndOpensSearch() {
        Host host = start();
        ViewGroup flipper = (ViewGroup) host.find("viewFlipper");
        List<String> words = new ArrayList<>();
        for (int i = 0; i < flipper.getChildCount(); i++) {
            words.add(((TextView) flipper.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("逆风归来的她", "总裁", "神医下山", "重生", "古装", "山海少年", "甜宠", "宫墙深深"), words);

        // The flipper's own timer does not run here: Robolectric reports the window as not shown.
        ((ViewFlipper) flipper).showNext();
        // After one showNext, child 1 (总裁) is the shown word, and clicking it opens search with
        // that word.
        TextView shown = (TextView) flipper.getChildAt(1);
        assertEquals(View.VISIBLE, shown.getVisibility());
        shown.performClick();
        host.settle();
        assertTrue(host.top() instanceof SeachActivity);
        assertEquals("总裁", host.top().getIntent().getStringExtra("input"));
        backToMain(host);

        // The search bar also passes the word the flipper shows, which is still 总裁.
        host.click("mHome_seach_lin");
        assertTrue(host.top() instanceof SeachActivity);
        assertEquals("总裁", host.top().getIntent().getStringExtra("input"));
    }

    @Test
    public void greyModeFromTheInitConfigGreysTheTab() {
        // Setting grey mode to 1 makes the tab's page draw on a hardware layer, unlike the
        // LAYER_TYPE_NONE seen in the first test.
        String old = Host.server().config("app_gray_mode", "1");
        try {
            Host host = start();
            View page = (View) host.find("mHome_sw").getParent();
            assertEquals(View.LAYER_TYPE_HARDWARE, page.getLayerType());
        } finally {
            Host.server().config("app_gray_mode", old);
        }
    }
}
