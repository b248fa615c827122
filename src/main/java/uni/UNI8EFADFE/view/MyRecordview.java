/*
 * Three success callbacks share Historybean, and showDataError with an ErrorBean is the only error
 * callback.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Historybean;

public interface MyRecordview {
    void  showDataCollection(Historybean bean);
    void  showDataHistory(Historybean bean);
    void  showDataLike(Historybean bean);
    void  showDataError(ErrorBean bean);


}
