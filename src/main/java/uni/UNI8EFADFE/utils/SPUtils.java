/*
 * Keeps user and playback settings as typed entries in the private SharedPreferences file
 * user_data, reached through one shared instance from getInstance. Each setter writes one fixed
 * key with its own editor and commit, so the value is on disk when the call returns. Each getter
 * reads the same key and returns an empty string for text, or zero for numbers, when the key is
 * absent. AppStatus.application must be set before first use, because the constructor opens the
 * file through it.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.content.SharedPreferences;

import uni.UNI8EFADFE.base.AppStatus;

public class SPUtils {
    //这个是外部提供的该类的唯一的一个实例
    private static SPUtils spUtils = null;
    //存储用户信息的固定文件名称--user_data
    public static final String FILE_NAME = "user_data";
    private SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building an instance.
     */
    public static SPUtils getInstance() {
        if (spUtils == null) {
            synchronized (SPUtils.class) {
                if (spUtils == null)
                    spUtils = new SPUtils();
            }
        }
        return spUtils;
    }

    public SPUtils() {
        sharedPreferences = AppStatus.application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // This one editor is reused only by clear; the setters do not use it.
        editor = sharedPreferences.edit();
    }

    /**
     * 清空所有的存储数据
     */
    public void clear() {
        // Removes every key in user_data, including the user id and all flags below. commit writes
        // synchronously, so reads after the call get their defaults.
        editor.clear();
        editor.commit();
    }

    /*
     * 是否已经登录
     * */
    public void setph(String status) {
        // commit blocks the calling thread until the write finishes, and every setter below
        // follows the same pattern.
        sharedPreferences.edit().putString("ph", status).commit();
    }

    public String getph() {
        // An absent key yields the empty string, so callers cannot tell an unset key from a stored
        // empty value.
        return sharedPreferences.getString("ph", "");
    }
    /*
     * 是否已经push
     * */
    public void setpush(String push) {
        sharedPreferences.edit().putString("push", push).commit();
    }

    public String getpush() {
        return sharedPreferences.getString("push", "");
    }
    /*
     * icon
     * */
    public void seticon(String icon) {
        sharedPreferences.edit().putString("icon", icon).commit();
    }

    public String geticon() {
        return sharedPreferences.getString("icon", "");
    }
    /*
     * checkposition
     * */
    public void setCheckposition(String checkposition) {
        sharedPreferences.edit().putString("checkposition", checkposition).commit();
    }

    public String getCheckposition() {
        return sharedPreferences.getString("checkposition", "");
    }
    /*
     * position
     * */
    public void setposition(String position) {
        sharedPreferences.edit().putString("position", position).commit();
    }

    public String getposition() {
        return sharedPreferences.getString("position", "");
    }
    /*
     * 标题名
     * */
    public void settitle(String title) {
        sharedPreferences.edit().putString("title", title).commit();
    }

    public String gettitle() {
        return sharedPreferences.getString("title", "");
    }

    public void settitlePosition() {
    }
    /*
     * 是否同意协议
     * */
    public void setagree(String status) {
        sharedPreferences.edit().putString("agree", status).commit();
    }

    public String getagree() {
        return sharedPreferences.getString("agree", "");
    }

    /*
     * 是否已经登录
     * */
    public void setty(String status) {
        sharedPreferences.edit().putString("ty", status).commit();
    }

    public String getty() {
        return sharedPreferences.getString("ty", "");
    }

    /*
     * 青少年模式
     * */
    public void setyoungsters(String youngsters) {
        sharedPreferences.edit().putString("youngsters", youngsters).commit();
    }

    public String getyoungsters() {
        return sharedPreferences.getString("youngsters", "");
    }
    /*
     * 青少年模式
     * */
    public void setyoungopen(String olderItems) {
        // Writes to youngopen, a different key from youngsters, so the two values are set and read
        // independently.
        sharedPreferences.edit().putString("youngopen", olderItems).commit();
    }

    public String getyoungopen() {
        return sharedPreferences.getString("youngopen", "");
    }

    /*
     * 当前区域
     * */
    public void setdq(String dq) {
        sharedPreferences.edit().putString("dq", dq).commit();
    }

    public String getdq() {
        return sharedPreferences.getString("dq", "");
    }

    /*
     * 是否已经登录
     * */
    public void setys(String status) {
        sharedPreferences.edit().putString("ys", status).commit();
    }

    public String getys() {
        return sharedPreferences.getString("ys", "");
    }

    /*
     * 是否为未登录
     * */
    public void setwl(String status) {
        sharedPreferences.edit().putString("wl", status).commit();
    }

    public String getwl() {
        return sharedPreferences.getString("wl", "");
    }

    public void setUserId(String value) {
        // Stored under the lowercase key userid, which getUserId must spell the same way to find
        // the value.
        sharedPreferences.edit().putString("userid", value).commit();
    }


    public String getUserId() {
        return sharedPreferences.getString("userid", "");
    }

    public void setcsj(String value) {
        sharedPreferences.edit().putString("csj", value).commit();
    }


    public String getcsj() {
        return sharedPreferences.getString("csj", "");
    }

    /*
     * 头像
     * */
    public void setimgcache(String imgcache) {
        sharedPreferences.edit().putString("imgcache", imgcache).commit();
    }

    public String getimgcache() {
        return sharedPreferences.getString("imgcache", "");
    }

    /*
     * 次数时间戳
     * */
    public void settimestamp(String timestamp) {
        // The timestamp is kept as text, so callers convert it to a number themselves.
        sharedPreferences.edit().putString("timestamp", timestamp).commit();
    }

    public String gettimestamp() {
        return sharedPreferences.getString("timestamp", "");
    }

    /*
     * keyPath
     * */
    public void setkey(String key) {
        sharedPreferences.edit().putString("key", key).commit();
    }

    public String getkey() {
        return sharedPreferences.getString("key", "");
    }

    /*
     * 红点
     * */
    public void setred(String key) {
        sharedPreferences.edit().putString("red", key).commit();
    }

    public String getred() {
        return sharedPreferences.getString("red", "");
    }

    /*
     * 跳转
     * */
    public void setmain(String main) {
        sharedPreferences.edit().putString("main", main).commit();
    }

    public String getmain() {
        return sharedPreferences.getString("main", "");
    }

    /*
     * 详情传值
     * */
    public void setserid(String serid) {
        sharedPreferences.edit().putString("serid", serid).commit();
    }

    public String getserid() {
        return sharedPreferences.getString("serid", "");
    }

    /*
     * 切换传值
     * */
    public void setname(String term) {
        sharedPreferences.edit().putString("name", term).commit();
    }

    public String getname() {
        return sharedPreferences.getString("name", "");
    }

    public void setnum(String nums) {
        sharedPreferences.edit().putString("num", nums).commit();
    }

    public String getnum() {
        return sharedPreferences.getString("num", "");
    }

    /**
     * bs is unboxed on the way in, so a null Float throws NullPointerException.
     */
    public void setbs(Float bs) {
        sharedPreferences.edit().putFloat("bs", bs).commit();
    }
    /*
     * 倍数
     * */

    public float getbs() {
        // Returns 0 when nothing has been stored or after clear has run.
        return sharedPreferences.getFloat("bs", 0);
    }

    public void setduration(long duration) {
        // Stored as a long under duration. getduration reads it back and returns 0 when it is
        // absent.
        sharedPreferences.edit().putLong("duration", duration).commit();
    }


    public long getduration() {
        return sharedPreferences.getLong("duration", 0);
    }

    public void setdc(long dc) {
        sharedPreferences.edit().putLong("dc", dc).commit();
    }


    public long getdc() {
        // As with getduration, 0 means the key was never written or was cleared.
        return sharedPreferences.getLong("dc", 0);
    }

    /*
     * 类型
     * */

    public void settype(String type) {
        // Stored under type. Like the other string getters, gettype returns the empty string once
        // clear has run.
        sharedPreferences.edit().putString("type", type).commit();
    }


    public String gettype() {
        return sharedPreferences.getString("type", "");
    }

    /*
     * 视频id
     * */

    public void setsid(String sid) {
        sharedPreferences.edit().putString("sid", sid).commit();
    }


    public String getsid() {
        return sharedPreferences.getString("sid", "");
    }

    public void settz(String tz) {
        sharedPreferences.edit().putString("tz", tz).commit();
    }


    public String gettz() {
        // A new setting should follow the same shape: a fixed key, put and commit in the setter,
        // and a getter with a matching default.
        return sharedPreferences.getString("tz", "");
    }


}
