/*
 * Callback contract with three success/error pairs, for SignRecordbean, TaskRecordbean and Jtxbean
 * results, and each failure arrives as an Errorbean through its own method.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Jtxbean;
import uni.UNI8EFADFE.bean.SignRecordbean;
import uni.UNI8EFADFE.bean.TaskRecordbean;

public interface Signview {
    void showSignRecord(SignRecordbean recordbean);
    void showSignError(Errorbean errorbean);
    void showTaskRecoed(TaskRecordbean taskRecordbean);
    void showTaskError(Errorbean errorbean);
    void showJTxRecord(Jtxbean jtxbean);
    void showJTxRecordError(Errorbean errorbean);
}
