package uni.UNI8EFADFE.bean;

/**
 * Reply of prepay for a payment in beans. Nothing is read from it.
 */
public class PaymentMydpaybean {
}
