package uni.UNI8EFADFE.activity.video.utils;

import android.util.Log;

/**
 * Debug log of the video pager screens.
 */
public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
