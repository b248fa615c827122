/*
 * Callback pair that receives either an Antpaybean result or an Errorbean describing the failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Antpaybean;
import uni.UNI8EFADFE.bean.Errorbean;

public interface AntPayview {
    void showAntPayData(Antpaybean antpaybean);
    void showAntPayError(Errorbean errorbean);
}
