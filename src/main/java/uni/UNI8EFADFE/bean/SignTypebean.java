package uni.UNI8EFADFE.bean;

/**
 * Tells whether the user has signed in today.
 */
public class SignTypebean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean userSignFlag;

        public boolean isUserSignFlag() {
            return userSignFlag;
        }
    }
}
