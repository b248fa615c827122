package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Each built screen of the older code version opens when its activity is started in the host,
 * with the extras its callers pass. A screen is built unless pom.xml's excludes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    @Test
    public void eachOldScreenOpens() throws Exception {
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
        String pom = new String(Files.readAllBytes(Paths.get("pom.xml")), StandardCharsets.UTF_8);
        Host host = new Host();
        List<String> failed = new ArrayList<>();
        for (String[] screen : screens) {
            if (pom.contains("<exclude>uni/UNI8EFADFE/" + screen[0].replace('.', '/') + ".java</exclude>")) {
                continue;
            }
            Class<?> cls = Class.forName("uni.UNI8EFADFE." + screen[0]);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
            for (int i = 1; i < screen.length; i += 2) {
                intent.putExtra(screen[i], screen[i + 1]);
            }
            try {
                host.start(intent, -1);
                host.settle();
                Activity top = host.top();
                if (top.getClass() != cls || top.isFinishing()
                        || top.findViewById(android.R.id.content) == null) {
                    failed.add(screen[0] + " not shown, top " + top.getClass().getSimpleName());
                }
                top.finish();
                host.settle();
            } catch (RuntimeException e) {
                failed.add(screen[0] + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
