/*
 * Contract for a request made from a series id and a time string.
 */
package uni.UNI8EFADFE.presenter;

public interface IDatepresenter {
    void loadData(String id,String date);
}
