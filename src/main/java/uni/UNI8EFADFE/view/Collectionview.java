/*
 * Two pairs of callbacks: Collectionbean and UnCollectionbean success results, each followed by
 * its own ErrorBean error callback.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Collectionbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.UnCollectionbean;

public interface Collectionview {
    void  showDataCollectTrue(Collectionbean bean);
    void  showDataCollectTrueError(ErrorBean bean);
    void  showDataCollectFalse(UnCollectionbean bean);
    void  showDataCollectFalseError(ErrorBean bean);
}
