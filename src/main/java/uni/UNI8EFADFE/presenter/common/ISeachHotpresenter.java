/*
 * Contract for paged loading that takes the page size before the page index.
 */
package uni.UNI8EFADFE.presenter.common;

public interface ISeachHotpresenter {
    //热搜接口loadData
    void loadData(int pageSize,int pageIndex);
}
