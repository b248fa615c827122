/*
 * Callback pair that receives either a Moneybean result or an Errorbean describing the failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Moneybean;

public interface MineMoneyview {
    void showMoneyData(Moneybean moneybean);
    void showMoneyError(Errorbean errorbean);
}
