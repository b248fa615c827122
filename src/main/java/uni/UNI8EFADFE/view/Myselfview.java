/*
 * Success callback with a Myselfbean, error callback with an ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Myselfbean;

public interface Myselfview {
    void showData(Myselfbean bean);
    void showDataError(ErrorBean bean);
}
