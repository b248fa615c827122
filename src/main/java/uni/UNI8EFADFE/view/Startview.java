/*
 * Success with a StartBean; showDataStartError is overloaded with and without an ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.StartBean;

public interface Startview {
    void showDataStart(StartBean bean);
    void showDataStartError(ErrorBean bean);
    void showDataStartError();
    /**
     * A further callback that takes no argument.
     */
    void showDataStartwuwang();
}
