/*
 * Holds the older unlock reply: counts of remaining and total unlocks, a recharge state, an ad id
 * string and a series state flag, all read-only. A missing key reads 0, null or false, so a
 * surplusNum of zero cannot be told apart from an absent one.
 */
package uni.UNI8EFADFE.bean;

/**
 * Reply of the older unlock call: how the current episode can be unlocked.
 */
public class Unlockbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int surplusNum;
        private int count;
        private int rechargeState;
        private String adId;
        private boolean seriesState;

        public int getSurplusNum() {
            return surplusNum;
        }

        public int getCount() {
            return count;
        }

        public int getRechargeState() {
            return rechargeState;
        }

        public String getAdId() {
            return adId;
        }

        public boolean isSeriesState() {
            return seriesState;
        }
    }
}
