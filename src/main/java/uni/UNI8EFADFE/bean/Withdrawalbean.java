/*
 * Gson target for one page of the older withdrawal records: data wraps a total count and that
 * page's records, each with a description, an amount as text and a creation time.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Paged list of the older withdrawal records.
 */
public class Withdrawalbean {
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
            private String transactionDescription;
            private String profitShow;
            /**
             * Kept as the server's text, unlike the epoch-millisecond long in WithRecordbean.
             */
            private String createTime;

            public String getTransactionDescription() {
                return transactionDescription;
            }

            public String getProfitShow() {
                return profitShow;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
