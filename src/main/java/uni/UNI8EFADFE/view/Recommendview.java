/*
 * Success callback with a Recommendbean, error callback with an ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Recommendbean;

public interface Recommendview {
    void showData(Recommendbean bean);
    void showDataError(ErrorBean bean);
}
