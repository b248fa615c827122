package uni.UNI8EFADFE.bean;

/**
 * Reply of the older news call. Nothing is read from it.
 */
public class Newsbean {
}
