/*
 * Carries one series under data, with two field sets side by side: newer names (title, cover,
 * plot, liked, likeCount, episodeDetailResponses) and older ones (seriesName, seriesPicUrl,
 * userLikeFlag, seriesLikeTotal, videos). Whichever set the reply fills, the other keeps Java
 * defaults of null, 0 or false. The like, collect, lock and payment setters let a screen update
 * this same object after a tap, so the shown state can follow the action. Each VideosBean also
 * records whether its watch history is still to be sent.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * A series with its episodes. getDetailV2 fills the title/cover/episodeDetailResponses part; the
 * older list screens read the series fields and the videos list of the same data object.
 */
public class ListVideoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One series; every field is optional, so code must not assume one set is filled because the
     * other is.
     */
    public static class DataBean {
        private int seriesId;
        private String title;
        private String cover;
        private String plot;
        /**
         * Both counts are ints here, while totalEpisode is text in HomeDetailsbean and
         * Historybean.
         */
        private int totalEpisode;
        private int watchEpisode;
        /** 1 for a landscape series. */
        private int isHorizontal;
        /**
         * recordNum and seriesKey are plain text; this class does not check their form.
         */
        private String recordNum;
        private String seriesKey;
        /**
         * liked and collected hold the user's state, and likeCount and collectCount hold the
         * series totals. The setters let a caller keep a state and its count in step after a tap,
         * for example turning liked from false to true while likeCount goes from 10 to 11.
         */
        private boolean liked;
        private boolean collected;
        private int likeCount;
        private int collectCount;
        /**
         * Plain tag names in the newer form; labelTagVOList holds the older tag objects.
         */
        private List<String> tags;
        /**
         * Per-episode entries with a number, a lock state and a play address; null when absent.
         */
        private List<EpisodeDetailResponsesBean> episodeDetailResponses;
        /**
         * The older counterparts of title, cover and plot start here.
         */
        private String seriesName;
        private String seriesPicUrl;
        private String seriesDescription;
        private String recordNumber;
        /** A whole number as text; the player parses it with Integer.parseInt. */
        private String recordNumberShowTime;
        /**
         * An int, separate from the isHorizontal flag; nothing here converts one into the other.
         */
        private int screenOrientationType;
        /**
         * Price per episode as a double; 0.0 when absent.
         */
        private double singleEpisodePrice;
        /**
         * userLikeFlag and userCollectFlag are ints, not booleans, so a caller compares them to a
         * value rather than testing them as true or false; seriesLikeTotal and seriesCollectTotal
         * are the matching totals.
         */
        private int userLikeFlag;
        private int userCollectFlag;
        private int seriesLikeTotal;
        private int seriesCollectTotal;
        private List<LabelTagVOListBean> labelTagVOList;
        /**
         * Episodes in the older form; each keeps its own payment flag and history state.
         */
        private List<VideosBean> videos;

        public int getSeriesId() {
            return seriesId;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPlot() {
            return plot;
        }

        public int getTotalEpisode() {
            return totalEpisode;
        }

        public int getWatchEpisode() {
            return watchEpisode;
        }

        public int getIsHorizontal() {
            return isHorizontal;
        }

        public String getRecordNum() {
            return recordNum;
        }

        public String getSeriesKey() {
            return seriesKey;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public List<String> getTags() {
            return tags;
        }

        public List<EpisodeDetailResponsesBean> getEpisodeDetailResponses() {
            return episodeDetailResponses;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getSeriesPicUrl() {
            return seriesPicUrl;
        }

        public String getSeriesDescription() {
            return seriesDescription;
        }

        public String getRecordNumber() {
            return recordNumber;
        }

        public String getRecordNumberShowTime() {
            return recordNumberShowTime;
        }

        public int getScreenOrientationType() {
            return screenOrientationType;
        }

        public double getSingleEpisodePrice() {
            return singleEpisodePrice;
        }

        public int getUserLikeFlag() {
            return userLikeFlag;
        }

        public void setUserLikeFlag(int userLikeFlag) {
            this.userLikeFlag = userLikeFlag;
        }

        public int getUserCollectFlag() {
            return userCollectFlag;
        }

        public void setUserCollectFlag(int userCollectFlag) {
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

        public List<VideosBean> getVideos() {
            return videos;
        }

        public static class EpisodeDetailResponsesBean {
            private int episodeNum;
            /**
             * setLocked lets a caller unlock an episode in place, without reading the series
             * again.
             */
            private boolean locked;
            private String url;

            public int getEpisodeNum() {
                return episodeNum;
            }

            public boolean isLocked() {
                return locked;
            }

            public void setLocked(boolean locked) {
                this.locked = locked;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * A tag of the series in the older API; the older bottom sheet shows its name.
         */
        public static class LabelTagVOListBean {
            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }

        public static class VideosBean {
            private int videoId;
            private int videoEpisodeNum;
            private String videoPlayUrl;
            private String videoPicUrl;
            /**
             * Watch and payment states are int flags; only the payment flag has a setter, so it is
             * the only one of the two a caller can change in place.
             */
            private int videoWatchFlag;
            private int userPaymentFlag;
            /**
             * Whether the watch history of this episode is still to be sent; cleared once it is.
             */
            private boolean his = true;

            public int getVideoId() {
                return videoId;
            }

            public int getVideoEpisodeNum() {
                return videoEpisodeNum;
            }

            public String getVideoPlayUrl() {
                return videoPlayUrl;
            }

            public String getVideoPicUrl() {
                return videoPicUrl;
            }

            public int getVideoWatchFlag() {
                return videoWatchFlag;
            }

            public int getUserPaymentFlag() {
                return userPaymentFlag;
            }

            public void setUserPaymentFlag(int userPaymentFlag) {
                this.userPaymentFlag = userPaymentFlag;
            }

            public boolean isHis() {
                return his;
            }

            public void setHis(boolean his) {
                this.his = his;
            }
        }
    }
}
