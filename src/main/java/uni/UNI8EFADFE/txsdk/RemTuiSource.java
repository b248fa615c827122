/*
 * Holds a feed item's fields with getters for reading. Only the collect and like values
 * (collected, liked, collectCount, likeCount) have setters, so those four are the only ones a
 * caller can change on an instance. cover and totalEpisode have no accessor here, and any field
 * never set keeps Java's default of 0, false or null.
 */
package uni.UNI8EFADFE.txsdk;

import java.util.List;

/**
 * One 推荐 feed item as RemFragment writes it into the player source's ext info (JSON), read back
 * by the feed's layers and the landscape screen.
 */
public class RemTuiSource {
    private String title;
    private String cover;
    private int totalEpisode;
    private int collectCount;
    private int likeCount;
    private boolean collected;
    private boolean liked;
    private String plot;
    private int seriesId;
    private int episode;
    private String recordNum;
    private int isHorizontal;
    private int isAdType;
    private List<String> tags;

    public String getTitle() {
        return title;
    }

    public int getCollectCount() {
        return collectCount;
    }

    /**
     * Sets only the stored count; nothing here ties it to collected, so the two are updated
     * separately.
     */
    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getPlot() {
        return plot;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public int getEpisode() {
        return episode;
    }

    public String getRecordNum() {
        return recordNum;
    }

    public int getIsHorizontal() {
        return isHorizontal;
    }

    public int getIsAdType() {
        return isAdType;
    }

    /**
     * Returns the field itself rather than a copy, and null when tags was never set.
     */
    public List<String> getTags() {
        return tags;
    }
}
