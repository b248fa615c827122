// Stand-in for the carrier one-click login SDK (com.mobile.auth.gatewayauth), which Maven Central does not serve.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Click on a view the app added to the authorization page. */
public interface CustomInterface {
    void onClick(Context context);
}
