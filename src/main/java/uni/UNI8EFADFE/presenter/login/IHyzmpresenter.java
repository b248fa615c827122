/*
 * Contract for sending one request built from an encrypted string.
 */
package uni.UNI8EFADFE.presenter.login;

public interface IHyzmpresenter {
    void loadData(String encrypt_data);
}
