// Stand-in for the app's API server, for the tests and the start command.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * One decoded request: its JSON fields and the session its "token" header names (null when the
 * header is missing, empty or unknown).
 */
final class Call {
    /** Answers the request with a failure envelope {code, msg, data}. */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A page of a list; recordCount goes next to data at the top of the reply. */
    record Paged(List<?> data, int recordCount) {
    }

    /** Endpoint code: returns the reply's data, or throws ApiError. */
    interface Handler {
        Object handle(Call call);
    }

    final JsonObject body;
    final Store.Session session;

    Call(JsonObject body, Store.Session session) {
        this.body = body;
        this.session = session;
    }

    static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }

    /** The field as trimmed text, "" when absent or null. */
    String str(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    int num(String key, int absent) {
        return (int) lng(key, absent);
    }

    long lng(String key, long absent) {
        String text = str(key);
        if (text.isEmpty()) return absent;
        try {
            return new java.math.BigDecimal(text).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw bad("参数错误：" + key);
        }
    }

    JsonArray array(String key) {
        JsonElement e = body.get(key);
        if (e == null || !e.isJsonArray()) throw bad("参数错误：" + key);
        return e.getAsJsonArray();
    }

    /** The signed-in user (guest or member); 401 without a session. */
    Store.User user() {
        if (session == null) throw new ApiError(401, "请先登录");
        return session.user;
    }

    /** A user who logged in with a mobile or WeChat; guests get 401. */
    Store.User member() {
        Store.User u = user();
        if (u.guest) throw new ApiError(401, "请先登录");
        return u;
    }

    Store.User userOrNull() {
        return session == null ? null : session.user;
    }

    /** The page named by pageIndex (from 1) and pageSize (default 10). */
    <T> List<T> page(List<T> all) {
        int index = Math.max(1, num("pageIndex", 1));
        int size = Math.max(1, num("pageSize", 10));
        long from = (long) (index - 1) * size;
        if (from >= all.size()) return List.of();
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }
}
