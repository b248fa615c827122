/*
 * Holds the feed reply as a list of items. Each item is either an episode, with its series id,
 * episode number, video URL, counts and flags, or an ad slot marked by isAdType. Only the like and
 * collect counts and the liked and collected flags have setters, so a screen can update an item in
 * place after a tap without fetching it again. All other fields stay exactly as parsed.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getSuggestV2: the feed items, where isAdType 1 marks an ad slot.
 */
public class Shortbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int seriesId;
        private int episode;
        private String title;
        private String cover;
        private String url;
        private String plot;
        private String totalEpisode;
        /**
         * Each count and its flag are separate fields with separate setters, so a caller that
         * toggles liked must adjust likeCount itself. For example, liked false with 10 likes
         * becomes liked true with 11 likes only if both setLiked and setLikeCount are called.
         */
        private int likeCount;
        private int collectCount;
        private boolean liked;
        private boolean collected;
        /** 1 marks an ad slot. */
        private int isAdType;
        /**
         * Text rather than boolean, so callers must compare it against a string value; it is null
         * when absent.
         */
        private String isHorizontal;
        private String recordNum;
        private List<String> tags;

        public int getSeriesId() {
            return seriesId;
        }

        public int getEpisode() {
            return episode;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }

        public String getPlot() {
            return plot;
        }

        public String getTotalEpisode() {
            return totalEpisode;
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

        public int getIsAdType() {
            return isAdType;
        }

        public String getIsHorizontal() {
            return isHorizontal;
        }

        public String getRecordNum() {
            return recordNum;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
