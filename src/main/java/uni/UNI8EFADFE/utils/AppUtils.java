package uni.UNI8EFADFE.utils;

import android.content.Context;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: the API's reply check, dates, prices and screen sizes.
 */
public class AppUtils {
    /**
     * The "code" of a successful API reply.
     */
    public static final int SUCCESS = 200;

    /**
     * The "code" of a successful reply on the older screens' API.
     */
    public static final int LEGACY_SUCCESS = 10000;

    /**
     * True only when the decoded reply's code is the API's success code. Any other code (such
     * as 5000, a locked episode) or text that is not a JSON reply is false.
     */
    public static boolean code(String json) {
        return code(json, SUCCESS);
    }

    /**
     * True only when the reply's code is success, the given API's success code.
     */
    public static boolean code(String json, int success) {
        try {
            return new JSONObject(json).optInt("code", -1) == success;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String timestampToDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * A price in fen as yuan with two decimals.
     */
    public static String scoreToYuan(long fen) {
        return BigDecimal.valueOf(fen).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A record time in epoch milliseconds (as text) as "yyyy-MM-dd HH:mm"; other text is shown
     * as it is.
     */
    public static String make_time(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time.trim())));
        } catch (Exception e) {
            return time;
        }
    }

    /**
     * A picked date "yyyy年MM月dd日" as epoch milliseconds at the start of that day; 0 when it
     * cannot be read.
     */
    public static long convertDateToTimestamp(String date) {
        try {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long getCurrentMonthStartTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getCurrentMonthEndTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getCurrentMonthStartTimeInMillis());
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getPhoneWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhoneHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The MD5 of the text as 32 lower-case hex characters.
     */
    public static String getMd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
