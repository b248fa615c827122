/*
 * Contract for the home presenter's four loaders; each takes a Context, which Classpresenter uses
 * when reporting a failure.
 */
package uni.UNI8EFADFE.presenter.home;

import android.content.Context;

public interface IClasspresenter {
    //获取首页的视频
    public abstract void loadDatavideo(Context context);
    //获取首页的标题
    public  abstract void loadData(Context context);
    //获取任你看的页面视频
    public  abstract void loadDataLook(int page, int spissue, String classid, boolean check,Context context);
    //获取首页热门推荐
    void loadDataHome(int page, int size, Context context);
}
