/*
 * Holds one page of promotion posters as a total plus the rows of that page. Each row pairs a
 * poster image with a QR code image and the two offset strings that place the code. No setters
 * exist, so a key missing from the reply leaves its field null or 0.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Paged list of the promotion posters; the qrcodeBackimg values place the QR code on the poster.
 */
public class Posterbean {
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
            private String pic;
            private String qrcodePic;
            /**
             * Kept as strings, so a caller must parse them into numbers before using them as
             * coordinates; nothing here checks for null or non-numeric text.
             */
            private String qrcodeBackimgX;
            private String qrcodeBackimgY;

            public String getPic() {
                return pic;
            }

            public String getQrcodePic() {
                return qrcodePic;
            }

            public String getQrcodeBackimgX() {
                return qrcodeBackimgX;
            }

            public String getQrcodeBackimgY() {
                return qrcodeBackimgY;
            }
        }
    }
}
