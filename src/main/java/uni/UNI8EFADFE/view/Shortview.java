/*
 * Shortbean success callback, ErrorBean error callback, and a no-argument error callback.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Shortbean;

public interface Shortview {
    void showData(Shortbean bean);
    void showDataError(ErrorBean bean);
    void showDataErrorwuw();
}
