package uni.UNI8EFADFE.bean;

/**
 * Reply of prepay for WeChat: the fields handed to the WeChat pay request.
 */
public class Paymentbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String partnerId;
        private String prepayId;
        /** The prepay "package" value; a Java field cannot be named package. */
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
