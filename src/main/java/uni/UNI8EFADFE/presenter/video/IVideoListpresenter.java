/*
 * Declares the requests behind a series screen: series data, the last watched episode, collect and
 * like with their undo, watch history, paid-video record and ad play. Every method returns void,
 * so results have to come back through a callback object rather than a return value. The Context
 * parameters are passed through for error display by the implementation.
 */
package uni.UNI8EFADFE.presenter.video;

import android.content.Context;

import java.util.ArrayList;

public interface IVideoListpresenter {
    // 通过该方法可以获取某个系列的数据
    void loadData(String seriesId,Context context);
    // 通过该方法可以获取当前用户在某个系列中最后一次观看的剧集编号
    void loadDataCurrentItemType(String seriesId);
    // 通过该方法可以收藏某个系列
    void loadCollection(String seriesId, int type,Context context);
    // 通过该方法可以取消某个系列的收藏状态
    void unloadCollection(String seriesId, int type,Context context);
    // 通过该方法可以点赞某个系列
    void loadZan(String seriesId, int type,Context context);
    // 通过该方法可以取消某个系列的点赞
    void unloadZan(String seriesId,int type,Context context);
    // 通过该方法可以更新当前用户所观看的系列和剧集
    void loadDataHistory(String seriesId,String videoId,Context context);
    // 通过该方法可以提交当前用户的付费视频记录
    void loadDataRecord(String seriesId,String videoId);
    // 通过该方法可以提交广告播放请求
    void loadDataAdplay(String adId, String id, ArrayList<String> data);
}
