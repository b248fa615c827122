/*
 * Callback pair that receives either a Logoutbean result or an Errorbean failure.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Logoutbean;

public interface LogoutView {
    void showLogout(Logoutbean logoutbean);
    void showLogoutError(Errorbean errorbean);
}
