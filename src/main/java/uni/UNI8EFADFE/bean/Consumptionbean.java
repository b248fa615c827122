/*
 * Holds a page of consumption rows and a total inside data, with getters only.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Paged list of the older consumption records.
 */
public class Consumptionbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 0 when absent; nothing ties it to records.size().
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
            private String transactionDescription;
            /**
             * Price and order code are text, so summing prices needs parsing.
             */
            private String orderPriceStr;
            private String orderCode;
            /**
             * Text here, whereas Costbean keeps createTime as a long, so the two record kinds need
             * different time formatting.
             */
            private String createTime;

            public String getTransactionDescription() {
                return transactionDescription;
            }

            public String getOrderPriceStr() {
                return orderPriceStr;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
