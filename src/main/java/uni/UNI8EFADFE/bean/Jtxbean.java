/*
 * Nests the total count and one page of records under data; each record gives a title, a ticket
 * text and a creation time, all as strings.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Paged list of the invitation reward records.
 */
public class Jtxbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The total across pages, not the size of this page; 0 when absent.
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
            private String title;
            private String inviteTicketStr;
            private String createTime;

            public String getTitle() {
                return title;
            }

            public String getInviteTicketStr() {
                return inviteTicketStr;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
