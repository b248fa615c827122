/*
 * Callback pair that receives either a Consumptionbean result or an Errorbean describing the
 * failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Consumptionbean;
import uni.UNI8EFADFE.bean.Errorbean;

public interface Consumptionview {
    void showData(Consumptionbean consumptionbean);
    void showDataError(Errorbean errorbean);
}
