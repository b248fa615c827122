// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which Maven Central does not serve.
package com.mobile.auth.gatewayauth;

/** Result codes reported in a TokenRet. */
public final class ResultCode {
    /** No SIM card was found. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    /** The carrier gateway gave no token. */
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private ResultCode() {
    }
}
