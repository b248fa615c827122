/*
 * Callback pair that receives either a HotDetailsbean result or an Errorbean describing the
 * failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.HotDetailsbean;

public interface HotDetailsview {
    void showDataDetails(HotDetailsbean hotDetailsbean);
    void showDataDetailsErrror(Errorbean errorbean);
}
