/*
 * Drives the app's launch through Host and checks the consent screen, the main tabs, the session
 * saved in SPUtils, the update dialog and leaving the app. Each test builds its own Host and
 * launches. Most tests then agree to consent before checking anything else. The two update tests
 * publish a newer version on Host's server first, and in finally they restore "1.0.0" with 0, so
 * the other tests do not see an update. The last test calls AppUtils.code directly, with no
 * screen.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.utils.AppUtils;

/** The app's start: consent, the tabs, the stored session, the update check and leaving. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingShowsTheTabsWithTheServersSession() {
        Host host = new Host();
        MainActivity main = host.launch();
        // Before any click, the first root view must already offer the agree button with its
        // label.
        assertTrue(Host.describe(host.roots().get(0)).contains("mShang_sure: 同意"));
        host.click("mShang_sure");
        assertEquals(View.VISIBLE, main.getBinding().mMainLin.getVisibility());
        assertEquals(1, main.getBinding().bottomBar.getCurrentTab());
        assertEquals("true", SPUtils.getInstance().getAgree());
        // The length check only shows that a real token was stored; its value is not checked.
        assertTrue(SPUtils.getInstance().getToken().length() > 10);
        assertEquals("1", SPUtils.getInstance().getGuest());
        assertFalse(SPUtils.getInstance().getUserId().equals("0"));
    }

    @Test
    public void decliningClosesTheApp() {
        Host host = new Host();
        host.launch();
        host.click("mShang_false");
        // A null top activity means that declining finished every screen, and consent stays unset.
        assertNull(host.top());
        assertEquals("", SPUtils.getInstance().getAgree());
    }

    @Test
    public void aForcedNewerVersionShowsTheUpdateWithoutCancel() {
        // The second argument is 1 here and 0 in the restore; with 1 the dialog must hide its
        // cancel button.
        Host.server().publishVersion("9.9.9", 1);
        try {
            Host host = new Host();
            host.launch();
            host.click("mShang_sure");
            assertTrue(host.find("mBest_desc").isShown());
            assertEquals(View.GONE, host.find("cancel_button").getVisibility());
        } finally {
            Host.server().publishVersion("1.0.0", 0);
        }
    }

    @Test
    public void aNewerVersionThatContainsTheInstalledNameStillShowsTheUpdate() {
        // The app must still treat this version as newer and show the update.
        Host.server().publishVersion("11.0.0", 0);
        try {
            Host host = new Host();
            host.launch();
            host.click("mShang_sure");
            assertTrue(host.find("mBest_desc").isShown());
        } finally {
            Host.server().publishVersion("1.0.0", 0);
        }
    }

    @Test
    public void backTwiceLeaves() {
        Host host = new Host();
        host.launch();
        host.click("mShang_sure");
        host.back();
        assertEquals("再按一次退出程序", host.toast());
        // The first press only shows the toast, and the process is still alive.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The second press ends the process; the JVM's exit is refused here so the test lives on.
        assertEquals(Integer.valueOf(0), Host.exitOf(host::back));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void onlyTheSuccessCodeCountsAsSuccess() {
        // Only code 200 is true; code 5000 and text that is not JSON both give false and do not
        // throw.
        assertTrue(AppUtils.code("{\"code\":200,\"msg\":\"success\"}"));
        assertFalse(AppUtils.code("{\"code\":5000,\"msg\":\"locked\"}"));
        assertFalse(AppUtils.code("not json"));
    }
}
