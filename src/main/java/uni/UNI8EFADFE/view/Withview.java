/*
 * Callbacks in pairs for seven requests: the platform list, the bound list, WeChat bind,
 * withdrawal, WeChat unbind, records and Fqzz. For each request, the success method receives that
 * request's bean and the matching Error method receives an ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.BindWeChatbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Fqzzbean;
import uni.UNI8EFADFE.bean.Txbean;
import uni.UNI8EFADFE.bean.Unbindbean;
import uni.UNI8EFADFE.bean.WithListbean;
import uni.UNI8EFADFE.bean.WithRecordbean;

/**
 * Withdrawal platforms, WeChat bind and unbind, withdrawal requests, their records and the payout
 * verification, each with its success/error pair.
 */
public interface Withview {
    void showDataWithList(WithListbean bean);
    void showDataWithListError(ErrorBean bean);
    /**
     * The bound list comes in the same WithListbean type as the plain list, so only the method
     * name tells the two results apart.
     */
    void showDataWithListBind(WithListbean bean);
    void showDataWithListBindError(ErrorBean bean);
    void showDataWithWeChatbind(BindWeChatbean bean);
    void showDataWithWeChatbindError(ErrorBean bean);
    void showDataTx(Txbean bean);
    void showDataTxError(ErrorBean bean);
    void showDataWithWeChatUnbind(Unbindbean bean);
    void showDataWithWeChatUnbindError(ErrorBean bean);
    void showDataRecord(WithRecordbean bean);
    void showDataRecordError(ErrorBean bean);
    void showDataFqzz(Fqzzbean bean);
    void showDataFqzzError(ErrorBean bean);
}
