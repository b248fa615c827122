/*
 * Callback contract with two success/error pairs, a Copywritingbean result and a Zxingbean result,
 * each with its own Errorbean method.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Copywritingbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Zxingbean;

public interface Copywritingview {
    void showCopywritingData(Copywritingbean copywritingbean);
    void showCopywritingDataError(Errorbean errorbean);
    void showDataZing(Zxingbean zxingbean);
    void showDataZingError(Errorbean errorbean);
}
