/*
 * Contract for paged loading of three record lists: history, likes, collections.
 */
package uni.UNI8EFADFE.presenter.use;

public interface IMyRecordpresenter {
    void loadDataHistory(int page,int pageSize);
    void loadDataLike(int page,int pageSize);
    void loadDataCollect(int page,int pageSize);




}
