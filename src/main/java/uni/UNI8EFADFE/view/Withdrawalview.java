/*
 * Callback pair that receives either a Withdrawalbean result or an Errorbean describing the
 * failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Withdrawalbean;

public interface Withdrawalview {
    void showWithdrawalData(Withdrawalbean withdrawalbean);
    void showWithdrawalError(Errorbean errorbean);
}
