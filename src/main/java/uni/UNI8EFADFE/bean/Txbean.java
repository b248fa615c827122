package uni.UNI8EFADFE.bean;

/**
 * Reply of withdraw. Nothing is read from it.
 */
public class Txbean {
}
