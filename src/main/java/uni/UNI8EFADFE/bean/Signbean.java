/*
 * Holds the sign-in calendar as a list of day rows. Each row carries its day label, a gift ticket
 * string, a signed image URL, a default image URL and its own signed flag. Nothing in these types
 * is modified after parsing.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * The days of the sign-in calendar.
 */
public class Signbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String whichDay;
            private String giftTicket;
            private String signImageUrl;
            private String defaultImageUrl;
            /**
             * False both when the day is unsigned and when the key is missing, because a boolean
             * field defaults to false.
             */
            private boolean userSignFlag;

            public String getWhichDay() {
                return whichDay;
            }

            public String getGiftTicket() {
                return giftTicket;
            }

            public String getSignImageUrl() {
                return signImageUrl;
            }

            public String getDefaultImageUrl() {
                return defaultImageUrl;
            }

            public boolean isUserSignFlag() {
                return userSignFlag;
            }
        }
    }
}
