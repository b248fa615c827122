/*
 * Holds one page of invitation records, each a phone and a creation time as text, plus the total
 * across all pages.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Paged list of the older invitation records.
 */
public class Invitabean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A loader can stop once the items it holds reach this number; it is 0 when absent.
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String phone;
            private String createTime;

            public String getPhone() {
                return phone;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
