/*
 * Contract for five search-related requests: search, query, history list, history add, history
 * delete.
 */
package uni.UNI8EFADFE.presenter.seach;

public interface ISeachpresenter {
    void loadData(String name);
    void loadQuery(String name);
    void loadDatahistory();
    void loadDataAddHistory(String name);
    void loadDatadelete();





}
