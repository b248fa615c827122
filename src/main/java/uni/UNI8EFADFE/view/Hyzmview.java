/*
 * Callback pair that receives either a Yzmbean result or an Errorbean failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Yzmbean;

public interface Hyzmview {
    void showData(Yzmbean yzmbean);
    void showError(Errorbean errorbean);
}
