/*
 * Contract for sending one string, named viewBean, to the server.
 */
package uni.UNI8EFADFE.presenter.mine.mymoney;

public interface IWithMoneypresenter {
    void loadData(String viewBean);
}
