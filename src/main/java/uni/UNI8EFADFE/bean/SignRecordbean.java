/*
 * Holds one page of sign-in reward records as a total and rows of mission name, reward text and
 * creation time, all kept as strings. No setters exist, so rows are read exactly as parsed, and a
 * missing records key leaves the list null.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Paged list of the sign-in reward records.
 */
public class SignRecordbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String missionName;
            /**
             * The reward is already rendered as text, so its amount is not available as a number.
             */
            private String missionRewardStr;
            private String createTime;

            public String getMissionName() {
                return missionName;
            }

            public String getMissionRewardStr() {
                return missionRewardStr;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
