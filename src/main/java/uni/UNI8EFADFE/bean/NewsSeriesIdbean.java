/*
 * Holds one cover address under data; data is null when the reply has none.
 */
package uni.UNI8EFADFE.bean;

/**
 * Reply of getSeriesNew.
 */
public class NewsSeriesIdbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cover;

        public String getCover() {
            return cover;
        }
    }
}
