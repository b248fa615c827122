/*
 * Contract for loading one page of records within a time range.
 */
package uni.UNI8EFADFE.presenter.record;

public interface IWithdrawalpresenter {
    void loadData(int pageNum,int pageSize,String start_time,String end_time);
}
