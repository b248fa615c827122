package uni.UNI8EFADFE.bean;

/**
 * Reply of the older advance payment. Nothing is read from it.
 */
public class Advancebean {
}
