/*
 * Contract for loading one page of consumption records within a time range.
 */
package uni.UNI8EFADFE.presenter.mine.mymoney;

public interface IConsumptionpresenter {
    void loadData(int pageNum, int pageSize, String startTime, String endTime);
}
