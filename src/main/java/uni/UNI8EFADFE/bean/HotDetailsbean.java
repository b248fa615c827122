package uni.UNI8EFADFE.bean;

/**
 * Reply of the older hot details call. Nothing is read from it.
 */
public class HotDetailsbean {
}
