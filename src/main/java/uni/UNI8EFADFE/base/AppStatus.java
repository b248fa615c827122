package uni.UNI8EFADFE.base;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import uni.UNI8EFADFE.R;

/**
 * The application. It keeps itself in {@link #application} for the stores and presenters that
 * need a context, and starts MMKV. The ad SDK is started only after the user's consent
 * ({@link #init3()}) or by the screens that show ads.
 */
public class AppStatus extends Application {
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
    }

    /**
     * The ad SDK's configuration for this app.
     */
    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appName(context.getString(R.string.app_name))
                .build();
    }

    /**
     * Deferred SDK start, run once the user has agreed to the privacy terms.
     */
    public static void init3() {
        TTAdSdk.init(application, buildConfig(application));
    }
}
