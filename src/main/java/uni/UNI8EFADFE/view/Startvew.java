/*
 * Callback pair that receives either an Initbean result or an Errorbean failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Initbean;

public interface Startvew {
    void showStart(Initbean initbean);
    void showStartError(Errorbean errorbean);
}
