package uni.UNI8EFADFE.bean;

/**
 * Reply of the older phone change.
 */
public class Newsphonebean {
    private String message;

    public String getMessage() {
        return message;
    }
}
