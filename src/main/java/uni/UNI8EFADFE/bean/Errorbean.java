package uni.UNI8EFADFE.bean;

/**
 * Failure reply of the older plain-JSON API; only the message is read.
 */
public class Errorbean {
    private String message;

    public Errorbean() {
    }

    /** A failure with no reply to read, such as a lost connection, told with this message. */
    public Errorbean(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
