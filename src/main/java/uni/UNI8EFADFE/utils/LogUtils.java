/*
 * Sends error messages to Logcat through error. debug and logOkHttp add a tag prefix and hand
 * their text to writeLog, which appends it to appLog.txt in a Log folder under the app's external
 * files directory. Writing needs AppStatus.application to be set first, since the folder path
 * comes from it.
 */
package uni.UNI8EFADFE.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import uni.UNI8EFADFE.base.AppStatus;

public class LogUtils {
    private static final String TAG = "LogUtils";
    private static final String LOG_FILE_NAME = "app_logs.txt";

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void debug(String message) {
        writeLog("appLog.txt", "[DEBUG]" + message);
    }
    public static void logOkHttp(String message) {
        writeLog("appLog.txt", "[ERROR]" + message);
    }
    public static void writeLog(String fileName, String content) {
        String pathStr = AppStatus.application.getExternalFilesDir(null) + File.separator + "Log/";
        try {
            File file = new File(pathStr);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The true flag opens the file for appending, so content is added after earlier
            // entries exactly as given, with no line break between calls. Any IOException is
            // printed and swallowed, so callers never see a failure.
            FileWriter writer = new FileWriter(pathStr + fileName, true);
            writer.write(content);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
