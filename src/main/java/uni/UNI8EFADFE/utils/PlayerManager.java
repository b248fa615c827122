/*
 * Tracks how long video plays each day. STARTED records a start time, and each PAUSED adds the
 * elapsed milliseconds to dailyPlayTime and saves the total under a date key in the
 * PlayerPreferences file. It then passes the total in seconds, with the video sid, to the
 * Datepresenter. One instance is shared through getInstance, and that instance is the presenter's
 * Timeview.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import uni.UNI8EFADFE.presenter.Datepresenter;
import uni.UNI8EFADFE.presenter.IDatepresenter;
import uni.UNI8EFADFE.view.Timeview;

/*
 * 视频时间监听
 * */

public class PlayerManager implements Timeview {
    private static PlayerManager instance;
    /**
     * Zero means nothing is being timed, so PAUSED only adds time after a STARTED has set this.
     */
    private long startTime = 0;
    private long dailyPlayTime = 0;
    private IDatepresenter datepresenter = new Datepresenter(this);
    private static final String PREFERENCES_NAME = "PlayerPreferences";
    private static final String DAILY_KEY = "DailyPlayTimeKey";

    private PlayerManager(Context context) {
        // 加载累计播放时间
        dailyPlayTime = loadDailyPlayTime(context);
        resetDailyPlayTimeIfNeeded(context);
    }

    /**
     * The context from the first call builds the instance and loads today's total. Later contexts
     * are used only through onPlayerStatusChanged.
     */
    public static synchronized PlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerManager(context);
        }
        return instance;
    }

    public void onPlayerStatusChanged(Context context, String status, String sid) {
        // status must not be null, because switching on a null String throws. Values other than
        // STARTED and PAUSED are ignored.
        switch (status) {
            case "STARTED":
                startTime = System.currentTimeMillis();
                break;
            case "PAUSED":
                // 停止计时并累加播放时间
                if (startTime > 0) {
                    long currentTime = System.currentTimeMillis();
                    long duration = currentTime - startTime;
                    dailyPlayTime += duration;
                    saveDailyPlayTime(context);
                }
                // Milliseconds become seconds with two decimals, so 12345 ms gives 12.35. The
                // value is sent even when nothing was added, such as on a pause with no earlier
                // start.
                String formattedTime = String.format("%.2f", (double) dailyPlayTime / 1000);
                startTime = 0;
                datepresenter.loadData(sid, formattedTime);
                break;
        }
    }

    private long loadDailyPlayTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getLong(getTodayKey(), 0);
    }

    private void saveDailyPlayTime(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(getTodayKey(), dailyPlayTime);
        editor.apply();
    }

    private void resetDailyPlayTimeIfNeeded(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        boolean containsTodayKey = preferences.contains(getTodayKey());

        if (!containsTodayKey) {
            // 当前日期的累计时间未初始化，重置为0
            dailyPlayTime = 0;
            saveDailyPlayTime(context);
        }
    }

    private String getTodayKey() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar months start at zero, so one is added. Month and day are zero-padded to two
        // digits, giving keys that end like -03-05.
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);

        return String.format("%d-%02d-%02d", year, month, day);
    }

    public long getTodayPlayTime() {
        return dailyPlayTime;
    }

}
