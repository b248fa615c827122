package uni.UNI8EFADFE.bean;

/**
 * Reply of play: the URL of one episode.
 */
public class PlayUrlbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
