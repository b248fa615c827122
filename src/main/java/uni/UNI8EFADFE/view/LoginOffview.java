/*
 * One success callback with an Offbean and one error callback with an ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Offbean;

public interface LoginOffview {
    void showDataLogin(Offbean bean);
    void showDataLoginError(ErrorBean bean);
}
