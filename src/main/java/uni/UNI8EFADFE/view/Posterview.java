/*
 * Callback pair that receives either a Posterbean result or an Errorbean describing the failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Posterbean;

public interface Posterview {
    void showDataError(Errorbean errorbean);
    void showDataPoster(Posterbean posterbean);
}
