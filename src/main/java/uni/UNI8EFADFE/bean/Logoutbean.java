package uni.UNI8EFADFE.bean;

/**
 * Reply of the older logout. Nothing is read from it.
 */
public class Logoutbean {
}
