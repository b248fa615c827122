/*
 * Contract for loading one page of data selected by invite type, page index and page size.
 */
package uni.UNI8EFADFE.presenter.make;

public interface IMakepresenter {

    void loadData(int inviteType, int pageIndex, int pageSize);

}
