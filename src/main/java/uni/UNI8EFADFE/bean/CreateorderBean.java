package uni.UNI8EFADFE.bean;

/**
 * Reply of the older order creation. Nothing is read from it.
 */
public class CreateorderBean {
}
