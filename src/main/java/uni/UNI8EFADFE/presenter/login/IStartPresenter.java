package uni.UNI8EFADFE.presenter.login;

/**
 * The older screens' start request; each loadData call sends one session request.
 */
public interface IStartPresenter {
    /**
     * encrypt_data is the guid followed by the encrypted device info. It is posted under "content".
     */
    void loadData(String encrypt_data);
}
