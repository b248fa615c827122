/*
 * Success callback taking a Jtgbean and error callback taking an ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Jtgbean;

public interface Makeview {
    void showData(Jtgbean bean);
    void showDataError(ErrorBean bean);
}
