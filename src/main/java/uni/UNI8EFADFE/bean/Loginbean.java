/*
 * Holds the token, the guest marker and the user id under data, all as text.
 */
package uni.UNI8EFADFE.bean;

/**
 * Reply of loginByMobile: the session that the login screens store.
 */
public class Loginbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        /**
         * A string, so a caller compares it to a text value rather than testing it as a boolean.
         */
        private String guest;
        private String userId;

        public String getToken() {
            return token;
        }

        public String getGuest() {
            return guest;
        }

        public String getUserId() {
            return userId;
        }
    }
}
