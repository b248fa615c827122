/*
 * Contract for starting an antpay request for one order code.
 */
package uni.UNI8EFADFE.presenter.mine.recharge;

/**
 * @Describe 蚂蚁支付相关的presenter总接口
 */
public interface IAntPaypresenter {
    void antpayLoadData(String orderCode);
}
