// Stand-in for the Alipay SDK's PayTask, in the tests and the start command (test classes come first on their classpath).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Alipay's cashier, which this host has not: the real payV2 needs Alipay's app or its gateway
 * (on the JVM it answers "5000 重复请求" while the clock is under 3 s past its last call, and
 * otherwise goes out to the gateway). Robolectric cannot shadow the real class (its bytecode
 * fails instrumentation), so this one stands in. It keeps the order info the app hands it and
 * answers as a cashier the user left without paying.
 */
public class PayTask {
    private static final List<String> orders = new ArrayList<>();

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (orders) {
            orders.add(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }

    /** The order info of the last payV2 call, or null. */
    public static String lastOrderInfo() {
        synchronized (orders) {
            return orders.isEmpty() ? null : orders.get(orders.size() - 1);
        }
    }
}
