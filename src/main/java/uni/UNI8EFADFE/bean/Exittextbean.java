package uni.UNI8EFADFE.bean;

/**
 * Copywriting reply of the exit screen; the content is HTML.
 */
public class Exittextbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String copywritingTitle;
        private String copywritingContent;

        public String getCopywritingTitle() {
            return copywritingTitle;
        }

        public String getCopywritingContent() {
            return copywritingContent;
        }
    }
}
