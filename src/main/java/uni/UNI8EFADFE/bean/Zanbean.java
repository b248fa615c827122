package uni.UNI8EFADFE.bean;

/**
 * Reply of the older like call. Nothing is read from it.
 */
public class Zanbean {
}
