/*
 * Holds a wrapper whose records list gives series ids, names and picture addresses, all as text.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Series list of the older finish screen.
 */
public class Finishbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no records; the list is read as given, with no ordering applied
         * here.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String seriesId;
            private String seriesName;
            private String seriesPicUrl;

            public String getSeriesId() {
                return seriesId;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public String getSeriesPicUrl() {
                return seriesPicUrl;
            }
        }
    }
}
