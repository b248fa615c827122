package uni.UNI8EFADFE.bean;

/**
 * Session reply of the older start call; visitor "1" marks a visitor.
 */
public class Initbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String visitor;

        public String getToken() {
            return token;
        }

        public String getVisitor() {
            return visitor;
        }
    }
}
