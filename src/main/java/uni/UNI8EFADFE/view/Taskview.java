/*
 * Callback contract with four success/error pairs, for Signbean, SignTypebean, Signinbean and
 * Tasktimebean results, and each failure arrives as an Errorbean through its own method.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.SignTypebean;
import uni.UNI8EFADFE.bean.Signbean;
import uni.UNI8EFADFE.bean.Signinbean;
import uni.UNI8EFADFE.bean.Tasktimebean;

public interface Taskview {
    void showDataSign(Signbean signbean);
    void showDataSignError(Errorbean errorbean);
    void showDataSignType(SignTypebean signTypebean);
    void showDataSignTypeError(Errorbean errorbean);
    /**
     * The Signinbean and Tasktimebean pairs drop the show prefix and all four start with Sign, so
     * match each pair by its parameter type rather than by its name.
     */
    void SignData(Signinbean signinbean);
    void SignError(Errorbean errorbean);
    void SignTaskTime(Tasktimebean tasktimebean);
    void SignTaskTimeError(Errorbean errorbean);
}
