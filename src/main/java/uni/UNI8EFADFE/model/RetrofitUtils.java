/*
 * Builds and caches the Retrofit Service that presenters share. create sets up an OkHttp client
 * with 15-second connect and read timeouts and a token-header interceptor, and getRetrofitUtils
 * rebuilds the cached instance whenever the address setting no longer matches the one it was built
 * with.
 */
package uni.UNI8EFADFE.model;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

/**
 * The API client for every presenter. The server address is the setting "uni.api.url" (a system
 * property), RetrofitUrl.BASE_URL when it is not set. Each request carries the stored session
 * token in the "token" header.
 */
public class RetrofitUtils {
    private static RetrofitUtils retrofitUtils;
    private final Service service;
    /**
     * Field initializers run before the constructor body, so this is already set when create reads
     * it, and getRetrofitUtils compares against it.
     */
    private final String baseUrl = baseUrl();

    private RetrofitUtils() {
        service = create(baseUrl);
    }

    static Service create(String baseUrl) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS);
        client.addInterceptor(chain -> {
            // Read on each request, not once when the client is built, so a later login or logout
            // still changes the header; with no token the header is left off.
            String token = SPUtils.getInstance().getToken();
            Request.Builder request = chain.request().newBuilder();
            if (token != null) {
                request.header("token", token);
            }
            return chain.proceed(request.build());
        });
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Service.class);
    }

    static String baseUrl() {
        return System.getProperty("uni.api.url", RetrofitUrl.BASE_URL);
    }

    public static synchronized RetrofitUtils getRetrofitUtils() {
        // Example: once uni.api.url changes, the next call builds a new client, but Service
        // objects that presenters already took keep the old address.
        if (retrofitUtils == null || !retrofitUtils.baseUrl.equals(baseUrl())) {
            retrofitUtils = new RetrofitUtils();
        }
        return retrofitUtils;
    }

    public Service getService() {
        return service;
    }
}
