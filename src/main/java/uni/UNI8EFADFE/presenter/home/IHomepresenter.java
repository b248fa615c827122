/*
 * Declares the home screen's loads: three keyed by a page name and three that fetch one page of a
 * channel.
 */
package uni.UNI8EFADFE.presenter.home;

public interface IHomepresenter {
    void loadDataHomeNav(String name);
    void loadDataChnnalId(String  name);
    void loadDatacnxk(String  name);

    void loadDataDetails(int channelId,int pageIndex,int pageSize);
    void loadDataDetailsTwo(int channelId,int pageIndex,int pageSize);
    void loadDataDetailsThree(int channelId,int pageIndex,int pageSize);
}
