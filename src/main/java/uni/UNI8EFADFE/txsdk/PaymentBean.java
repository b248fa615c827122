package uni.UNI8EFADFE.txsdk;

/**
 * State of one player page, kept as JSON in the source ext info: the older players write
 * videoWatchFlag, userPaymentFlag and videoId, the new one episodeNum and locked, both type. It is
 * written back with toJson, so every field written there has to exist here.
 */
public class PaymentBean {
    private int videoWatchFlag;
    private int userPaymentFlag;
    private int videoId;
    private int type;
    private int episodeNum;
    /** Written and cleared only; it has to be here so that toJson keeps it. */
    private boolean locked;

    public int getVideoWatchFlag() {
        return videoWatchFlag;
    }

    public int getUserPaymentFlag() {
        return userPaymentFlag;
    }

    public void setUserPaymentFlag(int userPaymentFlag) {
        this.userPaymentFlag = userPaymentFlag;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getType() {
        return type;
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
