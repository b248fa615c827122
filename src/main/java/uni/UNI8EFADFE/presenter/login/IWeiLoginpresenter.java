package uni.UNI8EFADFE.presenter.login;

/**
 * The older login requests; each posts its (already encrypted) payload under "content".
 */
public interface IWeiLoginpresenter {
    void loadData(String encrypt_data);
    void loadWeichat(String jsonString);
    void loadWeibind(String encrypt_data);
}
