/*
 * Stand-in for the app's own backend (its REST "rooms" General, Content, Thron): a small HTTP
 * server on 127.0.0.1 that keeps its data in memory (BackendStore), loads a starting data set from
 * a folder and answers the endpoints named in Routes from that store, applying writes.
 * The app reaches it through the system property "backend.url" (see README, "Backend").
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class BackendServer implements AutoCloseable {

    /** One request as the server saw it; handlers read it, tests read the log of them. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> vars = new LinkedHashMap<>();
        /** Request headers by lower-case name. */
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;
        /** The body's bytes as sent (a file's). */
        public final byte[] bytes;

        Call(String method, String path, Map<String, String> query, byte[] bytes) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
        }

        /** The body as JSON, or null when it is empty or not JSON. */
        public JsonElement json() {
            if (body == null || body.isEmpty()) return null;
            try {
                return JsonParser.parseString(body);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    /** What a handler answers: a status and a JSON body (null for none), or a file's bytes and content type. */
    public static final class Reply {
        public final int status;
        public final JsonElement body;
        public final byte[] bytes;
        public final String type;

        public Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
            this.bytes = null;
            this.type = "application/json; charset=utf-8";
        }

        public Reply(byte[] bytes, String type) {
            this.status = 200;
            this.body = null;
            this.bytes = bytes;
            this.type = type != null ? type : "application/octet-stream";
        }
    }

    public interface Handler {
        Reply handle(BackendStore store, Call call);
    }

    public final BackendStore store;
    public final Routes routes;
    private final HttpServer server;

    private BackendServer(BackendStore store, Routes routes, int port) throws IOException {
        this.store = store;
        this.routes = routes;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server on the port (0 picks a free one) with the data set of the folder (may be null). */
    public static BackendServer start(int port, File dataFolder) throws IOException {
        BackendStore store = new BackendStore();
        if (dataFolder != null) store.load(dataFolder);
        return new BackendServer(store, Routes.standard(), port);
    }

    /** The root URL to give the app as "backend.url", ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        // The Firebase clients send their bodies gzip-compressed.
        boolean gzip = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        try (InputStream in = gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        Call call = new Call(exchange.getRequestMethod().toUpperCase(), decode(path),
                query(exchange.getRequestURI().getRawQuery()), body);
        exchange.getRequestHeaders().forEach((name, values) -> call.headers.put(name.toLowerCase(), String.join(",", values)));
        Reply reply;
        byte[] out;
        // One request at a time works on the store (its answer may be a document another request
        // changes), and a test reading a document waits for the request's writes.
        synchronized (store) {
            try {
                reply = routes.dispatch(store, call);
            } catch (RuntimeException e) {
                reply = new Reply(500, JsonParser.parseString("{\"error\":" + quote(String.valueOf(e)) + "}"));
            }
            out = reply.bytes != null ? reply.bytes : reply.body == null ? new byte[0] : reply.body.toString().getBytes(StandardCharsets.UTF_8);
        }
        store.received(call, reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    private static String quote(String s) {
        return new com.google.gson.JsonPrimitive(s).toString();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            map.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    /**
     * Start command: {@code BackendServer [port] [dataFolder]} (defaults 8089 and none). Runs until
     * the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File data = args.length > 1 ? new File(args[1]) : null;
        BackendServer server = start(port, data);
        System.out.println("backend stand-in on " + server.url() + " with " + server.store.keys().size() + " documents");
        List<Object> forever = new ArrayList<>();
        synchronized (forever) {
            forever.wait();
        }
    }
}
