/*
 * Success and ErrorBean error callbacks for Loginbean and Hyzmbean results.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Hyzmbean;
import uni.UNI8EFADFE.bean.Loginbean;

public interface Loginview {
    //登录
    void showDataLogin(Loginbean bean);
    void showDataLoginError(ErrorBean bean);
    //获取验证码
    void showDataHyzm(Hyzmbean bean);
    void showDataHyzmError(ErrorBean bean);

}
