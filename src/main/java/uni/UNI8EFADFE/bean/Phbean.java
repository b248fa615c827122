/*
 * Holds the ranking reply as nested read-only objects. The outer list has one DataBean per
 * channel, and each DataBean carries its channel id and its series rows. No setter or constructor
 * assigns any field, so every value comes from the parsed reply, and a missing key leaves a list
 * null and a number 0.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getListByChannelV2 used for the ranking lists, one entry per channel.
 */
public class Phbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int channelId;
        /**
         * Null when the reply omits the key, since nothing here initialises it.
         */
        private List<SeriesesBean> serieses;

        public int getChannelId() {
            return channelId;
        }

        public List<SeriesesBean> getSerieses() {
            return serieses;
        }

        public static class SeriesesBean {
            private int seriesId;
            private String title;
            private String cover;
            private String introduce;
            /** JSON text parsed into Tagbean. */
            private String labelStyle;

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
        }
    }
}
