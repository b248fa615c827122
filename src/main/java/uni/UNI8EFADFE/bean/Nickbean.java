package uni.UNI8EFADFE.bean;

/**
 * Reply of the older nickname update.
 */
public class Nickbean {
    private String message;

    public String getMessage() {
        return message;
    }
}
