/*
 * Gson target for the withdrawal-record list: a top-level record count sits beside the list, and
 * each record carries an order number, a reason and a creation time.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getWithdrawList. recordCount is the total number of records.
 */
public class WithRecordbean {
    /**
     * A total over all records, read from outside data, so it can be larger than the size of data.
     */
    private int recordCount;
    private List<DataBean> data;

    public int getRecordCount() {
        return recordCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private String reason;
        /** Epoch milliseconds. */
        private long createTime;

        public String getOrderNo() {
            return orderNo;
        }

        public String getReason() {
            return reason;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
