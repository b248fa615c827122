/*
 * Callback contract with two success/error pairs, a Rechargebean result and an Allrecordbean
 * result, each failure delivered as an Errorbean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Allrecordbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Rechargebean;

public interface Rechargeview {
    void showData(Rechargebean rechargebean);
    void showDataError(Errorbean errorbean);
    void showDataAllrecord(Allrecordbean allrecordbean);
    void showDataAllerror(Errorbean errorbean);
}
