/*
 * Four success callbacks for Seachbean, HistorySeachbean, Deletebean and Querybean results, each
 * followed by an error callback taking an ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Deletebean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.HistorySeachbean;
import uni.UNI8EFADFE.bean.Querybean;
import uni.UNI8EFADFE.bean.Seachbean;

public interface Seachview {
    void showDataSeach(Seachbean bean);
    void showDataSeachError(ErrorBean bean);
    /**
     * showDataHiatory pairs with showDataHistoryError, and showDataHiatoryDelete with
     * showDataHistoryDeleteError.
     */
    void showDataHiatory(HistorySeachbean bean);
    void showDataHistoryError(ErrorBean bean);
    void showDataHiatoryDelete(Deletebean bean);
    void showDataHistoryDeleteError(ErrorBean bean);
    void showDataQuery(Querybean bean);
    void showDataQueryError(ErrorBean bean);


}
