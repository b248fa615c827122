// Stand-in for the JPush SDK (cn.jpush.android), which Maven Central does not serve.
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Push switch. No push service exists here, so it only records the state and reports success. */
public final class JPushUPSManager {
    private static boolean pushOn = true;

    private JPushUPSManager() {
    }

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        pushOn = true;
        report(callBack);
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        pushOn = false;
        report(callBack);
    }

    private static void report(final UPSTurnCallBack callBack) {
        if (callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onResult(new TokenResult(null, 0));
            }
        });
    }
}
