/*
 * Opens each older player screen through open, which starts the app, gives consent, starts the
 * screen with the extras it reads, settles, and asserts that it is the top screen and not
 * finishing. Each test then checks one or two views the screen must show; the older and newer
 * paged players take a string "id" and an int "seriesId" respectively. The Host field is shared by
 * open and the tests, and JUnit makes a new instance, and so a new Host, for each test.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uni.UNI8EFADFE.activity.PlayListActivity;
import uni.UNI8EFADFE.activity.playvideo.ScreenPlayListActivity;
import uni.UNI8EFADFE.activity.video.FinishActivity;
import uni.UNI8EFADFE.activity.video.ScreenPlayActivity;

/**
 * Each player screen of the older version opens when it is started with the extras it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OldPlayersTest {
    private final Host host = new Host();

    /** Starts the screen after the app's start and consent, and checks it is the open top screen. */
    private Activity open(Class<? extends Activity> screen, Intent extras) {
        host.launch();
        host.click("mShang_sure");
        // The -1 passed to start is the same as in the other start calls that ask for no result
        // code.
        Activity activity = host.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras), -1);
        host.settle();
        assertEquals(activity, host.top());
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void seriesPlayerOfTheOlderApi() {
        Activity screen = open(PlayListActivity.class, new Intent().putExtra("id", "101"));
        assertTrue(screen.findViewById(R.id.mPlay_recy).isShown());
    }

    @Test
    public void pagedPlayerAndItsLandscapePlayer() {
        Activity list = open(uni.UNI8EFADFE.activity.video.PlayListActivity.class, new Intent().putExtra("id", "101"));
        assertTrue(list.findViewById(R.id.mPlay_list).isShown());
        // Started from the list screen with a seek of -1; the test only checks the landscape
        // screen comes on top and shows its list.
        Activity landscape = host.start(new Intent(list, ScreenPlayActivity.class).putExtra("id", "101").putExtra("seek", -1), 1000);
        host.settle();
        assertEquals(landscape, host.top());
        assertTrue(landscape.findViewById(R.id.mPlay_list).isShown());
    }

    @Test
    public void endOfSeriesCountsDown() {
        Activity screen = open(FinishActivity.class, new Intent());
        // The countdown starts at five seconds on opening.
        assertEquals("接下来为您播放(5s)", ((TextView) screen.findViewById(R.id.mFinish_date)).getText().toString());
    }

    @Test
    public void pagedPlayerOfTheNewerApiShowsTheSeries() {
        Activity screen = open(uni.UNI8EFADFE.activity.playvideo.PlayListActivity.class, new Intent().putExtra("seriesId", 101));
        assertEquals("逆风归来的她", ((TextView) screen.findViewById(R.id.mList_name)).getText().toString());
        assertEquals("第1集", ((TextView) screen.findViewById(R.id.counts)).getText().toString());
        // Its synopsis opens the series sheet.
        host.tap("mList_content");
        // The sheet is drawn in its own window, so it is looked for in the host's roots.
        assertTrue(Host.describe(host.roots().get(0)).contains("mPop_name: 逆风归来的她"));
        // Turned with the sheet open, the screen is made again; the sheet's copy closes.
        Activity again = host.recreate();
        assertFalse(again.isFinishing());
        assertEquals(1, host.roots().size());
    }

    @Test
    public void emptyLandscapeList() {
        // With no extras at all the screen must still open; open does all the checking.
        open(ScreenPlayListActivity.class, new Intent());
    }
}
