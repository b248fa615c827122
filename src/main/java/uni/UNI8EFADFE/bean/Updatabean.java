package uni.UNI8EFADFE.bean;

/**
 * Reply of the image upload: the URI of the uploaded file.
 */
public class Updatabean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uri;

        public String getUri() {
            return uri;
        }
    }
}
