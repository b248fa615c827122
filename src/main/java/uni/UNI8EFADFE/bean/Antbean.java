/*
 * Holds bean history rows, with a total count kept beside the list rather than computed from it.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getBeanHistory. recordCount is the total number of records.
 */
public class Antbean {
    private int recordCount;
    private List<DataBean> data;

    public int getRecordCount() {
        return recordCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String reason;
        /** Epoch milliseconds. */
        private long createTime;
        /**
         * Held as a double, so fractional amounts fit; it reads 0.0 when the reply omits it.
         */
        private double bean;

        public String getReason() {
            return reason;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getBean() {
            return bean;
        }
    }
}
