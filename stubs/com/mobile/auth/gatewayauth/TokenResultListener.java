// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which Maven Central does not serve.
package com.mobile.auth.gatewayauth;

/** Receives the JSON of a {@link com.mobile.auth.gatewayauth.model.TokenRet}. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
