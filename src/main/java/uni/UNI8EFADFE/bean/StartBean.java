package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of api/sys/init: the session token, the guest flag, the ad state and the key/value app
 * config.
 */
public class StartBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String guest;
        /** Stored with SPUtils.setState; the ad SDK starts only when it is 1. */
        private int state;
        private String userId;
        private List<DataConfigBean> dataConfig;

        public String getToken() {
            return token;
        }

        public String getGuest() {
            return guest;
        }

        public int getState() {
            return state;
        }

        public String getUserId() {
            return userId;
        }

        public List<DataConfigBean> getDataConfig() {
            return dataConfig;
        }

        public static class DataConfigBean {
            private String key;
            private String val;

            public String getKey() {
                return key;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
