/*
 * Contract for loading one page of data, given a page index and a page size.
 */
package uni.UNI8EFADFE.presenter;

public interface IShortpresenter {
    void loadData(int page, int pageSize);
}
