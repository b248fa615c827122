/*
 * Holds the getRelationSeries reply, a plain list of series rows that each carry an id, title,
 * cover, introduction, episode total and a label style string. The nested RecordsBean models rows
 * of another feed; it exists here only as a type, and this reply never produces values of it.
 * Unlike the outer rows, RecordsBean has setters for its like and collect flags and their totals.
 * A screen can therefore change those values on a row in place, without a new request.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getRelationSeries: a list of series.
 */
public class Recommendbean {
    /**
     * Null when the reply omits data; inside a row, an int field whose key is missing reads 0.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int seriesId;
        private String title;
        private String cover;
        private String introduce;
        /**
         * The episode total is text while seriesId is an int, so a caller that needs arithmetic
         * has to parse it first.
         */
        private String totalEpisode;
        /** JSON text parsed into Tagbean. */
        private String labelStyle;

        public int getSeriesId() {
            return seriesId;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getTotalEpisode() {
            return totalEpisode;
        }

        public String getLabelStyle() {
            return labelStyle;
        }

        /**
         * Row of the older recommend feed (RecommendedFragment), which reads a data.records list.
         * This reply's data is a plain list, so nothing here holds rows of this type.
         */
        public static class RecordsBean {
            /**
             * seriesId is a String in this row type but an int in DataBean, so ids from the two
             * types cannot be compared without a conversion.
             */
            private String seriesId;
            private String seriesName;
            private String seriesDescription;
            private String seriesPicUrl;
            private String videoUrl;
            private int contentType;
            private String totalEpisodeNum;
            private String recordNumber;
            private String recordNumberShowTime;
            /**
             * The flags are strings, not booleans. The setters below overwrite them in place, and
             * the matching totals have their own setters, so a caller that changes a flag has to
             * update its total as a separate call.
             */
            private String userLikeFlag;
            private String userCollectFlag;
            private int seriesLikeTotal;
            private int seriesCollectTotal;
            /**
             * Null when the key is absent; the element type has no fields, so only the size of the
             * list carries any information.
             */
            private List<LabelTagVOListBean> labelTagVOList;

            public String getSeriesId() {
                return seriesId;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public String getSeriesDescription() {
                return seriesDescription;
            }

            public String getSeriesPicUrl() {
                return seriesPicUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public int getContentType() {
                return contentType;
            }

            public String getTotalEpisodeNum() {
                return totalEpisodeNum;
            }

            public String getRecordNumber() {
                return recordNumber;
            }

            public String getRecordNumberShowTime() {
                return recordNumberShowTime;
            }

            public String getUserLikeFlag() {
                return userLikeFlag;
            }

            public void setUserLikeFlag(String userLikeFlag) {
                this.userLikeFlag = userLikeFlag;
            }

            public String getUserCollectFlag() {
                return userCollectFlag;
            }

            public void setUserCollectFlag(String userCollectFlag) {
                this.userCollectFlag = userCollectFlag;
            }

            public int getSeriesLikeTotal() {
                return seriesLikeTotal;
            }

            public void setSeriesLikeTotal(int seriesLikeTotal) {
                this.seriesLikeTotal = seriesLikeTotal;
            }

            public int getSeriesCollectTotal() {
                return seriesCollectTotal;
            }

            public void setSeriesCollectTotal(int seriesCollectTotal) {
                this.seriesCollectTotal = seriesCollectTotal;
            }

            public List<LabelTagVOListBean> getLabelTagVOList() {
                return labelTagVOList;
            }

            /**
             * Declared as a type by the feed; none of its members are read.
             */
            public static class LabelTagVOListBean {
            }
        }
    }
}
