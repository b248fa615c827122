/*
 * Three result groups, Minebean, Promotionbean and Moneybean, each with a success callback and an
 * ErrorBean error callback; Moneybean comes from the base package rather than bean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.base.Moneybean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Minebean;
import uni.UNI8EFADFE.bean.Promotionbean;

public interface Mineview {
    void showDataMine(Minebean bean);
    void showDataMineError(ErrorBean bean);
    /**
     * Takes no argument, so no ErrorBean is passed.
     */
    void showDataMineErrorwuw();
    //推广
    void showDataPromotion(Promotionbean bean);
    void showDataPromotionError(ErrorBean bean);
    //资金
    void showDataMoney(Moneybean bean);
    void showDataMoneyError(ErrorBean bean);
    


}
