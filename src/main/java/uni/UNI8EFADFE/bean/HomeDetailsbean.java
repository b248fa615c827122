/*
 * Nests series under each channel entry. An entry carries no channel id, only its series list, so
 * its position in the list is the only link to its channel.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getListByChannelV2: one entry per requested channel, each with its series.
 */
public class HomeDetailsbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the channel entry lacks it.
         */
        private List<SeriesesBean> serieses;

        public List<SeriesesBean> getSerieses() {
            return serieses;
        }

        public static class SeriesesBean {
            /**
             * A numeric id here, while several older replies hold series ids as text.
             */
            private int seriesId;
            private String title;
            private String cover;
            private String introduce;
            /** JSON text parsed into Tagbean. */
            private String labelStyle;
            /**
             * Counts arrive as text, so any sum or comparison needs parsing first.
             */
            private String viewCount;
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

            public String getIntroduce() {
                return introduce;
            }

            public String getLabelStyle() {
                return labelStyle;
            }

            public String getViewCount() {
                return viewCount;
            }

            public String getTotalEpisode() {
                return totalEpisode;
            }
        }
    }
}
