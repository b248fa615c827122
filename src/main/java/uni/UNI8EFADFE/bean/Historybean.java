package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getView, getLike and getCollect: the watched, liked or collected series.
 */
public class Historybean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int seriesId;
        private String title;
        private String cover;
        /** JSON text parsed into Tagbean. */
        private String labelStyle;
        private String totalEpisode;

        public int getSeriesId() {
            return seriesId;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getLabelStyle() {
            return labelStyle;
        }

        public String getTotalEpisode() {
            return totalEpisode;
        }
    }
}
