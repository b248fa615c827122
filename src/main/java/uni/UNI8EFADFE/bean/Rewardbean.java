/*
 * Holds the reward history as a top-level count placed beside the data list, not inside it. Each
 * row gives a reason, a creation time, coin and bean amounts, and member days as text.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getRewardHistory. recordCount is the total number of records.
 */
public class Rewardbean {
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
         * Doubles, so fractional amounts survive parsing; a missing key reads 0.0, which cannot be
         * told apart from a zero reward.
         */
        private double coin;
        private double bean;
        private String memberDays;

        public String getReason() {
            return reason;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getCoin() {
            return coin;
        }

        public double getBean() {
            return bean;
        }

        public String getMemberDays() {
            return memberDays;
        }
    }
}
