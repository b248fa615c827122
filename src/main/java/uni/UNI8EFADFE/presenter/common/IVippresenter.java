/*
 * Contract for loading by id, redeeming a gift, creating an order, and querying or paying an order
 * by number in three ways.
 */
package uni.UNI8EFADFE.presenter.common;

public interface IVippresenter {
    void loadData(int id);

    void loadDataRedeem(int giftId);

    void loadDataOrder(int giftId, int appId);

    void loadDataResult(String orderNo);

    void loadDataPayment(String orderNo, int payeeId);

    void loadDataPaymentMyd(String orderNo, int payeeId);
    //阿里支付
   void loadDataPaymentAlipay(String orderNo, int payeeId);
}
