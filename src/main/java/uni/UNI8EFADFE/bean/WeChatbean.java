package uni.UNI8EFADFE.bean;

/**
 * Reply of loginByWx. bindState 1 means a phone is bound and the session can be stored; otherwise
 * openId and unionId go on to the binding screen.
 */
public class WeChatbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int bindState;
        private String token;
        private String guest;
        private String userId;
        private String openId;
        private String unionId;

        public int getBindState() {
            return bindState;
        }

        public String getToken() {
            return token;
        }

        public String getGuest() {
            return guest;
        }

        public String getUserId() {
            return userId;
        }

        public String getOpenId() {
            return openId;
        }

        public String getUnionId() {
            return unionId;
        }
    }
}
