package uni.UNI8EFADFE.bean;

/**
 * Failure reply of play. code 5000 means the episode is locked, and data says which unlock ways are
 * open.
 */
public class PlayUrlErrorbean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean iaaActived;
        private boolean iapActived;
        private boolean autoActived;
        private String unlockNum;

        public boolean isIaaActived() {
            return iaaActived;
        }

        public boolean isIapActived() {
            return iapActived;
        }

        public boolean isAutoActived() {
            return autoActived;
        }

        public String getUnlockNum() {
            return unlockNum;
        }
    }
}
