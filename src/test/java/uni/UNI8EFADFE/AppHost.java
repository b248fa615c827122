package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import uni.UNI8EFADFE.model.SPUtils;

/**
 * The app's start command: launches MainActivity in the host against the stub server, then runs
 * the steps given in the system property "steps", separated by ';':
 * tab N | click ID | type ID TEXT | item ID N | back | wait MS | sms MOBILE | shot FILE.
 * After each step it prints the screen on top and its texts. "$SMS" in a step stands for the
 * last code the server sent. Without steps it accepts the consent and stops at the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        Host host = new Host();
        MainActivity main = host.launch();
        String steps = System.getProperty("steps", "click mShang_sure");
        show(host, "start");
        String sms = "";
        for (String step : steps.split(";")) {
            String[] w = step.trim().replace("$SMS", sms).split(" ", 3);
            switch (w[0]) {
                case "tab":
                    ViewGroup tabs = (ViewGroup) ((ViewGroup) host.find("bottom_bar")).getChildAt(0);
                    tabs.getChildAt(Integer.parseInt(w[1])).performClick();
                    host.settle();
                    break;
                case "click":
                    host.click(w[1]);
                    break;
                case "type":
                    host.type(w[1], w.length > 2 ? w[2] : "");
                    break;
                case "item":
                    host.item(w[1], Integer.parseInt(w[2]));
                    break;
                case "back":
                    host.back();
                    break;
                case "wait":
                    host.advance(Long.parseLong(w[1]));
                    break;
                case "sms":
                    sms = Host.server().lastSms(w[1]);
                    break;
                case "shot":
                    shot(host, w[1]);
                    break;
                case "":
                    continue;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            show(host, step.trim());
        }
        if (System.getProperty("steps") == null) {
            assertEquals("true", SPUtils.getInstance().getAgree());
            assertTrue(main.getBinding().mMainLin.getVisibility() == View.VISIBLE);
        }
    }

    private static void show(Host host, String step) {
        if (host.top() == null) {
            System.out.println("[" + step + "] -> (the app has closed)");
            return;
        }
        System.out.println("[" + step + "] -> " + host.top().getClass().getSimpleName()
                + (host.toast() != null ? " (toast: " + host.toast() + ")" : ""));
        for (View root : host.roots()) {
            System.out.println("    " + String.join(" | ", Host.texts(root)));
        }
    }

    private static void shot(Host host, String file) throws Exception {
        View root = host.top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
