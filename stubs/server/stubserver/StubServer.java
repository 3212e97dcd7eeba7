// Stand-in for the app's back-end server (stubs/server).
// The registration office's service can't be had, so this plain server on 127.0.0.1 speaks the app's
// wire protocol (net/RetrofitClient1): every call is a POST with the form body params=<json>; getApi()
// sends {"head":{token,…,appkey},"data":"<AES(K, json)>"} with K encrypted for this server's RSA public
// key, getApiNoSecert() sends the data URL-encoded, getApiNoToken() sends the bare json. Answers are
// {"appkey","returnData":{"error","msg","data"}}; for the clients MyGsonConverterFactory reads,
// returnData goes out AES-encrypted under a fresh key K2 and appkey is K2 encrypted with the private key.
// What each path answers is looked up in Routes and built from the request and the Store.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The path prefix of the app's base URL (RetrofitClient1.baseUrl ends in /api/). */
    static final String PREFIX = "/api/";
    /** System property naming the seed data file; default stubs/server/seed.json of the working directory. */
    public static final String SEED_PROPERTY = "stubserver.seed";
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    /** The app's server setting (RetrofitClient1): base URL and public key, read as system properties. */
    public static final String URL_PROPERTY = "ywt.server.url";
    public static final String KEY_PROPERTY = "ywt.server.publicKey";

    private final HttpServer http;
    private final Crypto crypto;
    private final Store store;
    private final Map<String, Routes.Route> routes;
    private final String baseUrl;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private StubServer(HttpServer http, Crypto crypto, Store store) {
        this.http = http;
        this.crypto = crypto;
        this.store = store;
        this.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
        this.routes = Routes.table();
        store.logSink = this::log;
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 picks a free one) with a fresh RSA key pair. */
    public static StubServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty(SEED_PROPERTY, DEFAULT_SEED));
        Store store = Store.load(seed);
        Crypto crypto;
        try {
            crypto = new Crypto();
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("RSA key pair", e);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, crypto, store);
        http.createContext("/", server::exchange);
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        // The dispatcher thread takes its daemon status from the thread that starts it: started from a
        // daemon thread, the stand-in never keeps a test JVM alive (main() waits for it instead).
        Thread starter = new Thread(http::start, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while starting", e);
        }
        server.log("started at " + server.baseUrl + " with seed " + seed.toAbsolutePath());
        return server;
    }

    /** The base URL the app's RetrofitClient1 takes: http://127.0.0.1:<port>/api/ */
    public String baseUrl() {
        return baseUrl;
    }

    /** The RSA public key the app encrypts its request keys for (Base64 X.509). */
    public String publicKey() {
        return crypto.publicKeyText();
    }

    /** Points the app in this JVM (RetrofitClient1, before its first use) at this stand-in. */
    public void setSystemProperties() {
        System.setProperty(URL_PROPERTY, baseUrl);
        System.setProperty(KEY_PROPERTY, publicKey());
    }

    /** The lines this stand-in logged (calls, SMS codes), oldest first. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
        log("stopped");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        System.out.println("base url:   " + server.baseUrl());
        System.out.println("public key: " + server.publicKey());
        System.out.println("app setting: -D" + URL_PROPERTY + "=" + server.baseUrl() + " -D" + KEY_PROPERTY + "=" + server.publicKey());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    void log(String line) {
        String entry = "[stub-server] " + line;
        log.add(entry);
        System.out.println(entry);
    }

    // ---- one exchange ----

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            String uriPath = exchange.getRequestURI().getPath();
            String path = uriPath.startsWith(PREFIX) ? uriPath.substring(PREFIX.length()) : uriPath.substring(1);
            if (path.startsWith(Routes.FILES)) {
                serveFile(exchange, path.substring(Routes.FILES.length()));
                return;
            }
            if (path.equals(FloorPlans.PATH)) {
                floorPlan(exchange);
                return;
            }
            Routes.Route route = routes.get(path);
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            if (route == null) {
                log(exchange.getRequestMethod() + " " + uriPath + " → 404 (no such path)");
                send(exchange, 404, "text/plain; charset=utf-8", ("no such path: " + uriPath).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer = answer(path, route, body);
            send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            log("failed: " + e);
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(String path, Routes.Route route, String body) throws Exception {
        Call call = decode(path, body);
        String code = "0";
        String msg = "";
        JsonElement data = null;
        synchronized (store) {
            try {
                call.user = store.tokens.get(call.token());
                if (call.user == null && path.startsWith("service/")) {
                    throw new Call.Fail("4", "请先登录");
                }
                data = route.handler.handle(call);
                msg = call.msg;
            } catch (Call.Fail fail) {
                code = fail.code;
                msg = fail.getMessage();
                data = null;
            }
        }
        log(path + " user=" + (call.user == null ? "-" : call.userCredNo()) + " → error " + code
                + (msg.isEmpty() ? "" : " (" + msg + ")"));
        JsonObject result = Json.object("error", code, "msg", msg, "data", data);
        if (route.bare) {
            result = code.equals("0") && data != null && data.isJsonObject() ? data.getAsJsonObject() : Json.object("error", code, "msg", msg);
        }
        if (route.plain && route.bare) {
            return result;
        }
        if (route.plain) {
            return Json.object("appkey", "", "returnData", result);
        }
        String key = Crypto.newAesKey();
        return Json.object("appkey", crypto.sealAppKey(key),
                "returnData", Crypto.aesEncrypt(Json.GSON.toJson(result), key));
    }

    /**
     * Reads params=<json> as the three clients write it. The raw body is used (not form-decoded), so the
     * Base64 text keeps its '+'.
     */
    private Call decode(String path, String body) throws Exception {
        String text = body.startsWith("params=") ? body.substring("params=".length()) : body;
        JsonObject head = new JsonObject();
        JsonObject data = new JsonObject();
        text = text.trim();
        if (text.startsWith("{\"head\"")) {
            int at = text.lastIndexOf(",\"data\":");
            head = Json.parse(text.substring(0, at) + "}").getAsJsonObject().getAsJsonObject("head");
            String rest = text.substring(at + ",\"data\":".length(), text.length() - 1).trim();
            JsonElement plain;
            if (rest.startsWith("\"")) {
                String key = crypto.openAppKey(Json.str(head, "appkey"));
                plain = Json.parse(Crypto.aesDecrypt(Json.parse(rest).getAsString(), key));
            } else if (rest.startsWith("{") || rest.startsWith("[")) {
                plain = Json.parse(rest);
            } else {
                plain = Json.parse(URLDecoder.decode(rest, StandardCharsets.UTF_8.name()));
            }
            if (plain != null && plain.isJsonObject()) {
                data = plain.getAsJsonObject();
            }
        } else if (!text.isEmpty()) {
            JsonElement plain = Json.parse(text);
            if (plain.isJsonObject()) {
                data = plain.getAsJsonObject();
                if (data.size() == 1 && data.has("data") && data.get("data").isJsonObject()) {
                    data = data.getAsJsonObject("data");
                }
            }
        }
        return new Call(path, head, data, store, baseUrl);
    }

    private void serveFile(HttpExchange exchange, String id) throws IOException {
        Store.StoredFile file;
        synchronized (store) {
            file = store.files.get(id);
        }
        if (file == null) {
            log(exchange.getRequestMethod() + " file " + id + " → 404");
            send(exchange, 404, "text/plain; charset=utf-8", ("no such file: " + id).getBytes(StandardCharsets.UTF_8));
            return;
        }
        log(exchange.getRequestMethod() + " file " + id + " (" + file.name + ", " + file.content.length + " bytes)");
        send(exchange, 200, file.contentType, file.content);
    }

    // GET the floor-plan PDF of ?tkCode=… (FloorPlans)
    private void floorPlan(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String tkCode = query != null && query.startsWith("tkCode=") ? query.substring("tkCode=".length()) : "";
        Store.StoredFile plan;
        synchronized (store) {
            plan = FloorPlans.plan(store, tkCode);
        }
        log(exchange.getRequestMethod() + " " + FloorPlans.PATH + " " + tkCode + (plan == null ? " → not found" : " (" + plan.content.length + " bytes)"));
        if (plan == null) {
            send(exchange, 200, "application/json; charset=utf-8", FloorPlans.notFound(tkCode).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, plan.contentType, plan.content);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] content) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
        if (content.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(content);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
