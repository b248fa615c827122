/*
 * Checks older screens that are still built: eachOldScreenOpens starts each one from a table with
 * the string extras its callers pass, skips those pom.xml excludes, and collects every failure so
 * one broken screen does not hide the rest. Two more tests drive single older screens: the
 * withdrawal screen fed data by hand through its view callback, and the records date picker
 * stepped across months of different lengths, using helpers from WalletTest and MineTest.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import uni.UNI8EFADFE.activity.mine.money.AllantActivity;
import uni.UNI8EFADFE.activity.mine.money.GomoneyActivity;
import uni.UNI8EFADFE.bean.GoMoneybean;

/**
 * Each built screen of the older code version opens when its activity is started in the host,
 * with the extras its callers pass. A screen is built unless pom.xml's excludes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    @Test
    public void eachOldScreenOpens() throws Exception {
        // Each row is a class name under the package followed by key and value pairs, so the
        // HomeAllActivity row gives three string extras: title=t, id=1, type=1.
        String[][] screens = {
                {"activity.PopActivity"},
                {"activity.RewardRecordActivity"},
                {"activity.details.HomeAllActivity", "title", "t", "id", "1", "type", "1"},
                {"activity.details.HomeLookDeatailsActivity", "lookdetails", "0"},
                {"activity.hot.HotDetailsActivity"},
                {"activity.login.BindActivity", "unid", "u1"},
                {"activity.login.OneloginActivity"},
                {"activity.login.StartActivity"},
                {"activity.mine.favotite.BingewatchActivity"},
                {"activity.mine.favotite.FavoriteActivity"},
                {"activity.mine.money.AllantActivity"},
                {"activity.mine.money.BindCardActivity", "id", ""},
                {"activity.mine.money.ChongRecordActivity"},
                {"activity.mine.money.ConsuRecordActivity"},
                {"activity.mine.money.GomoneyActivity"},
                {"activity.mine.money.MayiRecordActivity"},
                {"activity.mine.money.MymoneyActivity"},
                {"activity.mine.promotion.InvitationActivity"},
                {"activity.mine.promotion.PosterActivity"},
                {"activity.mine.promotion.PromotionActivity"},
                {"activity.mine.system.ExitActivity"},
                {"activity.mine.system.SoundActivity"},
                {"activity.mine.system.WebActivity", "title", "服务协议"},
                {"activity.mine.system.YoungPassActivity"},
                {"activity.presonal.FindPhoneActivity", "phone", "13800000000"},
                {"activity.presonal.NewPhoneActivity"},
                {"activity.presonal.NicknameActivity", "name", "n"},
                {"activity.presonal.PresonalActivity"},
                {"activity.user.DetailsActivity", "title", "热播榜"},
                {"shortPlay.FinalResultActivity"},
                {"shortPlay.ReachActivity"},
                {"shortPlay.TreeActivity"},
        };
        // Read from the working directory so the skip list follows the build's own excludes.
        String pom = new String(Files.readAllBytes(Paths.get("pom.xml")), StandardCharsets.UTF_8);
        Host host = new Host();
        List<String> failed = new ArrayList<>();
        for (String[] screen : screens) {
            // An exact text match: activity.PopActivity is skipped only if the pom holds
            // <exclude>uni/UNI8EFADFE/activity/PopActivity.java</exclude> written just so.
            if (pom.contains("<exclude>uni/UNI8EFADFE/" + screen[0].replace('.', '/') + ".java</exclude>")) {
                continue;
            }
            // Only excluded classes are skipped, and ClassNotFoundException is not a
            // RuntimeException, so a listed class that cannot be found ends the test instead of
            // being recorded.
            Class<?> cls = Class.forName("uni.UNI8EFADFE." + screen[0]);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
            // Rows must hold whole key and value pairs; an odd row would read past its end outside
            // the try.
            for (int i = 1; i < screen.length; i += 2) {
                intent.putExtra(screen[i], screen[i + 1]);
            }
            try {
                host.start(intent, -1);
                host.settle();
                Activity top = host.top();
                // A screen fails if something else ends up on top, if it finishes itself on
                // opening, or if it has no content view.
                if (top.getClass() != cls || top.isFinishing()
                        || top.findViewById(android.R.id.content) == null) {
                    failed.add(screen[0] + " not shown, top " + top.getClass().getSimpleName());
                }
                // Closing and settling each screen keeps the next one from being judged against a
                // leftover top screen.
                top.finish();
                host.settle();
            } catch (RuntimeException e) {
                failed.add(screen[0] + ": " + e);
            }
        }
        // Comparing with an empty list makes a failure print every screen that failed and why.
        assertEquals(new ArrayList<String>(), failed);
    }

    /**
     * The older withdrawal, told of no balance, refuses an amount as above the balance; with a
     * balance and a card its request, which the server here does not serve, is shown as failed.
     */
    @Test
    public void olderWithdrawal() {
        Host host = new Host();
        GomoneyActivity screen = host.start(new Intent(RuntimeEnvironment.getApplication(), GomoneyActivity.class), -1);
        host.settle();
        // A null balance counts as no balance, so any amount typed is above it.
        screen.showDataGoMoney(new Gson().fromJson("{\"data\":{\"viewBean\":null}}", GoMoneybean.class));
        host.type("mGo_tixian_counts", "50");
        host.click("mGo_sure");
        assertEquals("超过可提现最大数量", host.toast());
        // Now with a balance of 100 and a card; the 50 typed earlier is still in the field for the
        // second click.
        screen.showDataGoMoney(new Gson().fromJson("{\"data\":{\"viewBean\":\"100\",\"userRealName\":\"张三\","
                + "\"bankName\":\"工商银行\",\"bankCardCode\":\"6222020000000000001\"}}", GoMoneybean.class));
        host.click("mGo_sure");
        // The failure appears in a separate window, found among the host's roots.
        assertTrue(Host.describe(host.roots().get(0)).contains("mBind_txt: 服务器似乎出问题了"));
    }

    /** The older records' date picker keeps real dates as months of other lengths are turned to. */
    @Test
    public void olderDatePickerKeepsRealDates() {
        Host host = new Host();
        host.start(new Intent(RuntimeEnvironment.getApplication(), AllantActivity.class), -1);
        host.settle();
        // Opens the picker, with the start date being changed first.
        host.click("mChong_date_check");
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // The start: January, then its 31st, then February.
        for (int i = 0; i < (13 - (now.get(Calendar.MONTH) + 1)) % 12; i++) WalletTest.turn(host, "month", true);
        // Steps the day from today's date up to 31, so from the 10th that is 21 steps.
        for (int i = now.get(Calendar.DATE); i < 31; i++) WalletTest.turn(host, "day", true);
        assertEquals(year + "-01-31", MineTest.text(host, "mPick_start_data"));
        WalletTest.turn(host, "month", true);
        Calendar february = new GregorianCalendar(year, Calendar.FEBRUARY, 1);
        // Turning from January 31 to February must clamp to February's last day, 28 or 29 in a
        // leap year, rather than make a date that does not exist.
        assertEquals(year + "-02-" + february.getActualMaximum(Calendar.DATE), MineTest.text(host, "mPick_start_data"));
        // The end: January again, and its 31st.
        host.click("mPick_end");
        // One month step the other way, with false, is expected to bring the end date to January.
        WalletTest.turn(host, "month", false);
        // Steps from February's last day up to 31, three steps when February has 28 days.
        for (int i = february.getActualMaximum(Calendar.DATE); i < 31; i++) WalletTest.turn(host, "day", true);
        assertEquals(year + "-01-31", MineTest.text(host, "mPick_end_data"));
    }
}
