// Stand-in for the Aliyun/Cicada player SDK's logger (not on Maven Central).
package com.cicada.player.utils;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
