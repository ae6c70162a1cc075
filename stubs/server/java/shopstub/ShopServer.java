/*
 * Stand-in for the shop's server. The real server can't be had, so this is a small working
 * replacement for it, for the tests and the start command.
 *
 * What it does: it listens on 127.0.0.1 only (com.sun.net.httpserver) and speaks the app's
 * envelope: a POST to /dataaccess/api/rest/app/v1/enc carries {"request":"<AES, Base64>"} holding
 * {"apiname":..,"paramlist":[{"key":..,"value":..}]}; it picks the operation by apiname, works on
 * the state it keeps in memory (seeded from stubs/server/data.json, or the file named by the
 * system property shop.stub.data) and answers {"response":"<AES, Base64>"} holding
 * {"status":0|-1,"message":..,"data":..}. An apiname it doesn't know gets status -1. Multipart
 * uploads to /dataaccess/api/rest/app/v1/upload are kept in memory and answered in plain JSON;
 * GET /img/<name>.png gives a generated solid-colour picture, GET /uploads/<name> an uploaded file.
 * Each call is logged to stdout as "[shop-stub] <apiname> <params>".
 *
 * How it is used: a test or the start command calls ShopServer.start(0) (0 = a free port) and sets
 * the Java system property shop.server.url to server.url(); the app's ApiService then sends its
 * calls here. Unset, the app's own URLs stand. The seed is the public field data: a test may change
 * it between calls, e.g. data.getAsJsonObject("minVersions").addProperty("APP-Android", "2.0") or
 * data.addProperty("underMaintenance", true). Run alone: java shopstub.ShopServer [port].
 */
package shopstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class ShopServer {
    public static final String ENC_PATH = "/dataaccess/api/rest/app/v1/enc";
    public static final String UPLOAD_PATH = "/dataaccess/api/rest/app/v1/upload";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The seed, loaded at start; tests may change it. */
    public final JsonObject data;
    /** UserID → SKUs in that user's wishlist, in the order added. */
    public final Map<String, Set<String>> wishlists = new HashMap<>();
    /** Subscribed e-mail address → the UserID that subscribed it. */
    public final Map<String, String> subscriptions = new LinkedHashMap<>();
    /** Uploaded file name (as answered in uploadedFile) → its bytes. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();

    private final Map<String, Function<Params, JsonObject>> apis = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private ShopServer(JsonObject data, int port) throws IOException {
        this.data = data;
        HomeApi.register(this);
        AddressApi.register(this);
        ContentApi.register(this);
        SupportApi.register(this);
        AccountApi.register(this);
        OrdersApi.register(this);
        ProfileApi.register(this);
        CartApi.register(this);
        CatalogApi.register(this);
        WishlistApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port), seeded from the data file. */
    public static ShopServer start(int port) {
        Path file = Path.of(System.getProperty("shop.stub.data", "stubs/server/data.json"));
        try {
            JsonObject seed = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            ShopServer s = new ShopServer(seed, port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("shop stub: cannot start with " + file.toAbsolutePath(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] a) throws InterruptedException {
        ShopServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 0);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    /** Adds the operation for one apiname (each area's class registers its own). */
    void on(String apiname, Function<Params, JsonObject> api) {
        apis.put(apiname, api);
    }

    /** Makes a picture path from the data ("/img/x.png") into a URL on this server. */
    String link(String path) {
        return path == null || path.isEmpty() || !path.startsWith("/") ? path : url() + path.substring(1);
    }

    static void log(String line) {
        System.out.println("[shop-stub] " + line);
    }

    // ---- replies ----

    static JsonObject ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", -1);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** A call that did its work: outer status 0 and the result in data.status / data.message. */
    static JsonObject action(int status, String message) {
        JsonObject d = new JsonObject();
        d.addProperty("status", status);
        d.addProperty("message", message);
        return ok(message, d);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("POST".equals(method) && path.equals(ENC_PATH)) {
                enc(ex);
            } else if ("POST".equals(method) && path.equals(UPLOAD_PATH)) {
                upload(ex);
            } else if ("GET".equals(method) && path.startsWith("/img/")) {
                send(ex, 200, "image/png", Png.solid(path.substring(5)));
            } else if ("GET".equals(method) && path.startsWith("/orders/") && OrdersApi.of(this).page(path.substring(8)) != null) {
                send(ex, 200, "text/html; charset=utf-8", OrdersApi.of(this).page(path.substring(8)).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(method) && path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
                send(ex, 200, "application/octet-stream", uploads.get(path.substring(9)));
            } else {
                send(ex, 404, "text/plain", ("no such resource: " + method + " " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            log("error " + e);
            throw e;
        }
    }

    private void enc(HttpExchange ex) throws IOException {
        String apiname;
        Params params;
        try {
            JsonObject env = JsonParser.parseString(body(ex)).getAsJsonObject();
            JsonObject req = JsonParser.parseString(Crypto.decrypt(env.get("request").getAsString())).getAsJsonObject();
            apiname = req.has("apiname") && !req.get("apiname").isJsonNull() ? req.get("apiname").getAsString() : "";
            params = new Params(req.get("paramlist"));
        } catch (Exception e) {
            log("unreadable request: " + e);
            send(ex, 400, "text/plain", "unreadable request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        log(apiname + " " + params);
        JsonObject reply;
        synchronized (this) {
            Function<Params, JsonObject> api = apis.get(apiname);
            reply = api == null ? fail("Unknown apiname: " + apiname) : api.apply(params);
        }
        JsonObject env = new JsonObject();
        try {
            env.addProperty("response", Crypto.encrypt(GSON.toJson(reply)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Multipart upload: keeps each file part and answers, per file, the name it is kept under. */
    private void upload(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        log("upload " + (type == null ? "" : type));
        JsonObject reply;
        if (auth == null || auth.isBlank()) {
            reply = fail("Authorization is required");
        } else if (type == null || !type.startsWith("multipart/") || !type.contains("boundary=")) {
            reply = fail("A multipart body is required");
        } else {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            Map<String, byte[]> files = Multipart.files(bytes(ex), boundary);
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (Map.Entry<String, byte[]> f : files.entrySet()) {
                    String kept = (uploads.size() + 1) + "-" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
                    uploads.put(kept, f.getValue());
                    log("uploaded " + f.getKey() + " as " + kept + " (" + f.getValue().length + " bytes)");
                    JsonObject o = new JsonObject();
                    o.addProperty("isUploaded", true);
                    o.addProperty("message", "Uploaded");
                    o.addProperty("originalFile", f.getKey());
                    o.addProperty("uploadedFile", kept);
                    list.add(o);
                }
            }
            reply = list.isEmpty() ? fail("No file in the upload") : ok("Uploaded " + list.size() + " file(s)", list);
        }
        send(ex, auth == null || auth.isBlank() ? 401 : 200, "application/json; charset=utf-8",
                GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] bytes(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(bytes(ex), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The SKUs in one user's wishlist (made on first use). */
    Set<String> wishlist(String userId) {
        return wishlists.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }
}
