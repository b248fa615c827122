package uni.UNI8EFADFE.bean;

/**
 * Reply of payComplete. Nothing is read from it.
 */
public class PayResultbean {
}
