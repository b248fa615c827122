package uni.UNI8EFADFE.bean;

/**
 * Reply of the older bank card binding.
 */
public class BindCardbean {
    private String message;

    public String getMessage() {
        return message;
    }
}
