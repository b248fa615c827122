/*
 * HomeAllbean declares no fields, so a reply read into it holds nothing; the nested RecordsBean
 * and its three inner types carry one block of the feed. A record pairs a suggestion title with a
 * top picture, a footer holding a video address and record text, and the list of suggested series.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Older home feed. Its element types are used by the home feed adapters; nothing reads the reply
 * itself.
 */
public class HomeAllbean {
    public static class DataBean {
        /**
         * One feed block; any of its parts may be null when the block lacks it, so each is checked
         * before use.
         */
        public static class RecordsBean {
            private String suggestTitle;
            private TopInformationFlowBean topInformationFlow;
            private FootInformationFlowBean footInformationFlow;
            /**
             * The series shown under suggestTitle; null rather than empty when absent.
             */
            private List<SuggestSeriesListBean> suggestSeriesList;

            public String getSuggestTitle() {
                return suggestTitle;
            }

            public TopInformationFlowBean getTopInformationFlow() {
                return topInformationFlow;
            }

            public FootInformationFlowBean getFootInformationFlow() {
                return footInformationFlow;
            }

            public List<SuggestSeriesListBean> getSuggestSeriesList() {
                return suggestSeriesList;
            }

            public static class TopInformationFlowBean {
                private String picUrl;

                public String getPicUrl() {
                    return picUrl;
                }
            }

            /**
             * Footer of a block; each value is plain text and is not parsed here.
             */
            public static class FootInformationFlowBean {
                private String videoUrl;
                private String recordNumber;
                private String remark;

                public String getVideoUrl() {
                    return videoUrl;
                }

                public String getRecordNumber() {
                    return recordNumber;
                }

                public String getRemark() {
                    return remark;
                }
            }

            /**
             * One suggested series; seriesId is text here, unlike the int ids in HomeDetailsbean
             * and Historybean.
             */
            public static class SuggestSeriesListBean {
                private String seriesId;
                private String seriesName;
                private String seriesPicUrl;
                /**
                 * A second name field kept beside seriesName; nothing here chooses between them.
                 */
                private String frontDisplayName;
                private String seriesBriefDescription;
                /** JSON text parsed into Bgbean. */
                private String tagJson;

                public String getSeriesId() {
                    return seriesId;
                }

                public String getSeriesName() {
                    return seriesName;
                }

                public String getSeriesPicUrl() {
                    return seriesPicUrl;
                }

                public String getFrontDisplayName() {
                    return frontDisplayName;
                }

                public String getSeriesBriefDescription() {
                    return seriesBriefDescription;
                }

                public String getTagJson() {
                    return tagJson;
                }
            }
        }
    }
}
