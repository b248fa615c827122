/*
 * Callbacks for details, play-URL, ad and category-based details results.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Adbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.bean.PlayUrlErrorbean;
import uni.UNI8EFADFE.bean.PlayUrlbean;

public interface Playview {
    void showDataDetails(ListVideoBean bean);
    void showDataDetailsError(ErrorBean bean);
    void showDataPlayurl(PlayUrlbean bean);
    /**
     * Play-URL errors arrive as PlayUrlErrorbean rather than ErrorBean.
     */
    void showDataPlayurlError(PlayUrlErrorbean bean);
    /**
     * Ad results have no matching error callback; showError is a separate ErrorBean callback.
     */
    void showDataAd(Adbean bean);
    //猜你喜欢根据分类显示
    void showDataDetailsCus(ListVideoBean bean);
    void showDataDetailsCusError(ErrorBean bean);
    void showError(ErrorBean bean);



}
