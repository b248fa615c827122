package uni.UNI8EFADFE.bean;

/**
 * Reply of the sign-in action. Nothing is read from it.
 */
public class Signinbean {
}
