/*
 * Callback contract for an Updatabean result, with failures reported either as an Errorbean or as
 * a plain String.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Updatabean;

public interface Updataview {
    void showUpdata(Updatabean updatabean);
    void showUpdataError(Errorbean errorbean);
    void showUpdataHttperror(String http);
}
