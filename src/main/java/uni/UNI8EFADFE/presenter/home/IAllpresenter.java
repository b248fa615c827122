/*
 * Contract for loading one page of series for a given suggestion id.
 */
package uni.UNI8EFADFE.presenter.home;

import android.content.Context;

public interface IAllpresenter {
    //获取全部页的视频
    public  abstract void loadData(int page, int spissue, String classid, Context context);
}
