/*
 * Holds the level rows of the promotion screen's banner inside data, and each row is made only of
 * text fields.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Team level banners of the promotion screen.
 */
public class Bennerbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply lacks records, so check it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Each row's five fields are Strings left null when missing; none is checked or defaulted
         * here, so callers must handle null.
         */
        public static class RecordsBean {
            private String teamLevelName;
            private String levelAchievedDescribe;
            private String levelShowTitle;
            private String levelShowContent;
            private String backImg;

            public String getTeamLevelName() {
                return teamLevelName;
            }

            public String getLevelAchievedDescribe() {
                return levelAchievedDescribe;
            }

            public String getLevelShowTitle() {
                return levelShowTitle;
            }

            public String getLevelShowContent() {
                return levelShowContent;
            }

            public String getBackImg() {
                return backImg;
            }
        }
    }
}
