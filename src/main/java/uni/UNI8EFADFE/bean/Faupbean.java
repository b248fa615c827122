package uni.UNI8EFADFE.bean;

/**
 * Reply of the older favourite labels update.
 */
public class Faupbean {
    private String message;

    public String getMessage() {
        return message;
    }
}
