// Stand-in for the Melo app's REST server (stubs/, used by the launcher and the tests).
// Serves the app's /api/v2 contract from in-memory state seeded from catalogue.json, plus
// generated media (WAV audio, PNG images, LRC lyrics) and plain HTML payment/share pages.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        Path file = Path.of(System.getProperty("stub.catalogue", "stubs/server/catalogue.json"));
        if (!java.nio.file.Files.isRegularFile(file)) {
            throw new IOException("Seed file not found: " + file.toAbsolutePath()
                    + " (run from the project root or set -Dstub.catalogue=<path>)");
        }
        store = new Store(file);
        new Api(store).register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "melo-stub-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) throws IOException { return new StubServer(port); }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The OTP last "sent by SMS" to this phone (any of the 09 / 959 / +959 forms), or null. */
    public String lastOtp(String phone) {
        synchronized (store) {
            return store.otps.get(Store.normalizePhone(phone));
        }
    }

    /** Publishes a newer app version: what the update check answers from now on. */
    public void publishVersion(int code, String name) {
        synchronized (store) {
            store.cat.version.code = code;
            store.cat.version.name = name;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("Melo stand-in server at " + s.baseUrl());
        System.out.println("Logins: premium@melo.test / secret123 (subscribed, 5000 coins), plain@melo.test / secret123 (no subscription, 0 coins),"
                + " phone 09420002222 (carrier billing, auto-renewing)");
        System.out.println("Social tokens: test-google:<email>, test-facebook:<email>. Phone OTPs are printed here.");
        StringBuilder codes = new StringBuilder();
        for (Store.Redeem r : s.store.cat.redeem_codes) if (!r.used) codes.append(codes.length() == 0 ? "" : ", ").append(r.code);
        System.out.println("Unused redeem codes (any non-empty hash_value): " + codes);
    }

    // ---- routing ----
    interface Handler { Object handle(Req r) throws Exception; }

    private static final class Route {
        final String method; final String[] parts; final Handler h;
        Route(String method, String path, Handler h) { this.method = method; this.parts = split(path); this.h = h; }
    }

    void route(String method, String path, Handler h) { routes.add(new Route(method, path, h)); }

    static String[] split(String path) {
        return java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    /** A failure answered with the given HTTP code and JSON body. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code; final JsonObject body;
        Fail(int code, JsonObject body) { super(body.toString(), null, false, false); this.code = code; this.body = body; }
    }

    /** In-body failure (HTTP 200, status 400 + message): what the client shows for envelope/ApiStatus bodies. */
    static Fail bad(String message) { return new Fail(200, Views.obj("data", null, "status", 400, "message", message)); }

    /** HTTP-level failure with a JSON body carrying the message. */
    static Fail http(int code, String message) {
        return new Fail(code, Views.obj("status", code, "success", false, "message", message));
    }

    static final class Req {
        final HttpExchange ex; final String method; final String path; final String base;
        final Map<String, String> vars = new HashMap<>(), query, form = new LinkedHashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        JsonObject json = new JsonObject();
        Store.User user;
        Views v;

        Req(HttpExchange ex, String base) {
            this.ex = ex; this.method = ex.getRequestMethod().toUpperCase(); this.base = base;
            this.path = ex.getRequestURI().getRawPath();
            this.query = parseForm(ex.getRequestURI().getRawQuery());
        }

        String var(String k) { return vars.get(k); }

        String q(String k) { return query.get(k); }

        /** A request value from the form body, the JSON body or the query string, in that order. */
        String in(String k) {
            if (form.containsKey(k)) return form.get(k);
            JsonElement e = json.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
            return query.get(k);
        }

        String inOr(String k, String def) { String s = in(k); return s == null ? def : s; }

        int page() {
            try { return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1").trim())); }
            catch (NumberFormatException e) { return 1; }
        }

        Store.User need() {
            if (user == null) throw new Fail(401, Views.obj("status", 401, "message", "Unauthenticated."));
            return user;
        }
    }

    static final class Part { String filename, contentType; byte[] bytes; }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---- request handling ----
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/media/")) {
                serveMedia(ex, path.substring("/media/".length()));
            } else if (path.startsWith("/api/")) {
                serveApi(ex);
            } else if (path.startsWith("/pay/") || path.startsWith("/share/")) {
                servePage(ex, path);
            } else if (path.equals("/")) {
                send(ex, 200, "text/plain; charset=utf-8", "Melo stand-in server\n".getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(ex, 404, Views.obj("status", 404, "message", "Not found: " + path));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try { sendJson(ex, 500, Views.obj("status", 500, "message", "Server error: " + e)); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    private String baseOf(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host) + "/";
    }

    private void serveApi(HttpExchange ex) throws IOException {
        Req r = new Req(ex, baseOf(ex));
        byte[] body = ex.getRequestBody().readAllBytes();
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String ct = rawType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            parseMultipart(body, rawType, r);
        } else if (ct.contains("json") || (body.length > 0 && (body[0] == '{' || body[0] == '['))) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.json = e.getAsJsonObject();
            } catch (RuntimeException e) {
                sendJson(ex, 400, Views.obj("status", 400, "message", "Malformed JSON body."));
                return;
            }
        } else if (body.length > 0) {
            r.form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        String[] segs = split(r.path);
        for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        int code;
        JsonElement out;
        synchronized (store) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                Integer id = store.tokens.get(auth.substring(7).trim());
                r.user = id == null ? null : store.users.get(id);
            }
            r.v = new Views(store, r.base, r.user);
            Route match = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                if (!matches(rt.parts, segs, null)) continue;
                pathKnown = true;
                if (rt.method.equals(r.method)) { match = rt; break; }
            }
            if (match == null) {
                code = pathKnown ? 405 : 404;
                out = Views.obj("status", code, "message", (pathKnown ? "Method not allowed: " : "Not found: ") + r.method + " " + r.path);
            } else {
                matches(match.parts, segs, r.vars);
                try {
                    Object res = match.h.handle(r);
                    code = 200;
                    out = res instanceof JsonElement ? (JsonElement) res : Views.el(res);
                } catch (Fail f) {
                    code = f.code;
                    out = f.body;
                } catch (Exception e) {
                    e.printStackTrace();
                    code = 500;
                    out = Views.obj("status", 500, "message", "Server error: " + e);
                }
            }
        }
        sendJson(ex, code, out);
    }

    private static boolean matches(String[] pattern, String[] segs, Map<String, String> vars) {
        if (pattern.length != segs.length) return false;
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{")) { if (vars != null) vars.put(p.substring(1, p.length() - 1), segs[i]); }
            else if (!p.equals(segs[i])) return false;
        }
        return true;
    }

    private static void parseMultipart(byte[] body, String ct, Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE).matcher(ct);
        if (!m.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + m.group(1);
        for (String chunk : all.split(Pattern.quote(delim))) {
            if (chunk.startsWith("--") || chunk.isBlank()) continue;
            if (chunk.startsWith("\r\n")) chunk = chunk.substring(2);
            int end = chunk.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String headers = chunk.substring(0, end);
            String content = chunk.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            if (fn.find()) {
                Part p = new Part();
                p.filename = fn.group(1);
                p.contentType = type.find() ? type.group(1).trim() : "application/octet-stream";
                p.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                r.parts.put(name.group(1), p);
            } else {
                r.form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- media and pages ----
    private void serveMedia(HttpExchange ex, String rest) throws IOException {
        String name = URLDecoder.decode(rest, StandardCharsets.UTF_8);
        if (name.startsWith("audio/") && name.endsWith(".wav")) {
            sendRanged(ex, "audio/wav", Media.wav(name.substring(6, name.length() - 4)));
        } else if (name.startsWith("image/") && name.endsWith(".png")) {
            sendRanged(ex, "image/png", Media.png(name.substring(6, name.length() - 4)));
        } else if (name.startsWith("lyric/") && name.endsWith(".lrc")) {
            String id = name.substring(6, name.length() - 4);
            Store.Song s;
            String artist;
            synchronized (store) {
                s = store.songs.get(id);
                artist = s == null ? "" : store.artistNames(s.artists);
            }
            if (s == null) { sendJson(ex, 404, Views.obj("status", 404, "message", "No lyric for song " + id)); return; }
            sendRanged(ex, "text/plain; charset=utf-8", Media.lrc(s.name, artist).getBytes(StandardCharsets.UTF_8));
        } else if (name.startsWith("avatar/")) {
            Store.Avatar a;
            synchronized (store) { a = store.avatars.get(name.substring(7)); }
            if (a == null) { sendJson(ex, 404, Views.obj("status", 404, "message", "No such avatar")); return; }
            sendRanged(ex, a.contentType, a.bytes);
        } else {
            sendJson(ex, 404, Views.obj("status", 404, "message", "Not found: /media/" + rest));
        }
    }

    private void servePage(HttpExchange ex, String path) throws IOException {
        String[] segs = split(path);
        String title, text;
        synchronized (store) {
            if (segs[0].equals("pay") && segs.length == 2) {
                Store.Order o = store.orders.get(URLDecoder.decode(segs[1], StandardCharsets.UTF_8));
                if (o == null) { title = "Unknown order"; text = "There is no order " + segs[1] + "."; }
                else {
                    title = "Melo payment";
                    text = "Order " + o.id + " (" + o.itemType + " " + o.itemId + ", amount " + o.amount
                            + ") is " + o.state + ". This stand-in server does not take payments.";
                }
            } else {
                title = "Melo";
                text = "Shared " + String.join(" ", java.util.Arrays.copyOfRange(segs, 1, segs.length)) + ". Open it in the Melo app.";
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    // ---- writing ----
    static void sendJson(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Plain GET answers 200 with the whole body; a "Range: bytes=" request answers 206 (or 416). */
    static void sendRanged(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.trim().toLowerCase().startsWith("bytes=") || range.contains(",")) {
            send(ex, 200, type, bytes);
            return;
        }
        String spec = range.trim().substring(6).trim();
        int dash = spec.indexOf('-');
        long len = bytes.length, start, end;
        try {
            if (dash < 0) throw new NumberFormatException();
            String a = spec.substring(0, dash).trim(), b = spec.substring(dash + 1).trim();
            if (a.isEmpty()) { long n = Long.parseLong(b); start = Math.max(0, len - n); end = len - 1; }
            else { start = Long.parseLong(a); end = b.isEmpty() ? len - 1 : Math.min(Long.parseLong(b), len - 1); }
        } catch (NumberFormatException e) {
            send(ex, 200, type, bytes);
            return;
        }
        if (start >= len || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
            send(ex, 416, "application/json; charset=utf-8", "{\"status\":416,\"message\":\"Range not satisfiable\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + len);
        send(ex, 206, type, java.util.Arrays.copyOfRange(bytes, (int) start, (int) end + 1));
    }
}
