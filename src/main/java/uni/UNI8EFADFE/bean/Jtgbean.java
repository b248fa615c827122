/*
 * Holds records of user id and record time, both as text, with recordCount at the top level beside
 * data.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getDramaPromoterRecord. recordCount is the total number of records.
 */
public class Jtgbean {
    private int recordCount;
    /**
     * Null when the reply has no list; recordCount is still read as sent.
     */
    private List<DataBean> data;

    public int getRecordCount() {
        return recordCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userId;
        private String recordTime;

        public String getUserId() {
            return userId;
        }

        public String getRecordTime() {
            return recordTime;
        }
    }
}
