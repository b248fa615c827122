/*
 * Receives WeChat's reply to the app's login request and passes it on. onCreate, and onNewIntent
 * when the activity is reused, hand the intent to the WeChat API, which calls onReq or onResp on
 * this activity. Only an error-free SendAuth response reaches the callback that setCallback
 * stored, and both callbacks end in finish().
 */
package uni.UNI8EFADFE.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat returns here after a login or bind request. A granted SendAuth response hands its code
 * to the screen that registered with setCallback.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static, so it outlives each activity instance: it must be set before WeChat answers, and it
     * stays until setCallback is called again.
     */
    private static WeChatAuthCallback callback;
    private IWXAPI api;

    public static void setCallback(WeChatAuthCallback authCallback) {
        callback = authCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && callback != null) {
            callback.onAuthSuccess(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
