package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Bindweibean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Loginbean;
import uni.UNI8EFADFE.bean.WeiLoginbean;

/**
 * The older login screens' callbacks: code login, WeChat login and WeChat binding, each a
 * success/error pair.
 */
public interface WeiLoginview {
    void showLoginData(Loginbean loginbean);
    void showLoginError(Errorbean errorbean);
    void showWeiChat(WeiLoginbean loginbean);
    void showWeiChatError(Errorbean errorbean);
    void showBindwei(Bindweibean indexbean);
    void showBindError(Errorbean indexbean);
}
