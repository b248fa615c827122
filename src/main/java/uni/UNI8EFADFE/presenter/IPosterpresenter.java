/*
 * Paged load contract; Posterpresenter sends both numbers in a JSON body.
 */
package uni.UNI8EFADFE.presenter;

public interface IPosterpresenter {
    void loadData(int pageNum,int pageSize);
}
