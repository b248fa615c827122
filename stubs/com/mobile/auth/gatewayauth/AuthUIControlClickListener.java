// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which Maven Central does not serve.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Clicks on the authorization page's own controls (codes 700000-700011). */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
