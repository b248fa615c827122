/*
 * Callback pair that receives either a GoMoneybean result or an Errorbean describing the failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.GoMoneybean;

public interface GoMoneyview {
    void showDataGoMoney(GoMoneybean goMoneybean);
    void showDataError(Errorbean errorbean);
}
