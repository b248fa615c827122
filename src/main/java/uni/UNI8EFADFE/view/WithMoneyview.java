/*
 * Callback pair that receives either a WithMoneybean result or an Errorbean describing the
 * failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.WithMoneybean;

public interface WithMoneyview {
    void showDataWith(WithMoneybean withMoneybean);
    void showDataError(Errorbean errorbean);
}
