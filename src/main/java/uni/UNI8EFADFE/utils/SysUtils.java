/*
 * Static helpers for package version lookup, toasts, a stored-token check, duration and
 * large-count text, device brand and model, and a network-state message. The two version getters
 * write into the public static fields appVersionCode and appVersionName, so those fields hold a
 * real value only after one of the getters has run. The other helpers keep no state beyond the
 * last Toast reference.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

import uni.UNI8EFADFE.model.SPUtils;

public class SysUtils {


    /**
     * Defaults to 0, is set only by getVersionID, and is left unchanged when the package lookup
     * fails.
     */
    public static int appVersionCode = 0;
    public static String appVersionName = "";// 版本名
    // 获取版本号
    public static int getVersionID(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            appVersionCode = packageInfo.versionCode;
            appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // On NameNotFoundException the earlier cached values stay in place and are returned.
        return appVersionCode;
    }

    // 获取版本名
    public static String getVersionname(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            appVersionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    private static Toast mToast;

    public static void Toast(Context context, String msg) {
        mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
    public static void Error(Context context, String msg) {
        // Messages containing "401" show nothing. Every other message shows the same fixed
        // server-error text, never msg itself, and a null msg throws.
        if (!msg.contains("401")) {
            Toast.makeText(context, "服务器似乎出问题了", Toast.LENGTH_SHORT).show();
        }
    }


    //Token判断
    public static boolean token() {
        String token = SPUtils.getInstance().getToken();
        // Appending "" turns a null token into "null", which fails both tests; any token shorter
        // than 5 characters or containing "null" counts as absent.
        if ((token + "").length() < 5 || (token + "").contains("null")) {
            return false;
        } else {
            return true;
        }

    }


    /**
     * s is whole seconds and must fit in an int, or parsing throws. 1000L makes the multiply long
     * so it cannot overflow. Formatted as a duration, e.g. "3661" gives "01:01:01"; hours go
     * past 23.
     */
    public static String Hourmin(String s) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // UTC keeps the Date built from seconds since the epoch from shifting by the device's zone
        // offset.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Long.valueOf(s);
        // Hours come from integer division, and minutes and seconds come from the formatted clock
        // text with its two hour digits cut off: 90000 gives "25" plus ":00:00", so "25:00:00".
        int intValue = Integer.parseInt(s);
        // 格式转换
        String d = (intValue / 3600 < 10 ? "0" : "") + (intValue / 3600)
                + sdf.format(new Date(intValue * 1000L)).substring(2);
        return d;
    }

    //手机品牌名称
    public static String phoneName(){
        return  Build.BRAND;
    }
    //手机型号
    public static String phoneModel(){
        return  Build.MODEL;
    }

    /**
     * Turns a digit-only count into short text. Values under 10000 stay as they are, values from
     * 10000 to below 100000000 are divided by 10000 with suffix "w", and larger values are divided
     * by 100000000 with suffix 亿. Empty, null or non-digit input such as "-5" or "1.5" gives "0".
     */
    public static String formatBigNum(String num) {
        if (StringUtils.isEmpty(num)) return "0";
        try {
            StringBuffer sb = new StringBuffer();
            //如果全是数字
            if (StringUtils.isNumeric(num)) {
                BigDecimal wan = new BigDecimal("10000");
                BigDecimal wanwan = new BigDecimal("100000");
                BigDecimal yi = new BigDecimal("100000000");
                String objec = "";
                String uuid = "亿";
                BigDecimal yu = new BigDecimal(num);
                if (yu.compareTo(wan) == -1) {
                    // BigDecimal drops leading zeros, so "0042" gives "42".
                    sb.append(yu.toString());
                    objec = "";
                    uuid = "";
                } else if ((yu.compareTo(wan) == 0 || yu.compareTo(wan) == 1)
                        && yu.compareTo(yi) == -1) {
                    // Values from 10000 up to below yi land here. Exact division by 10000 always ends,
                    // so divide needs no scale.
                    objec = yu.divide(wan).toString();
                    uuid = "w";
                } else if (yu.compareTo(wanwan) == 0 && yu.compareTo(wanwan) == 1
                        || yu.compareTo(yi) == -1) {
                    objec = yu.divide(wanwan).toString();
                } else if (yu.compareTo(yi) == 0
                        || yu.compareTo(yi) == 1) {
                    objec = yu.divide(yi).toString();
                } else {
                    objec = "";
                    uuid = "";
                }
                if (!"".equals(objec)) {
                    int yd = objec.indexOf(".");
                    // A whole quotient has no point and is appended in full: 120000 / 10000 gives
                    // 12, so "12w".
                    if (yd == -1) {
                        sb.append(objec);
                        sb.append(uuid);
                    } else {
                        // One decimal is kept by cutting, not rounding, and is dropped when it is
                        // 0: 123456 gives 12.3456, so "12.3w", and 10500 gives 1.05, so "1w".
                        if (!objec.substring(yd + 1, yd + 2).equals("0")) {
                            sb.append(objec.substring(0, yd + 2));
                            sb.append(uuid);
                        }else{
                            sb.append(objec.substring(0, yd));
                            sb.append(uuid);
                        }


                        };

                }
                if(sb.length()==0)
                {
                    return "0";
                }
                return sb.toString();
            } else {
                return  "0";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception returns the input string unchanged rather than "0".
            return num;
        }
    }




    /**
     * Returns one of four fixed messages. It gives the no-network text when there is no active
     * network or that network is not available; otherwise it gives Wi-Fi, mobile or other
     * according to the connection type.
     */
    public static String getNetworkStateName( Context context ){
        //获得系统的连接服务
        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService( Context.CONNECTIVITY_SERVICE );
        //获得网络连接信息
        NetworkInfo info = manager.getActiveNetworkInfo();
        if( info != null && info.isAvailable() ){
            int netType = info.getType();
            if( netType == ConnectivityManager.TYPE_WIFI ){
                return "当前网络是WIFI";
            }else if( netType == ConnectivityManager.TYPE_MOBILE ){
                return "当前为移动网络，请注意流量消耗";
            } else{
                return "其它方式";
            }
        }
        return  "当前无网络";
    }








}
