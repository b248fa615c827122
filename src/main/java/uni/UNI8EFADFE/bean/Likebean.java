package uni.UNI8EFADFE.bean;

/**
 * Reply of addLike. Nothing is read from it.
 */
public class Likebean {
}
