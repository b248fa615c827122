package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each built screen of the older code version opens when its activity is started in the host,
 * with the extras its callers pass.
 */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    @Test
    public void eachOldScreenOpens() {
        Object[][] screens = {
                {uni.UNI8EFADFE.activity.PopActivity.class},
                {uni.UNI8EFADFE.activity.RewardRecordActivity.class},
                {uni.UNI8EFADFE.activity.hot.HotDetailsActivity.class},
                {uni.UNI8EFADFE.activity.login.BindActivity.class, "unid", "u1"},
                {uni.UNI8EFADFE.activity.login.OneloginActivity.class},
                {uni.UNI8EFADFE.activity.login.StartActivity.class},
                {uni.UNI8EFADFE.activity.mine.favotite.FavoriteActivity.class},
                {uni.UNI8EFADFE.activity.mine.money.AllantActivity.class},
                {uni.UNI8EFADFE.activity.mine.money.BindCardActivity.class, "id", ""},
                {uni.UNI8EFADFE.activity.mine.money.ChongRecordActivity.class},
                {uni.UNI8EFADFE.activity.mine.money.ConsuRecordActivity.class},
                {uni.UNI8EFADFE.activity.mine.money.GomoneyActivity.class},
                {uni.UNI8EFADFE.activity.mine.money.MayiRecordActivity.class},
                {uni.UNI8EFADFE.activity.mine.money.MymoneyActivity.class},
                {uni.UNI8EFADFE.activity.mine.promotion.InvitationActivity.class},
                {uni.UNI8EFADFE.activity.mine.promotion.PosterActivity.class},
                {uni.UNI8EFADFE.activity.mine.promotion.PromotionActivity.class},
                {uni.UNI8EFADFE.activity.mine.system.ExitActivity.class},
                {uni.UNI8EFADFE.activity.mine.system.SoundActivity.class},
                {uni.UNI8EFADFE.activity.mine.system.WebActivity.class, "title", "服务协议"},
                {uni.UNI8EFADFE.activity.mine.system.YoungPassActivity.class},
                {uni.UNI8EFADFE.activity.presonal.FindPhoneActivity.class, "phone", "13800000000"},
                {uni.UNI8EFADFE.activity.presonal.NewPhoneActivity.class},
                {uni.UNI8EFADFE.activity.presonal.NicknameActivity.class, "name", "n"},
                {uni.UNI8EFADFE.activity.presonal.PresonalActivity.class},
                {uni.UNI8EFADFE.activity.user.DetailsActivity.class, "title", "热播榜"},
                {uni.UNI8EFADFE.shortPlay.FinalResultActivity.class},
                {uni.UNI8EFADFE.shortPlay.ReachActivity.class},
                {uni.UNI8EFADFE.shortPlay.TreeActivity.class},
        };
        Host host = new Host();
        List<String> failed = new ArrayList<>();
        for (Object[] screen : screens) {
            Class<?> cls = (Class<?>) screen[0];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
            for (int i = 1; i < screen.length; i += 2) {
                intent.putExtra((String) screen[i], (String) screen[i + 1]);
            }
            try {
                host.start(intent, -1);
                host.settle();
                Activity top = host.top();
                if (top.getClass() != cls || top.isFinishing()
                        || top.findViewById(android.R.id.content) == null) {
                    failed.add(cls.getSimpleName() + " not shown, top " + top.getClass().getSimpleName());
                }
                top.finish();
                host.settle();
            } catch (RuntimeException e) {
                failed.add(cls.getSimpleName() + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
