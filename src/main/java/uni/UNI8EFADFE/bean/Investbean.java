package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getRechargeHistory. recordCount is the total number of records, so the list stops
 * loading once it holds that many.
 */
public class Investbean {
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
        private double bean;
        private double money;

        public String getOrderNo() {
            return orderNo;
        }

        public String getReason() {
            return reason;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getBean() {
            return bean;
        }

        public double getMoney() {
            return money;
        }
    }
}
