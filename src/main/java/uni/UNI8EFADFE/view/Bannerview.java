/*
 * Callback pair that receives either a Bennerbean result or an Errorbean describing the failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Bennerbean;
import uni.UNI8EFADFE.bean.Errorbean;

public interface Bannerview {
    void showBannerData(Bennerbean bennerbean);
    void showBannerError(Errorbean errorbean);
}
