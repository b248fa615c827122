package uni.UNI8EFADFE.bean;

/**
 * Reply of logoff. Nothing is read from it.
 */
public class Offbean {
}
