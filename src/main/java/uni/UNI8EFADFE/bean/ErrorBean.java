package uni.UNI8EFADFE.bean;

/**
 * Reply of the encrypted API when AppUtils.code rejects it; only the server message is read.
 */
public class ErrorBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
