package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getListByChannelV2 used for the hot banner; only the series id and cover are read.
 */
public class Bannerbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<SeriesesBean> serieses;

        public List<SeriesesBean> getSerieses() {
            return serieses;
        }

        public static class SeriesesBean {
            private int seriesId;
            private String cover;

            public int getSeriesId() {
                return seriesId;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
