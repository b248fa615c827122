/*
 * Contract for the single startup request of a start screen.
 */
package uni.UNI8EFADFE.presenter.login;

public interface IStartpresenter {
    void loadData();
}
