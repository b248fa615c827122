/*
 * Contract for loading four kinds of paged records, each limited to a start and stop time range.
 */
package uni.UNI8EFADFE.presenter;

public interface IRecordPresenter {
    void loadDataReward(long startTime, long stopTime, int pageIndex, int pageSize);
    void loadDataCost(long startTime, long stopTime, int pageIndex, int pageSize);
    void loadDataInvest(long startTime, long stopTime, int pageIndex, int pageSize);
    void loadDataAntbean(long startTime, long stopTime, int pageIndex, int pageSize);
}
