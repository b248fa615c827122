/*
 * Plain data holder for one series entry: video URL, series id, name and cover, episode, collect
 * and like counts, user flags, ordering and ad fields, content type, record number with its show
 * time, and description.
 */
package uni.UNI8EFADFE.txsdk;

/**
 * Every getter returns the stored field as is, and every setter stores its argument without checks
 * or conversion. Until set, the int fields read 0 and the String fields read null.
 */
public class Rembean {

    private String videoUrl;
    private int seriesId;
    private String seriesName;
    private String seriesPicUrl;
    private int totalEpisodeNum;
    private int seriesCollectTotal;
    private int seriesLikeTotal;
    /**
     * The two user flags are kept as Strings, not booleans, so callers compare them as text.
     */
    private String userCollectFlag;
    private String userLikeFlag;
    private String douyinInfo;
    /**
     * Both sort values are Strings here even though they look numeric; ordering by them compares
     * text unless the caller parses them.
     */
    private String sortNum;
    private String adSortNum;
    private String adUnitId;
    /**
     * The content type is an int with no named constants in this class, so callers compare raw
     * values.
     */
    private int contentType;
    private String recordNumber;
    /**
     * The show time for the record number is kept as an uninterpreted String.
     */
    private String recordNumberShowTime;
    private String seriesDescription;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesPicUrl() {
        return seriesPicUrl;
    }

    public void setSeriesPicUrl(String seriesPicUrl) {
        this.seriesPicUrl = seriesPicUrl;
    }

    public int getTotalEpisodeNum() {
        return totalEpisodeNum;
    }

    public void setTotalEpisodeNum(int totalEpisodeNum) {
        this.totalEpisodeNum = totalEpisodeNum;
    }

    public int getSeriesCollectTotal() {
        return seriesCollectTotal;
    }

    public void setSeriesCollectTotal(int seriesCollectTotal) {
        this.seriesCollectTotal = seriesCollectTotal;
    }

    public int getSeriesLikeTotal() {
        return seriesLikeTotal;
    }

    public void setSeriesLikeTotal(int seriesLikeTotal) {
        this.seriesLikeTotal = seriesLikeTotal;
    }

    public String getUserCollectFlag() {
        return userCollectFlag;
    }

    public void setUserCollectFlag(String userCollectFlag) {
        this.userCollectFlag = userCollectFlag;
    }

    public String getUserLikeFlag() {
        return userLikeFlag;
    }

    public void setUserLikeFlag(String userLikeFlag) {
        this.userLikeFlag = userLikeFlag;
    }

    public String getDouyinInfo() {
        return douyinInfo;
    }

    public void setDouyinInfo(String douyinInfo) {
        this.douyinInfo = douyinInfo;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getAdSortNum() {
        return adSortNum;
    }

    public void setAdSortNum(String adSortNum) {
        this.adSortNum = adSortNum;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public String getRecordNumberShowTime() {
        return recordNumberShowTime;
    }

    public void setRecordNumberShowTime(String recordNumberShowTime) {
        this.recordNumberShowTime = recordNumberShowTime;
    }

    public String getSeriesDescription() {
        return seriesDescription;
    }

    public void setSeriesDescription(String seriesDescription) {
        this.seriesDescription = seriesDescription;
    }
}
