/*
 * Holds one page of search results as a total and a list of rows. Each row has a string id, name,
 * brief description, picture URL, tag JSON string, watch count and synced episode number. Every
 * row field is text, so counts must be parsed before any arithmetic, and a missing key gives null,
 * not 0.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Paged search result read by the older search screen and its adapters.
 */
public class Seachbean {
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
            /**
             * Text here, while the seriesId of the Querybean rows is an int, so ids from the two
             * replies differ in type.
             */
            private String seriesId;
            private String seriesName;
            private String seriesBriefDescription;
            private String seriesPicUrl;
            /** JSON text parsed into Bgbean. */
            private String tagJson;
            /**
             * A count kept as text; it is null when absent rather than 0.
             */
            private String seriesWatchCount;
            private String syncEpisodeNum;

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

            public String getSeriesWatchCount() {
                return seriesWatchCount;
            }

            public String getSyncEpisodeNum() {
                return syncEpisodeNum;
            }
        }
    }
}
