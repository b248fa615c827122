package uni.UNI8EFADFE.bean;

/**
 * Reply of the older SMS code request.
 */
public class Yzmbean {
    private String message;

    public String getMessage() {
        return message;
    }
}
