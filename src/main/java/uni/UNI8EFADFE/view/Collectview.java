/*
 * Callback contract with three success/error pairs: showDataHis and showDataCollect both receive a
 * CollectRecordbean, and showAllCounts receives an AllCountsbean, each with its own Errorbean
 * method.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.AllCountsbean;
import uni.UNI8EFADFE.bean.CollectRecordbean;
import uni.UNI8EFADFE.bean.Errorbean;

public interface Collectview {
    /**
     * showDataHis and showDataCollect take the same CollectRecordbean type, so only the method
     * invoked tells the two results apart.
     */
    void showDataHis(CollectRecordbean recordbean);
    void showDataHisError(Errorbean errorbean);
    void showDataCollect(CollectRecordbean recordbean);
    void showDataCollectErrer(Errorbean errorbean);
    void showAllCounts(AllCountsbean allCountsbean);
    void showAllErrror(Errorbean errorbean);
}
