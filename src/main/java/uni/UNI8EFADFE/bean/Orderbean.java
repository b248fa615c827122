package uni.UNI8EFADFE.bean;

/**
 * Reply of createOrder: the order number used by the prepay and payComplete calls.
 */
public class Orderbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
