/*
 * Wraps a list of series, each with an id, a name and a picture address, all kept as text.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Series list of the older finish screen recommendations.
 */
public class DetailsRecommedbean {
    /**
     * Null rather than empty when the reply has no data field, so callers check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
