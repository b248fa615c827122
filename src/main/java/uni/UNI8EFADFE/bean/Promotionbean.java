package uni.UNI8EFADFE.bean;

/**
 * Reply of getPromotionData; the content is HTML.
 */
public class Promotionbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
