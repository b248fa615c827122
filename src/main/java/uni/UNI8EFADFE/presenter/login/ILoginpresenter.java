/*
 * Contract for requesting a code, logging in with it, and logging in by token.
 */
package uni.UNI8EFADFE.presenter.login;

public interface ILoginpresenter {
    void loadDataHyzm(String phone);
    void loadDataLogin(String phone,String code);
    void loadDataAuth(String userId);
}
