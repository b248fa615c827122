/*
 * Holds one page of the older recharge records as a total and a list of rows. Each row has an
 * order name, a formatted price string, a creation time string and an order code. Every row value
 * is read-only text; only total is numeric, and it reads 0 when its key is absent.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Paged list of the older recharge records.
 */
public class Rechargebean {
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
            private String orderName;
            /**
             * Already formatted text with no numeric price beside it, so amounts cannot be added
             * up from these rows without parsing.
             */
            private String orderPriceStr;
            private String createTime;
            private String orderCode;

            public String getOrderName() {
                return orderName;
            }

            public String getOrderPriceStr() {
                return orderPriceStr;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getOrderCode() {
                return orderCode;
            }
        }
    }
}
