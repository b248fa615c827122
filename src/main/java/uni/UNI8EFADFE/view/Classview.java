/*
 * Callback contract that receives Classbean, HomeAllbean, HomeVideobean and LookDetailsbean
 * results, with failures delivered as Errorbean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Classbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.HomeAllbean;
import uni.UNI8EFADFE.bean.HomeVideobean;
import uni.UNI8EFADFE.bean.LookDetailsbean;

public interface Classview {
    void showHomeData(Classbean bean);
    void showHomeAllData(HomeAllbean bean);
    /**
     * The signatures alone do not tie showHomeError, showHomeErrorData or homeError to any
     * particular success method.
     */
    void showHomeError(Errorbean errorbean);
    void showHomeErrorData(Errorbean errorbean);
    void showHomeVideo(HomeVideobean bean);
    void showLookDetails(LookDetailsbean bean);
    void showLookDetailsError(Errorbean errorbean);
    void homeError(Errorbean errorbean);
}
