package uni.UNI8EFADFE.bean;

/**
 * Reply with the URL of the promotion QR code image.
 */
public class Zxingbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String qrcodeImgUrl;

        public String getQrcodeImgUrl() {
            return qrcodeImgUrl;
        }
    }
}
