/*
 * Gives getters over a data object that holds a page of series rows and a total.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Paged series list of the older collect, like and history records.
 */
public class CollectRecordbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A count kept apart from records; it is 0 when absent, so on its own it cannot tell an
         * empty reply from a missing field.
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
            /**
             * Ids arrive as Strings here, unlike Bannerbean where seriesId is an int, so the two
             * cannot be compared without conversion.
             */
            private String seriesId;
            private String seriesName;
            private String seriesBriefDescription;
            private String seriesPicUrl;
            /** JSON text parsed into Bgbean. */
            private String tagJson;

            public String getSeriesId() {
                return seriesId;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public String getSeriesBriefDescription() {
                return seriesBriefDescription;
            }

            public String getSeriesPicUrl() {
                return seriesPicUrl;
            }

            public String getTagJson() {
                return tagJson;
            }
        }
    }
}
