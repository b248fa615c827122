package uni.UNI8EFADFE.bean;

/**
 * Reply of prepay for Alipay; data is the order string passed to the Alipay cashier.
 */
public class PaymentAlipaybean {
    private String data;

    public String getData() {
        return data;
    }
}
