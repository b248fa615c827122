/*
 * Wraps a single title and body pair inside data, read through getters.
 */
package uni.UNI8EFADFE.bean;

/**
 * Copywriting reply; the content is HTML.
 */
public class Copywritingbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String copywritingTitle;
        /**
         * Stays null if absent, so render it only after a null check.
         */
        private String copywritingContent;

        public String getCopywritingTitle() {
            return copywritingTitle;
        }

        public String getCopywritingContent() {
            return copywritingContent;
        }
    }
}
