package uni.UNI8EFADFE.bean;

/**
 * Reply of the older Alipay result check. Nothing is read from it.
 */
public class AlipayResultbean {
}
