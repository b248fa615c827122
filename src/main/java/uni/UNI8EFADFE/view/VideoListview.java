/*
 * Callback contract with nine success/error pairs, each pairing a result method with an Errorbean
 * method: the video list, Adplaybean, CurrentItembean, FuRecordbean, Zanbean, Collectbean, their
 * UnZan and UnCollect counterparts, and HisUpdatabean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Adplaybean;
import uni.UNI8EFADFE.bean.Collectbean;
import uni.UNI8EFADFE.bean.CurrentItembean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.FuRecordbean;
import uni.UNI8EFADFE.bean.HisUpdatabean;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.bean.Zanbean;

public interface VideoListview {
    void showVideoList(ListVideoBean listVideoBean);
    void showVideoError(Errorbean errorbean);
    void showAdplayData(Adplaybean adplaybean);
    void showAdplayDataError(Errorbean errorbean);
    void showCurrentItem(CurrentItembean bean);
    void showCurrentItemError(Errorbean errorbean);
    void showFurecord(FuRecordbean fuRecordbean);
    void showFuRecordError(Errorbean errorbean);
    /**
     * showZan and showUnZan share the Zanbean type, and showCollect and showUnCollect share
     * Collectbean, so only the method invoked separates each pair of outcomes.
     */
    void showZan(Zanbean zanbean);
    void showZanError(Errorbean errorbean);
    void showCollect(Collectbean collectbean);
    void showCollectError(Errorbean errorbean);
    void showUnZan(Zanbean zanbean);
    void showUnZanError(Errorbean errorbean);
    void showUnCollect(Collectbean collectbean);
    void showUnCollectError(Errorbean errorbean);
    /**
     * Takes a HisUpdatabean, while the same-named methods in Updataview and Favoriteview take
     * other bean types, so the same class cannot serve both through a single method.
     */
    void showUpdata(HisUpdatabean updatabean);
    void showUpdataError(Errorbean errorbean);
}
