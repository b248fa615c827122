/*
 * Callback contract with two success/error pairs, one for an Uploadbean and one for an Unlockbean,
 * with failures delivered as Errorbean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Unlockbean;
import uni.UNI8EFADFE.bean.Uploadbean;

public interface CsjView {
    void showDataUpload(Uploadbean uploadbean);
    void showDataUploadError(Errorbean errorbean);
    void showDataUnlock(Unlockbean unlockbean);
    void showDataUnlockError(Errorbean errorbean);
}
