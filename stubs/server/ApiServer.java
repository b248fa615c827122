// Stand-in for the app's API server, for the tests and the start command.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uni.UNI8EFADFE.utils.AESUtils;

/**
 * The app's API on 127.0.0.1: every endpoint is a POST whose body, like the reply, is the JSON
 * text encrypted with AESUtils under the app's key. Replies are {code, msg, data}; 200 is success.
 * The "token" header names the session. Head images are served back by GET /files/head/{name}.
 * Besides start/url/stop it has the operator calls a test may make: markPaid, approveWithdrawal,
 * lastSms, lastOrderNo and publishVersion.
 */
public class ApiServer {
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private final String aesKey;
    private final int port;
    private final Store store;
    private final AccountApi accounts;
    private final WalletApi wallet;
    private final Map<String, Call.Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService executor;
    private volatile String url;

    /** A server on a free port, chosen at start. aesKeyBase64 is the app's api_aes_key. */
    public ApiServer(String aesKeyBase64) {
        this(aesKeyBase64, 0);
    }

    public ApiServer(String aesKeyBase64, int port) {
        this.aesKey = aesKeyBase64;
        this.port = port;
        this.store = new Store(Seed.load(), this::url);
        this.accounts = new AccountApi(store);
        this.wallet = new WalletApi(store, accounts);
        accounts.register(routes);
        wallet.register(routes);
        new ContentApi(store).register(routes);
    }

    public void start() throws IOException {
        start(port);
    }

    public synchronized void start(int port) throws IOException {
        if (http != null) throw new IllegalStateException("already started");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The base address, "http://127.0.0.1:PORT/". */
    public String url() {
        if (url == null) throw new IllegalStateException("not started");
        return url;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
        url = null;
    }

    /** Operator / payment provider: marks an order paid and grants its plan. False if unknown or already paid. */
    public boolean markPaid(String orderNo) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderNo);
            return o != null && wallet.pay(o);
        }
    }

    /** Operator: approves the user's withdrawal request under review. Its number, or null if none. */
    public String approveWithdrawal(String userId) {
        synchronized (store) {
            return wallet.approve(userId);
        }
    }

    /** The last code the SMS gateway stand-in sent to the mobile (as its log shows), or null. */
    public String lastSms(String mobile) {
        synchronized (store) {
            return store.lastSms.get(mobile);
        }
    }

    /** The user's newest order number, or null. */
    public String lastOrderNo(String userId) {
        synchronized (store) {
            String last = null;
            for (Store.Order o : store.orders.values()) {
                if (String.valueOf(o.user.id).equals(userId)) last = o.orderNo;
            }
            return last;
        }
    }

    /** Publishes a new app version, as the operator would; isCompel 1 makes the update forced. */
    public void publishVersion(String lastVersion, int isCompel) {
        synchronized (store) {
            store.seed.version.lastVersion = lastVersion;
            store.seed.version.isCompel = isCompel;
        }
    }

    /** How many requests are being answered now. */
    public int busy() {
        return busy.get();
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/head/")) {
                byte[] img;
                synchronized (store) {
                    img = accounts.headImage(path.substring("files/head/".length()));
                }
                send(ex, img == null ? 404 : 200, img == null ? "image/jpeg" : AccountApi.imageType(img),
                        img == null ? new byte[0] : img);
                return;
            }
            Call.Handler handler = routes.get(path);
            if (handler == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String reply;
            try {
                reply = answer(handler, body, ex.getRequestHeaders().getFirst("token"));
            } catch (Exception e) {
                e.printStackTrace();
                reply = envelope(500, "服务器错误", null, null);
            }
            send(ex, 200, "text/plain; charset=utf-8", encrypt(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            busy.decrementAndGet();
        }
    }

    private String answer(Call.Handler handler, String body, String token) {
        JsonElement json;
        try {
            json = JsonParser.parseString(body.isEmpty() ? "{}" : AESUtils.decrypt(body, aesKey));
        } catch (Exception e) {
            return envelope(400, "请求无法解析", null, null);
        }
        if (!json.isJsonObject()) return envelope(400, "请求无法解析", null, null);
        synchronized (store) {
            try {
                Object data = handler.handle(new Call(json.getAsJsonObject(), store.session(token)));
                if (data instanceof Call.Paged) {
                    Call.Paged page = (Call.Paged) data;
                    return envelope(200, "success", page.data(), page.recordCount());
                }
                return envelope(200, "success", data, null);
            } catch (Call.ApiError e) {
                return envelope(e.code, e.getMessage(), e.data, null);
            }
        }
    }

    private String envelope(int code, String msg, Object data, Integer recordCount) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        if (recordCount != null) reply.put("recordCount", recordCount);
        return gson.toJson(reply);
    }

    private String encrypt(String json) {
        try {
            return AESUtils.encrypt(json, aesKey);
        } catch (Exception e) {
            throw new IllegalStateException("the AES key cannot encrypt", e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
