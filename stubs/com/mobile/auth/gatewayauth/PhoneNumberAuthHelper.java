// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which Maven Central does not serve.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One-click login entry. No carrier gateway can be reached from here, so it answers as a phone
 * that gets no carrier token: the environment check, prefetch and token request all fail
 * (600007 without a SIM card, 600011 otherwise) and the authorization page never opens.
 * Results are posted to the main thread, to the listener that was current at the call.
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper sInstance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String authSDKInfo;
    private boolean landscapeFullScreen;
    private boolean returnBackClosesPage;
    private boolean userControlsCancel;
    private boolean useDayLight;
    private boolean expandCheckedScope;

    private PhoneNumberAuthHelper(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper(context);
        }
        sInstance.authListener = listener;
        return sInstance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
        this.landscapeFullScreen = keep;
    }

    public void closeAuthPageReturnBack(boolean close) {
        this.returnBackClosesPage = close;
    }

    public void userControlAuthPageCancel() {
        this.userControlsCancel = true;
    }

    public void setAuthPageUseDayLight(boolean use) {
        this.useDayLight = use;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        this.expandCheckedScope = expand;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registeredViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registeredViews.clear();
    }

    /** No XML-declared views are kept by this stand-in, so there is nothing to drop. */
    public void removeAuthRegisterXmlConfig() {
    }

    /** No privacy-dialog views are kept by this stand-in, so there is nothing to drop. */
    public void removePrivacyAuthRegisterViewConfig() {
    }

    /** No privacy-dialog XML views are kept by this stand-in, so there is nothing to drop. */
    public void removePrivacyRegisterXmlConfig() {
    }

    /** Synchronous check: one-click login is never available here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** Asynchronous check for the given service type; the failure goes to the current listener. */
    public void checkEnvAvailable(int type) {
        deliverFailure(authListener);
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        final String ret = failureJson();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed("", ret);
            }
        });
    }

    /** Would open the authorization page and fetch a token; without a carrier token it fails. */
    public void getLoginToken(Context context, int timeout) {
        deliverFailure(authListener);
    }

    /** The authorization page never opens here, so there is no loading indicator to hide. */
    public void hideLoginLoading() {
    }

    /** The authorization page never opens here, so there is nothing to close. */
    public void quitLoginPage() {
    }

    private void deliverFailure(final TokenResultListener listener) {
        if (listener == null) {
            return;
        }
        final String ret = failureJson();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(ret);
            }
        });
    }

    private String failureJson() {
        boolean simReady = false;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            simReady = tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        }
        JSONObject o = new JSONObject();
        try {
            if (simReady) {
                o.put("code", ResultCode.CODE_GET_TOKEN_FAIL);
                o.put("msg", "获取token失败");
            } else {
                o.put("code", ResultCode.CODE_ERROR_NO_SIM_FAIL);
                o.put("msg", "未检测到sim卡");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }
}
