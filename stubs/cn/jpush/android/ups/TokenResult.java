// Stand-in for the JPush SDK (cn.jpush.android), which Maven Central does not serve.
package cn.jpush.android.ups;

/** Outcome of a push switch call: return code 0 means done. */
public class TokenResult {
    private final String token;
    private final int returnCode;

    public TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

}
