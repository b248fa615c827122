package uni.UNI8EFADFE.bean;

/**
 * Reply of the older account exit. Nothing is read from it.
 */
public class ExitUserbean {
}
