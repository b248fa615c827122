// Stand-in for the JPush SDK (cn.jpush.android), which Maven Central does not serve.
package cn.jpush.android.ups;

/** Result of turning push on or off. */
public interface UPSTurnCallBack {
    void onResult(TokenResult tokenResult);
}
