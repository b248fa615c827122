/*
 * Stores the app's session values and settings in one private SharedPreferences file, user_data2,
 * through a shared instance that is built lazily. Each setter opens a new editor, writes one key
 * and commits synchronously, so the value is on disk when the setter returns; each getter reads
 * that key with a fixed default. AppStatus.application must be set before the first getInstance
 * call, because the constructor opens the file through it. Keys do not always match the method
 * names: setAd writes csj, setUserId writes user, setCounts_title writes counts and setTime writes
 * time_new.
 */
package uni.UNI8EFADFE.model;

import android.content.Context;
import android.content.SharedPreferences;

import uni.UNI8EFADFE.base.AppStatus;

public class SPUtils {
    public static final String FILE_NAME = "user_data2";
    /**
     * Editor taken once in the constructor and used only by clear; the setters open their own
     * editors instead.
     */
    private final SharedPreferences.Editor editor;
    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile SPUtils spUtils;
    private SharedPreferences sharedPreferences;


    /**
     * Public, so extra instances can be made; they open the same file by name and therefore read
     * and write the same values as the shared one.
     */
    public SPUtils() {
        sharedPreferences = AppStatus.application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * Double-checked locking: the check outside the lock skips locking once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each building
     * one.
     */
    public static SPUtils getInstance() {
        if (spUtils == null) {
            synchronized (SPUtils.class) {
                if (spUtils == null) {
                    spUtils = new SPUtils();
                }
            }
        }
        return spUtils;
    }


    /**
     * Removes every key in the file, including token and user, then commits; afterwards each
     * getter returns its default, for example "" from getToken and "0" from getUserId.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    //Token
    public void setToken(String pwd) {
        // commit writes to disk before it returns and reports success as a boolean, which this
        // setter and the others ignore.
        sharedPreferences.edit().putString("token", pwd).commit();
    }

    public String getToken() {
        // Gives "" when no token has been stored, including after clear.
        return sharedPreferences.getString("token", "");
    }

    //Agree
    public void setAgree(String pwd) {
        sharedPreferences.edit().putString("agree", pwd).commit();
    }

    public String getAgree() {
        return sharedPreferences.getString("agree", "");
    }


    //Icon
    public void setIcon(String pwd) {
        sharedPreferences.edit().putString("icon", pwd).commit();
    }

    public String getIcon() {
        return sharedPreferences.getString("icon", "");
    }

    //OAID
    public void setOaid(String pwd) {
        sharedPreferences.edit().putString("oaid", pwd).commit();
    }

    public String getOaid() {
        return sharedPreferences.getString("oaid", "");
    }


    //Key
    public void setKey(String pwd) {
        sharedPreferences.edit().putString("key", pwd).commit();
    }

    public String getKey() {
        return sharedPreferences.getString("key", "");
    }


    //游客模式
    public void setGuest(String pwd) {
        sharedPreferences.edit().putString("guest", pwd).commit();
    }

    public String getGuest() {
        return sharedPreferences.getString("guest", "");
    }


    //Channel
    public void setChannel(String pwd) {
        sharedPreferences.edit().putString("channel", pwd).commit();
    }

    public String getChannel() {
        return sharedPreferences.getString("channel", "");
    }


    //我的界面历史记录
    public void setCounts_title(int pwd) {
        // Stored under the key counts, not counts_title.
        sharedPreferences.edit().putInt("counts", pwd).commit();
    }

    public int getCounts_title() {
        return sharedPreferences.getInt("counts", 0);
    }

    //累计观看
    public void setTotal(int giftOfA) {
        sharedPreferences.edit().putInt("total", giftOfA).commit();
    }

    public int getTotal() {
        return sharedPreferences.getInt("total", 0);
    }


    //比例
    public void setBs(Float giftOfA) {
        // The boxed Float is unboxed for putFloat, so passing null throws NullPointerException.
        sharedPreferences.edit().putFloat("bs", giftOfA).commit();
    }

    public float getBs() {
        // Gives 0.0 when nothing has been stored.
        return sharedPreferences.getFloat("bs", 0);
    }


    //开屏
    public void setOpen(int giftOfA) {
        sharedPreferences.edit().putInt("open", giftOfA).commit();
    }

    public int getOpen() {
        return sharedPreferences.getInt("open", 0);
    }


    //Pass
    public void setPass(String giftOfA) {
        sharedPreferences.edit().putString("pass", giftOfA).commit();
    }

    public String getPass() {
        return sharedPreferences.getString("pass", "");
    }


    public void setVip(String pwd) {
        sharedPreferences.edit().putString("vip", pwd).commit();
    }

    public String getVip() {
        return sharedPreferences.getString("vip", "");
    }


    //充值类型
    public void settype(String pwd) {
        sharedPreferences.edit().putString("type", pwd).commit();
    }

    public String gettype() {
        return sharedPreferences.getString("type", "");
    }

    //Sid
    public void setsid(int pwd) {
        sharedPreferences.edit().putInt("sid", pwd).commit();
    }

    public int getsid() {
        return sharedPreferences.getInt("sid", 0);
    }


    //审核
    public void setState(int sid) {
        sharedPreferences.edit().putInt("state", sid).commit();
    }

    public int getState() {
        return sharedPreferences.getInt("state", 0);
    }

    //CP
    public void setCp(int cp) {
        sharedPreferences.edit().putInt("cp", cp).commit();
    }

    public int getCp() {
        return sharedPreferences.getInt("cp", 0);
    }


    //UserId
    public void setUserId(String pwd) {
        // Stored under the key user, not userId.
        sharedPreferences.edit().putString("user", pwd).commit();
    }

    public String getUserId() {
        // Defaults to the string "0" rather than "", unlike most string getters here.
        return sharedPreferences.getString("user", "0");
    }


    //折扣
    public void setZs(int pwd) {
        sharedPreferences.edit().putInt("zs", pwd).commit();
    }

    public int getZs() {
        return sharedPreferences.getInt("zs", 0);
    }

    public void setGary(String gary) {
        sharedPreferences.edit().putString("gary", gary).commit();
    }

    public String getGary() {
        return sharedPreferences.getString("gary", "");
    }


    //开屏
    public void setImage(String gary) {
        sharedPreferences.edit().putString("image", gary).commit();
    }

    public String getImage() {
        return sharedPreferences.getString("image", "");
    }


    //激励
    public void setJqqd(String jqqd) {
        sharedPreferences.edit().putString("jqqd", jqqd).commit();
    }

    public String getJqqd() {
        return sharedPreferences.getString("jqqd", "");
    }


    //穿山甲
    public void setAd(String jqqd) {
        // Stored under the key csj, not ad.
        sharedPreferences.edit().putString("csj", jqqd).commit();
    }

    public String getAd() {
        return sharedPreferences.getString("csj", "");
    }


    //提现绑定
    public void setFirst(String pwd) {
        sharedPreferences.edit().putString("first", pwd).commit();
    }

    public String getFirst() {
        return sharedPreferences.getString("first", "");
    }


    //Newcounts
    public void setNewcounts(String pwd) {
        sharedPreferences.edit().putString("newcounts", pwd).commit();
    }

    public String getNewcounts() {
        // Defaults to "0" rather than "".
        return sharedPreferences.getString("newcounts", "0");
    }


    //累计兑换
    public void setTcCounts(int count) {
        sharedPreferences.edit().putInt("tccounts", count).commit();
    }

    public int getTcCounts() {
        return sharedPreferences.getInt("tccounts", 0);
    }


    //次
    public void setTime(String time) {
        // Stored under the key time_new, not time.
        sharedPreferences.edit().putString("time_new", time).commit();
    }

    public String getTime() {
        return sharedPreferences.getString("time_new", "");
    }


}
