package uni.UNI8EFADFE.model;

/**
 * The client for the start-up request (api/sys/init), on the same server setting as
 * RetrofitUtils. A stored session token goes with it, so a login outlives a restart.
 */
public class StartNetUtils {
    private static StartNetUtils startNetUtils;
    private final String baseUrl = RetrofitUtils.baseUrl();
    private final Service service = RetrofitUtils.create(baseUrl);

    public static synchronized StartNetUtils getRetrofitUtils() {
        if (startNetUtils == null || !startNetUtils.baseUrl.equals(RetrofitUtils.baseUrl())) {
            startNetUtils = new StartNetUtils();
        }
        return startNetUtils;
    }

    public Service getService() {
        return service;
    }
}
