package uni.UNI8EFADFE.bean;

/**
 * Reply of the withdrawal unbinding. Nothing is read from it.
 */
public class Unbindbean {
}
