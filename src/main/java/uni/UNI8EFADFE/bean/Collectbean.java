package uni.UNI8EFADFE.bean;

/**
 * Reply of the older collect call. Nothing is read from it.
 */
public class Collectbean {
}
