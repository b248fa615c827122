/*
 * Success callback with a SeachHotbean and error callback with an ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.SeachHotbean;

public interface SeachHotview {
    void showDataSeach( SeachHotbean bean);
    void showDataSeachError(ErrorBean bean);
}
