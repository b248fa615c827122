// Stand-in for a thread utility of the Kuaishou ad SDK (com.kwad.sdk), which Maven Central does not serve.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

/** Main-thread helper. */
public final class bw {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private bw() {
    }

    /** Runs at once when already on the main thread, otherwise posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
