/*
 * Callback contract with two success/error pairs, a Finishbean result and a DetailsRecommedbean
 * result delivered through showRecommend, each with its own Errorbean method.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.DetailsRecommedbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Finishbean;

public interface Finishview {
    void showFinishData(Finishbean finishbean);
    void showFinishDataError(Errorbean errorbean);
    void showRecommend(DetailsRecommedbean detailsRecommedbean);
    void showRecommendError(Errorbean errorbean);
}
