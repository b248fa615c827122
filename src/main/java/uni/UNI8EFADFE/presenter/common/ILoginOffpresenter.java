package uni.UNI8EFADFE.presenter.common;

/**
 * Declares a single parameterless loadData call for its implementing presenter.
 */
public interface ILoginOffpresenter {
    void loadData();
}
