/*
 * Callback pair that receives either a Nickbean result or an Errorbean failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Nickbean;

public interface Nicknameview {
    void showNameData(Nickbean nickbean);
    void showNameError(Errorbean errorbean);
}
