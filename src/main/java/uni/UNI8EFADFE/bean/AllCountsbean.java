/*
 * Holds three record totals inside a data object, each returned exactly as received.
 */
package uni.UNI8EFADFE.bean;

/**
 * Reply of the older record counts.
 */
public class AllCountsbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The totals are Strings, so arithmetic needs parsing first, and a total missing from the
     * reply stays null.
     */
    public static class DataBean {
        private String watchTotal;
        private String likeTotal;
        private String collectTotal;

        public String getWatchTotal() {
            return watchTotal;
        }

        public String getLikeTotal() {
            return likeTotal;
        }

        public String getCollectTotal() {
            return collectTotal;
        }
    }
}
