/*
 * Callback contract that pairs a Findbean result with showDataError and a Newsphonebean result
 * with showNewsError, both errors as Errorbean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Findbean;
import uni.UNI8EFADFE.bean.Newsphonebean;

public interface Findview {
    void showDataPhone(Findbean findbean);

    void showDataError(Errorbean errorbean);

    void showNewsPhone(Newsphonebean bean);

    void showNewsError(Errorbean errorbean);
}
