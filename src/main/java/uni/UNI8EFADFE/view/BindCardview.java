/*
 * Callback pair that receives either a BindCardbean result or an Errorbean describing the failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.BindCardbean;
import uni.UNI8EFADFE.bean.Errorbean;

public interface BindCardview {
    void showBindData(BindCardbean bindCardbean);
    void showBindError(Errorbean errorbean);
}
