/*
 * Contract for creating an order from a charge plan id and a pay method type.
 */
package uni.UNI8EFADFE.presenter.mine.recharge;

/**
 * @Describe 创建订单相关的presenter总接口
 */
public interface ICreateOrderpresenter {
    void loadDataOrder(int chargePlanId,int payMethodType);
}
