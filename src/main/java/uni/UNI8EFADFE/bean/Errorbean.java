package uni.UNI8EFADFE.bean;

/**
 * Failure reply of the older plain-JSON API; only the message is read.
 */
public class Errorbean {
    private String message;

    public String getMessage() {
        return message;
    }
}
