/*
 * Tests the search screen under Robolectric, each test with its own Host. searchScreen() starts
 * the app, passes the consent and new-series popups, marks the session as logged out and opens
 * search from the 推荐 feed, while search() types a word and submits it as the keyboard does. The
 * tests read which sections are visible and what each list shows. logIn() completes the SMS login
 * that a result or a recommendation opens while logged out, using the code the server last sent to
 * that mobile.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.activity.user.SeachActivity;
import uni.UNI8EFADFE.model.SPUtils;

/** The search screen: history, suggestions, results, clearing, recommendations and what a tap opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** The app started, consent given, and search opened from the 推荐 feed's search button. */
    private static Host searchScreen() {
        Host host = new Host();
        host.launch();
        host.click("mShang_sure");
        host.click("mNews_close");
        // No session yet (as before init has answered): the screens read user id "0" as logged out.
        SPUtils.getInstance().setUserId("0");
        host.tap("推荐");
        host.click("mChas_seach");
        assertTrue(host.top() instanceof SeachActivity);
        return host;
    }

    private static boolean shown(Host host, String id) {
        return host.find(id).getVisibility() == View.VISIBLE;
    }

    private static List<String> texts(Host host, String id) {
        return Host.texts(host.find(id));
    }

    /** Types a word and submits it with the keyboard's search key. */
    private static void search(Host host, String word) {
        host.type("mSeach_edit", word);
        ((EditText) host.find("mSeach_edit")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    @Test
    public void openingShowsTheHistoryAndRecommendations() {
        Host host = searchScreen();
        assertTrue(texts(host, "mSeach_recommend").contains("逆风归来的她"));
        // After one search, closing and reopening shows that word as the only history entry.
        search(host, "归途");
        host.click("mSeach_close");
        host.click("mChas_seach");
        assertTrue(shown(host, "mSeach_one_lin"));
        assertEquals(List.of("归途"), texts(host, "mSeach_history"));
    }

    @Test
    public void typingSuggestsAndSubmittingListsTheResults() {
        Host host = searchScreen();
        host.type("mSeach_edit", "归");
        assertTrue(shown(host, "mSeach_three_lin"));
        // Suggestions appear while typing, before submitting: both series that contain 归, in this
        // order.
        assertEquals(List.of("逆风归来的她", "归途有灯"), texts(host, "mSeach_tx_recy"));
        host.click("mSeach_seach");
        assertTrue(shown(host, "mSeach_two_lin"));
        assertTrue(texts(host, "mSeach_recy").containsAll(List.of("逆风归来的她", "归途有灯")));

        host.type("mSeach_edit", "没有这部剧");
        // A word that matches nothing shows mQuery_empty instead of the suggestion list while
        // typing.
        assertTrue(shown(host, "mQuery_empty") && !shown(host, "mSeach_tx_recy"));
        host.click("mSeach_seach");
        assertTrue(shown(host, "mSeach_two_lin"));
        assertTrue(shown(host, "mSeach_seach_empty") && !shown(host, "mSeach_recy"));
        assertEquals(List.of("暂无搜索结果"), Host.texts(host.find("mSeach_seach_empty")));
        host.click("mSeach_clean");
        // History lists the newest word first.
        assertEquals(List.of("没有这部剧", "归"), texts(host, "mSeach_history"));
    }

    @Test
    public void theTheatreSearchBarOpensTheResultsOfItsWord() {
        Host host = new Host();
        host.launch();
        host.click("mShang_sure");
        host.click("mNews_close");
        host.tap("mHome_seach_lin");
        assertTrue(host.top() instanceof SeachActivity);
        // The theatre tab's bar opens search with a word already in the box and its results
        // already listed.
        String word = ((TextView) host.find("mSeach_edit")).getText().toString();
        assertTrue(shown(host, "mSeach_two_lin"));
        assertTrue(texts(host, "mSeach_recy").contains(word));
    }

    @Test
    public void clearingTheHistoryEmptiesIt() {
        Host host = searchScreen();
        search(host, "归途");
        host.click("mSeach_clean");
        assertTrue(shown(host, "mSeach_history"));
        host.click("mSeach_delete");
        // After deleting, neither the history list nor its empty view shows, and reopening search
        // keeps the list hidden.
        assertTrue(!shown(host, "mSeach_history") && !shown(host, "mSeach_history_empty"));
        host.click("mSeach_close");
        host.click("mChas_seach");
        assertTrue(!shown(host, "mSeach_history"));
    }

    /** Logs in by SMS on the login screen that the search screen opened, and returns to search. */
    private static void logIn(Host host, String mobile) {
        assertTrue(host.top() instanceof LoginActivity);
        host.type("mLogin_phone", mobile);
        host.click("mLogin_hyzm");
        host.type("mLogin_yzm", Host.server().lastSms(mobile));
        host.click("mLogin_xieyi");
        host.click("mLogin_login");
        assertTrue(host.top() instanceof SeachActivity);
    }

    @Test
    public void aResultOpensLoginWhileLoggedOutThenThePlayer() {
        Host host = searchScreen();
        search(host, "归途");
        // The first tap, while logged out, opens login; once logIn() is back on search, the same
        // tap opens the player for series 112.
        host.item("mSeach_recy", 0);
        logIn(host, "17707010001");
        host.item("mSeach_recy", 0);
        assertTrue(host.top() instanceof VideoPlayActivity);
        assertEquals(112, host.top().getIntent().getIntExtra("seriesId", 0));
    }

    @Test
    public void aRecommendationOpensLoginWhileLoggedOutThenThePlayer() {
        Host host = searchScreen();
        // Index 1 of the recommendations is series 102.
        host.item("mSeach_recommend", 1);
        logIn(host, "17707010002");
        host.item("mSeach_recommend", 1);
        assertTrue(host.top() instanceof VideoPlayActivity);
        assertEquals(102, host.top().getIntent().getIntExtra("seriesId", 0));
    }
}
