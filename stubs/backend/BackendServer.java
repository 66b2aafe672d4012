// Stand-in for the app's REST backend, which can't be had here. It speaks the envelope the app
// parses and does the work behind each endpoint with state in memory and text from data/*.json.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in: {@code BackendServer.start(0)} in a test or the app's start,
 * {@code main} from the command line. Binds 127.0.0.1 only.
 */
public final class BackendServer {
    interface Handler { Object handle(Req r); }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    /** A payload with an optional message and paging fields for the envelope. */
    static final class Reply {
        final Object payload;
        String message;
        int offset, limit, total;

        Reply(Object payload) { this.payload = payload; }

        static Reply of(Object payload, String message) { Reply r = new Reply(payload); r.message = message; return r; }

        static Reply page(Object payload, int offset, int limit, int total) {
            Reply r = new Reply(payload); r.offset = offset; r.limit = limit; r.total = total; return r;
        }
    }

    final Store store = new Store();
    final Json.Data data = new Json.Data();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private volatile boolean verbose;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        SocialRoutes.register(this);
        ContentRoutes.register(this);
        CalendarRoutes.register(this);
        AskRoutes.register(this);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException("backend stand-in cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs the stand-in alone: {@code java backend.BackendServer [port]} (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.verbose = true;
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    /** A WAV file of the given seconds of silence (8 kHz, mono, 16-bit), the audio of every content. */
    static byte[] silence(int seconds) {
        int data = seconds * 8000 * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        return b.array();
    }

    /** Absolute URL of a generated placeholder image, e.g. media("sign/aries"). */
    String media(String name) { return baseUrl() + "media/" + name + ".png"; }

    void get(String path, Handler h) { route("GET", path, true, h); }
    void post(String path, Handler h) { route("POST", path, true, h); }
    void put(String path, Handler h) { route("PUT", path, true, h); }
    void delete(String path, Handler h) { route("DELETE", path, true, h); }

    /** Registers a route; {name} in the path matches one segment. auth = a valid bearer token is required. */
    void route(String method, String path, boolean auth, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE), names, auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        int status;
        try {
            if (method.equals("GET") && path.startsWith("/media/")) {
                byte[] png;
                try { png = image(path); } catch (IOException | RuntimeException e) { png = null; }
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
                return;
            }
            if (method.equals("GET") && path.startsWith("/audio/") && path.endsWith(".wav")) {
                send(ex, 200, "audio/wav", silence(60));
                return;
            }
            Object reply;
            try {
                reply = dispatch(ex, method, path);
                status = 200;
            } catch (ApiError e) {
                status = e.status;
                reply = Json.obj("code", e.status, "message", e.getMessage(),
                        "response", Json.obj("type", e.type, "message", e.getMessage(), "error", e.error),
                        "status", false);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply = Json.obj("code", 500, "message", "Internal error",
                        "response", Json.obj("type", "server_error", "message", String.valueOf(e), "error", "server_error"),
                        "status", false);
            }
            send(ex, status, "application/json; charset=utf-8", Json.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            if (verbose) System.out.println(method + " " + ex.getRequestURI() + " -> " + status);
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex, String method, String path) {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method().equals(method)) continue;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < r.names().size(); i++) params.put(r.names().get(i), m.group(i + 1));
            Req req = new Req(method, path, params, query(ex.getRequestURI().getRawQuery()),
                    body(ex), ex.getRequestHeaders(), bearer(ex.getRequestHeaders().getFirst("Authorization")));
            synchronized (store) {
                req.user = store.session(req.token);
                if (r.auth() && req.user == null)
                    throw new ApiError(401, "unauthorized", req.token == null ? "Sign in required" : "Session expired, please sign in again");
                Object out = r.handler().handle(req);
                Reply reply = out instanceof Reply rp ? rp : new Reply(out);
                return Json.obj("code", 200, "message", reply.message, "response", reply.payload == null ? Json.obj() : reply.payload,
                        "status", true, "offset", reply.offset, "limit", reply.limit, "totalCount", reply.total);
            }
        }
        if (pathKnown) throw new ApiError(405, "method_not_allowed", method + " is not allowed on " + path);
        throw new ApiError(404, "not_found", "No endpoint " + method + " " + path);
    }

    private static String bearer(String header) {
        if (header == null) return null;
        String h = header.trim();
        return h.regionMatches(true, 0, "bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static JsonObject body(HttpExchange ex) {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonNull()) return new JsonObject();
            if (!e.isJsonObject()) throw ApiError.bad("The body must be a JSON object");
            return e.getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (com.google.gson.JsonParseException e) {
            throw ApiError.bad("The body is not valid JSON");
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** A small solid-colour PNG whose colour follows from the path, so every media URL loads. */
    private synchronized byte[] image(String path) throws IOException {
        byte[] cached = images.get(path);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(path, out.toByteArray());
        return out.toByteArray();
    }
}
