package uni.UNI8EFADFE.bean;

/**
 * Reply of the older WeChat login. Nothing is read from it.
 */
public class WeiLoginbean {
}
