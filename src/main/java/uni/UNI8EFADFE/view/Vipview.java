/*
 * Callbacks for VIP data, orders, three payment results, the pay result and redeem; each success
 * method takes its bean and is followed by an ErrorBean error method.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Orderbean;
import uni.UNI8EFADFE.bean.PayResultbean;
import uni.UNI8EFADFE.bean.PaymentAlipaybean;
import uni.UNI8EFADFE.bean.PaymentMydpaybean;
import uni.UNI8EFADFE.bean.Paymentbean;
import uni.UNI8EFADFE.bean.Vipbean;

public interface Vipview  {
    void showData( Vipbean bean);
    void showDataError(ErrorBean bean);
    //Vip
    void showOrder(  Orderbean bean);
    void showOrderError(ErrorBean bean);
    //payment
    void showPayment(  Paymentbean bean);
    void showPaymentError(ErrorBean bean);
    /**
     * Alipay and Myd payment results use their own bean types, separate from Paymentbean.
     */
    void showPaymentAlipay(  PaymentAlipaybean bean);
    void showPaymentAlipayError(ErrorBean bean);
    void showPaymentMyd(  PaymentMydpaybean bean);
    void showPaymentMydError(ErrorBean bean);
    //Result
    void showDataResult( PayResultbean bean);
    void showDataResultError(ErrorBean bean);

    /**
     * Redeem reuses Vipbean, the same bean type that showData receives.
     */
    void showDataRedeem( Vipbean bean);
        void showDataRedeemError(ErrorBean bean);
}
