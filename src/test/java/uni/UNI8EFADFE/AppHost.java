package uni.UNI8EFADFE;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start command: starts the stub server, launches the manifest's launcher activity in
 * the host, on a phone of 360 by 740 dp, and runs the steps given in the system property "steps",
 * separated by ';':
 * tap ID-OR-TEXT (a view a person can see and reach) | type ID TEXT | item ID N | back | wait MS |
 * sms MOBILE | pull ID up|down | swipe ID up|down|left|right [N] (a finger's swipe over a pager,
 * list or wheel, N times) | wx CODE (WeChat answers the app's login request with this code) |
 * js NAME.METHOD MESSAGE (a page's call of its JS bridge) | allow (the permissions asked for) |
 * pick FILE (a camera's or gallery's answer).
 * After the start and each step it prints the shown screen (each view's id and text, popups and
 * dialogs first) and saves a PNG in target/screens; a step that ends the app's process prints
 * that the app has exited and ends the run. "$SMS" in a step is the last code the server sent.
 * Without steps it shows the first screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /** The last code the server sent by SMS, for "$SMS". */
    private String sms = "";

    @Test
    public void start() throws Exception {
        Host host = new Host();
        host.launch();
        File shots = new File(System.getProperty("shots", "target/screens"));
        shots.mkdirs();
        int n = 0;
        show(host, "start", new File(shots, n + "-start.png"));
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] w = step.trim().replace("$SMS", sms).split(" ", 3);
            if (w[0].isEmpty()) {
                continue;
            }
            Integer exit = Host.exitOf(() -> run(host, step, w));
            if (exit != null || ShadowProcess.wasKilled(android.os.Process.myPid())) {
                System.out.println("[" + step.trim() + "] -> the app has exited" + (exit != null ? " (status " + exit + ")" : ""));
                return;
            }
            n++;
            show(host, step.trim(), new File(shots, n + "-" + w[0] + ".png"));
        }
    }

    private void run(Host host, String step, String[] w) {
        switch (w[0]) {
            case "tap":
                host.tap(step.trim().substring(4).trim());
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
            case "wx":
                host.wechat(w[1]);
                break;
            case "pull":
                // pull ID up|down: a refresh list's load-more or refresh, as a finger would pull it
                View pulled = host.find(w[1]);
                boolean up = w.length > 2 && w[2].equals("up");
                if (pulled instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout) {
                    com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout) pulled;
                    if (up) refresh.autoLoadMore(); else refresh.autoRefresh();
                } else if (pulled instanceof uni.UNI8EFADFE.recycleview.PullRecyclerView) {
                    // It loads more once its list is scrolled to the last row, and refreshes as its spinner is pulled.
                    if (up) ((androidx.recyclerview.widget.RecyclerView) pulled.findViewById(R.id.recycler_view)).scrollBy(0, 100000);
                    else ((uni.UNI8EFADFE.recycleview.PullRecyclerView) pulled).autoRefresh();
                } else {
                    throw new IllegalArgumentException(w[1] + " is not a refresh list");
                }
                host.advance(2000);
                break;
            case "swipe":
                // swipe ID up|down|left|right [N]: a finger's swipe over a pager, list or wheel, N times
                String[] way = w.length > 2 ? w[2].split(" ") : new String[]{""};
                host.swipe(w[1], way[0], way.length > 1 ? Integer.parseInt(way[1]) : 1);
                break;
            case "js":
                host.js(w[1], w.length > 2 ? w[2] : "");
                break;
            case "allow":
                host.allow();
                break;
            case "pick":
                host.pick(new File(w[1]));
                break;
            case "sms":
                sms = Host.server().lastSms(w[1]);
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private static void show(Host host, String step, File png) throws Exception {
        if (host.top() == null) {
            System.out.println("[" + step + "] -> (the app has closed)");
            return;
        }
        System.out.println("[" + step + "] -> " + host.top().getClass().getSimpleName()
                + (host.toast() != null ? " (toast: " + host.toast() + ")" : ""));
        for (View root : host.roots()) {
            System.out.println("    " + String.join(" | ", Host.describe(root)));
        }
        // The screen, then each popup or dialog over it where its window's gravity puts it (the host
        // places no windows), dimming what lies behind as the window asks, as a person sees them.
        View root = host.top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        java.util.List<View> roots = host.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View window = roots.get(i).getRootView();
            android.graphics.Rect at = new android.graphics.Rect(0, 0, window.getWidth(), window.getHeight());
            if (i < roots.size() - 1 && window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
                if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Math.round(params.dimAmount * 255) << 24);
                }
                android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                        new android.graphics.Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
