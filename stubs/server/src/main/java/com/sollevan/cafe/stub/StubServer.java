/*
 * Stand-in for the cafe app's REST backend: the ApiService Retrofit interface of
 * src/main/java/com/sollevan/cafe/util (base URL in AppModule), plus the Google Directions endpoint of its
 * second Retrofit. It is for local runs and tests only. It listens on the loopback address, starts from
 * stub-data.json and keeps everything users do in memory. It serves only the endpoints that the app
 * reaches (Routes).
 *
 * Start: java -Dstub.port=8089 -jar stubs/server/target/stub-server-1.0-all.jar
 * (stub.port 0 picks a free port; stub.data names another data file). In-process: StubServer.start(0).
 */
package com.sollevan.cafe.stub;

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
    /** System property with the port (default 8089; 0 = any free port). */
    public static final String PORT_PROPERTY = "stub.port";
    /** System property naming a data file to use instead of the bundled stub-data.json. */
    public static final String DATA_PROPERTY = "stub.data";

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    private Store store;

    private StubServer(int port) throws IOException {
        store = Store.load();
        Routes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a server on the port (0 = any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** Starts a server on the port of the stub.port property (default 8089). */
    public static StubServer start() throws IOException {
        return start(Integer.getInteger(PORT_PROPERTY, 8089));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL of the loopback address, like "http://127.0.0.1:8089/". */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Drops everything done since the start and reloads the data file (with the refusing payment processor). */
    public synchronized void reset() {
        store = Store.load();
    }

    /** Charges cards and tokens through the processor, a test's, until the next reset. */
    public synchronized void processor(PaymentProcessor processor) {
        store.processor = processor;
    }

    /** The last one-time code "sent by SMS" to the phone by the password reset, or null. */
    public synchronized String smsCode(String phone) {
        return store.sms.get(Store.key(phone));
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start();
        System.out.println("Stub backend listening on " + server.url());
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pattern), handler));
    }

    /** A reply with a status other than 200 or a body that is not JSON. */
    static final class Reply {
        final int status;
        final Object body;
        final String type;

        Reply(int status, Object body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    /** An error answered as {"message": ...}, or as [{"message": ...}, ...] when list. */
    static final class ApiError extends RuntimeException {
        final int status;
        final List<String> list;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, List<String> list) {
            super(message);
            this.status = status;
            this.list = list;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            Route hit = null;
            Matcher m = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher rm = route.pattern.matcher(path);
                if (rm.matches()) {
                    pathKnown = true;
                    if (route.method.equals(ex.getRequestMethod())) {
                        hit = route;
                        m = rm;
                        break;
                    }
                }
            }
            if (hit == null) {
                throw new ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.");
            }
            Req req = new Req(ex, m, ex.getRequestBody().readAllBytes());
            Object out;
            synchronized (this) {
                req.store = store;
                out = hit.handler.handle(req);
            }
            reply = out instanceof Reply ? (Reply) out : new Reply(200, out, null);
        } catch (ApiError e) {
            Object body;
            if (e.list != null) {
                List<Object> items = new ArrayList<>();
                for (String s : e.list) {
                    items.add(Store.m("message", s));
                }
                body = items;
            } else {
                body = Store.m("message", e.getMessage());
            }
            reply = new Reply(e.status, body, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, Store.m("message", "Server error: " + e), null);
        }
        byte[] bytes = reply.type != null ? (byte[]) reply.body
                : Store.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type != null ? reply.type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---------------------------------------------------------------- request

    /** One request: path groups, query, body (JSON, form or multipart) and the caller's token. */
    static final class Req {
        final Matcher m;
        final byte[] body;
        final Map<String, String> query;
        final String contentType;
        final String authorization;
        final String base;
        final String path;
        Store store;

        Req(HttpExchange ex, Matcher m, byte[] body) {
            this.m = m;
            this.body = body;
            this.query = decodeForm(ex.getRequestURI().getRawQuery());
            this.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            this.authorization = ex.getRequestHeaders().getFirst("Authorization");
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = "http://" + (host != null ? host : ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort());
            this.path = ex.getRequestURI().getRawPath();
        }

        /** Path group i, URL-decoded. */
        String g(int i) {
            return URLDecoder.decode(m.group(i), StandardCharsets.UTF_8);
        }

        long id(int i) {
            try {
                return Long.parseLong(g(i));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found.");
            }
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new ApiError(400, "The body must be a JSON object.");
        }

        Map<String, String> form() {
            return decodeForm(new String(body, StandardCharsets.UTF_8));
        }

        /** Multipart parts by name; a file part keeps its bytes, file name and type. */
        Map<String, Part> parts() {
            Map<String, Part> parts = new LinkedHashMap<>();
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!contentType.startsWith("multipart/") || !b.find()) {
                throw new ApiError(400, "A multipart/form-data body is expected.");
            }
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + b.group(1);
            for (String chunk : all.split(Pattern.quote(delimiter))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = chunk.substring(0, split);
                String data = chunk.substring(split + 4);
                if (data.endsWith("\r\n")) {
                    data = data.substring(0, data.length() - 2);
                }
                Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                Part p = new Part();
                p.bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                p.fileName = file.find() ? file.group(1) : null;
                p.type = type.find() ? type.group(1).trim() : "text/plain";
                parts.put(name.group(1), p);
            }
            return parts;
        }

        static Map<String, String> decodeForm(String raw) {
            Map<String, String> out = new HashMap<>();
            if (raw == null || raw.isEmpty()) {
                return out;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return out;
        }
    }

    static final class Part {
        byte[] bytes;
        String fileName;
        String type;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8).trim();
        }
    }
}
