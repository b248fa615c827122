/*
 * Keeps a few string values (oaid, visitor id, visitor flag, push id) in the private
 * SharedPreferences file "user_data" of AppStatus.application, which must already be set when the
 * first instance is built. getInstance hands out one shared instance; each setter commits its own
 * edit at once, and each getter returns "" for a missing key.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.content.SharedPreferences;

import uni.UNI8EFADFE.base.AppStatus;

public class ShareCache {
    //SharedPreferences信息表名
    public static final String FILE_NAME = "user_data";
    //唯一实例
    private static ShareCache shareCache;
    //SharedPreferences对象
    private SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;

    /**
     * Double-checked creation: the unlocked null test skips locking once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each building one.
     */
    public static ShareCache getInstance() {
        if (shareCache == null) {
            synchronized (SPUtils.class) {
                if (shareCache == null) shareCache = new ShareCache();
            }
        }
        return shareCache;
    }

    public ShareCache() {
        sharedPreferences = AppStatus.application.getSharedPreferences(ShareCache.FILE_NAME, Context.MODE_PRIVATE);
        //获取到编辑对象
        editor = sharedPreferences.edit();
    }

    //清空表信息
    public void clear() {
        // Removes every key in user_data through the editor made at construction; commit writes
        // before returning.
        editor.clear();
        editor.commit();
    }


    private static final String oaid = "oaid";

    public void setoaid(String profile_uri) {
        sharedPreferences.edit().putString(oaid, profile_uri).commit();
    }


    public String getoaid() {
        return sharedPreferences.getString(oaid, "");
    }


    private static final String visitorId = "visitorId";

    public void setvisitorId(String profile_uri) {
        sharedPreferences.edit().putString(visitorId, profile_uri).commit();
    }


    public String getvisitorId() {
        return sharedPreferences.getString(visitorId, "");
    }


    private static final String isVisitor = "isVisitor";

    public void setisVisitor(String profile_uri) {
        sharedPreferences.edit().putString(isVisitor, profile_uri).commit();
    }


    public String getisVisitor() {
        return sharedPreferences.getString(isVisitor, "");
    }

    private static final String jpushid = "jpush";
    public void setjpush(String id) {
        sharedPreferences.edit().putString(jpushid, id).commit();
    }
    public String getjpush() {
        return sharedPreferences.getString(jpushid, "");
    }

}
