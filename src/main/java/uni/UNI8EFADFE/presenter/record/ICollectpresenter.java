/*
 * Contract for paged collect, like and history listings, the last-watched record, and aggregate
 * series counts.
 */
package uni.UNI8EFADFE.presenter.record;

import android.content.Context;

public interface ICollectpresenter {
    void loadDataCollect(int pageNum,int pageSize,Context context);
    void loadDataZan(int pageNum,int pageSize,Context context);
    void loadDataHistory(int pageNum,int pageSize,Context context);
    void loadLastrecord(Context context);
    void loadDataAll(Context context);
}
