/*
 * Success and ErrorBean callbacks for a Bannerbean result and for a Phbean result.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Bannerbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Phbean;

public interface Hotview {
    void showData( Bannerbean bean);
    void showDataError(ErrorBean bean);
    void showDataPh( Phbean bean);
    void showDataPhError(ErrorBean bean);
}
