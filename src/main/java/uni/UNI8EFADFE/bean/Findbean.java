package uni.UNI8EFADFE.bean;

/**
 * Reply of the older phone check; data tells whether the check passed.
 */
public class Findbean {
    private String message;
    private boolean data;

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }
}
