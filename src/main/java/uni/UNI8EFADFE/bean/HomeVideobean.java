package uni.UNI8EFADFE.bean;

/**
 * Reply of the older top video call. Nothing is read from it.
 */
public class HomeVideobean {
}
