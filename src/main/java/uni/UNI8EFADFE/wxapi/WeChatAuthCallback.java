package uni.UNI8EFADFE.wxapi;

/**
 * Receives the WeChat login code from WXEntryActivity, and the web page's task request from
 * WebFragment.
 */
public interface WeChatAuthCallback {
    void onAuthSuccess(String code);

    void onTask();
}
