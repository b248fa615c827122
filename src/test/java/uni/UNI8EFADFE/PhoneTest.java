package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/**
 * The screens on a phone of 360 by 740 dp, followed by touch from the start: each control on each
 * screen has a size, lies on the screen and is not covered, and each tap reaches its control.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneTest {
    private Host host;

    @Test
    public void eachScreenFromTheStartCanBeSeenAndReached() {
        host = new Host();
        host.launch();
        look();
        tap("mShang_sure");
        tap("mNews_close");
        tap("mHome_seach_lin");
        back();
        // A series opens under its guide, which a tap anywhere closes.
        host.tap("总裁的替身新娘");
        host.advance(1000);
        tap("mVideo_zs");
        tap("mVideo_pop");
        back();
        tap("推荐");
        tap("福利");
        tap("我的");
        tap("mMine_setting");
        tap("关于我们");
        back();
        back();
        tap("mMine_xgzl");
        host.type("mLogin_phone", "13800000000");
        tap("mLogin_hyzm");
        host.type("mLogin_yzm", Host.server().lastSms("13800000000"));
        tap("mLogin_xieyi");
        tap("mLogin_login");
        tap("mMine_wdqb");
    }

    /** A finger's tap, then a second, as a person waits between taps. */
    private void tap(String idOrText) {
        host.tap(idOrText);
        host.advance(1000);
        look();
    }

    private void back() {
        host.back();
        host.advance(1000);
        look();
    }

    private void look() {
        for (View root : host.roots()) {
            assertEquals(host.top().getClass().getSimpleName(), Collections.emptyList(), Host.faults(root));
        }
    }
}
