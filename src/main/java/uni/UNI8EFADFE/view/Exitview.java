/*
 * Callback contract with two success/error pairs, an ExitUserbean result and an Exittextbean
 * result, each failure arriving as an Errorbean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.ExitUserbean;
import uni.UNI8EFADFE.bean.Exittextbean;

public interface Exitview {
    void showExitUser(ExitUserbean exitUserbean);
    void showExitUserError(Errorbean errorbean);
    void showTxt(Exittextbean exittextbean);
    void showTxtError(Errorbean errorbean);
}
