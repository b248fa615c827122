/*
 * Keeps two sets of update fields in one data object. lastVersion, isCompel and content form one
 * set. version, updateDescription, forceUpdateFlag, apkUrl and coldUpdateUrl form the set read by
 * the older about screen.
 */
package uni.UNI8EFADFE.bean;

/**
 * Reply of getLastVersion; the older about screen reads its own update fields from the same data
 * object.
 */
public class Versionbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String lastVersion;
        /**
         * Both force flags, isCompel and forceUpdateFlag, are ints and read 0 when the reply omits
         * them.
         */
        private int isCompel;
        private String content;
        private String version;
        private String updateDescription;
        private int forceUpdateFlag;
        private String apkUrl;
        private String coldUpdateUrl;

        public String getLastVersion() {
            return lastVersion;
        }

        public int getIsCompel() {
            return isCompel;
        }

        public String getContent() {
            return content;
        }

        public String getVersion() {
            return version;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public int getForceUpdateFlag() {
            return forceUpdateFlag;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getColdUpdateUrl() {
            return coldUpdateUrl;
        }
    }
}
