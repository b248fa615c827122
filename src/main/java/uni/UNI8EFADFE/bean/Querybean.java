package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of search for the search screen: a list of series.
 */
public class Querybean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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

        /**
         * Row of the older search screen, which reads a data.records list of keywords. This reply's
         * data is a plain list, so nothing here holds rows of this type.
         */
        public static class RecordsBean {
            private String keyword;

            public String getKeyword() {
                return keyword;
            }
        }
    }
}
