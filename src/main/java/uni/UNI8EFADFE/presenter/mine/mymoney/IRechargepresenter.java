/*
 * Contract for loading paged charge records and a second paged record list, both filtered by a
 * time range.
 */
package uni.UNI8EFADFE.presenter.mine.mymoney;

public interface IRechargepresenter {
    void loadData(int pageNum, int pageSize, String startTime, String endTime);
    void loadAllrecord(int pageNum, int pageSize, String startTime, String endTime);
}
