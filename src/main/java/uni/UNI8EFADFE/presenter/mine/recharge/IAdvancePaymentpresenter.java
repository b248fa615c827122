/*
 * Contract for the prepay request and the status query, both keyed by an order id.
 */
package uni.UNI8EFADFE.presenter.mine.recharge;

/**
 * @Describe 预下单以及查询订单完成状态相关的presenter总接口
 */
public interface IAdvancePaymentpresenter {
    void loadDataAdvance(String orderId);
    void loadDataResult(String orderId);
}
