package uni.UNI8EFADFE.bean;

/**
 * Reply of the older bean payment. Nothing is read from it.
 */
public class Antpaybean {
}
