/*
 * Callback pair that receives either a Sexbean result or an Errorbean failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Sexbean;

public interface Sexview {
    void showSexData(Sexbean sexbean);
    void showSexError(Errorbean errorbean);
}
