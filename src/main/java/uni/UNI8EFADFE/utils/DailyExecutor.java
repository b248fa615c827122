package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Lets a task run once per calendar day. The day of the last run is kept in SharedPreferences,
 * so the limit holds across restarts.
 */
public class DailyExecutor {
    private static final String PREFS_NAME = "daily_executor";
    private static final String KEY_LAST_DATE = "last_date";

    private final SharedPreferences preferences;

    public DailyExecutor(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True on the first call of a day, which also records the day; false for every later call on
     * the same day.
     */
    public boolean canExecute() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        if (today.equals(preferences.getString(KEY_LAST_DATE, ""))) {
            return false;
        }
        preferences.edit().putString(KEY_LAST_DATE, today).apply();
        return true;
    }
}
