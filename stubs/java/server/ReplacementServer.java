// Replacement for the app's three servers (its REST API, the food search server and the feedback
// form), used in runs and tests: one small HTTP/1.1 server on 127.0.0.1 that keeps its data in
// memory. Plain java.net sockets carry the HTTP: the JDK's com.sun.net.httpserver rewrites every
// response header name ("x-auth-token" goes out as "X-auth-token"), and the app's LoginPresenter
// matches the lowercase name exactly. Routes are in Api, the food search in FoodIndex.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReplacementServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A route's work: returns null (200, empty body), a Raw answer, or any object sent as JSON. */
    interface Handler { Object on(Req r) throws Exception; }

    /** An error answer: status and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    /** An answer as sent: status, content type, body and extra headers (names kept as written). */
    static final class Raw {
        final int status; final String type; final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
        Raw(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        Raw header(String name, String value) { headers.put(name, value); return this; }
        static Raw json(int status, Object o) {
            return new Raw(status, "application/json; charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: method, path, decoded path groups, query, headers (any case) and body. */
    static final class Req {
        final String method, path; final Map<String, String> query = new HashMap<>(), headers;
        final byte[] body; String[] groups;
        Req(String method, String target, Map<String, String> headers, byte[] body) {
            this.method = method; this.headers = headers; this.body = body;
            int q = target.indexOf('?');
            path = q < 0 ? target : target.substring(0, q);
            if (q >= 0) for (String kv : target.substring(q + 1).split("&")) {
                if (kv.isEmpty()) continue;
                int e = kv.indexOf('=');
                query.put(decode(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : decode(kv.substring(e + 1)));
            }
        }
        String s(int i) { return groups[i]; }
        long n(int i) { return Long.parseLong(groups[i]); }
        String q(String k) { return query.get(k); }
        long ql(String k, long def) { String v = query.get(k); return v == null || v.isEmpty() ? def : Long.parseLong(v); }
        String header(String k) { return headers.get(k); }
        /** The JSON body as an object; an empty body or the "" that Retrofit sends for @Body String gives {}. */
        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
            if (e.isJsonPrimitive() || e.isJsonNull()) return new JsonObject();
            throw new Fail(400, "a JSON object was expected");
        }
    }

    private static final class Route {
        final String method; final Pattern pattern; final Handler handler;
        Route(String method, Pattern pattern, Handler handler) { this.method = method; this.pattern = pattern; this.handler = handler; }
    }

    private final List<Route> routes = new ArrayList<>();
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "replacement-server"); t.setDaemon(true); return t;
    });
    private final Api api;
    boolean log;

    private ReplacementServer(int port) throws IOException {
        api = new Api(this);
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(this::acceptLoop);
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static ReplacementServer start(int port) throws IOException { return new ReplacementServer(port); }

    public int port() { return socket.getLocalPort(); }

    public void stop() {
        try { socket.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }

    /** Runs the server alone until killed: port from the first argument (default 8089). */
    public static void main(String[] args) throws IOException, InterruptedException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.log = true;
        System.out.println("Replacement server listening on http://127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }

    /** Adds a route; ":n" in the path matches a number, ":s" one path segment. */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace(":n", "(-?\\d+)").replace(":s", "([^/]+)")), handler));
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                if (!socket.isClosed()) e.printStackTrace();
            }
        }
    }

    /** One request per connection; the answer closes it. */
    private void serve(Socket client) {
        try (Socket s = client) {
            s.setSoTimeout(60000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            String[] requestLine = line.split(" ");
            if (requestLine.length < 2) return;
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int i = h.indexOf(':');
                if (i > 0) headers.put(h.substring(0, i).trim(), h.substring(i + 1).trim());
            }
            if ("100-continue".equalsIgnoreCase(headers.get("Expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
            Req req = new Req(requestLine[0], requestLine[1], headers, readBody(in, headers));
            Raw res = handle(req);
            if (log) System.out.println(req.method + " " + requestLine[1] + " -> " + res.status);
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(res.status).append(' ').append(reason(res.status)).append("\r\n");
            for (Map.Entry<String, String> h : res.headers.entrySet()) head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
            if (res.type != null) head.append("Content-Type: ").append(res.type).append("\r\n");
            head.append("Content-Length: ").append(res.body.length).append("\r\nConnection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            if (!"HEAD".equals(req.method)) out.write(res.body);
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    private Raw handle(Req r) {
        try {
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(r.method)) continue;
                r.groups = new String[m.groupCount()];
                for (int i = 0; i < r.groups.length; i++) r.groups[i] = decode(m.group(i + 1));
                Object result;
                synchronized (api) { result = route.handler.on(r); }
                if (result == null) return new Raw(200, null, new byte[0]);
                return result instanceof Raw ? (Raw) result : Raw.json(200, result);
            }
            throw new Fail(pathKnown ? 405 : 404, "no route for " + r.method + " " + r.path);
        } catch (Fail f) {
            return error(f.status, f.getMessage());
        } catch (NumberFormatException | JsonSyntaxException | IllegalStateException | ClassCastException e) {
            return error(400, "bad request: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return error(500, String.valueOf(e));
        }
    }

    private static Raw error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return Raw.json(status, o);
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 409: return "Conflict";
            default: return "Error";
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
        return c == -1 && b.size() == 0 ? null : new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) copy(in, b, size);
            while (true) { String trailer = readLine(in); if (trailer == null || trailer.isEmpty()) break; }
        } else if (headers.containsKey("Content-Length")) {
            copy(in, b, Integer.parseInt(headers.get("Content-Length")));
        }
        return b.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream b, int n) throws IOException {
        byte[] buf = new byte[8192];
        while (n > 0) {
            int got = in.read(buf, 0, Math.min(n, buf.length));
            if (got < 0) throw new IOException("body cut short");
            b.write(buf, 0, got);
            n -= got;
        }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (UnsupportedEncodingException | IllegalArgumentException e) { return s; }
    }

    /** The parts of a multipart/form-data body by name: {filename, content type, bytes}. */
    static Map<String, Object[]> multipart(Req r) {
        Map<String, Object[]> parts = new HashMap<>();
        String type = r.header("Content-Type");
        Matcher bm = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (bm == null || !bm.find()) throw new Fail(400, "multipart body expected");
        byte[] body = r.body, delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = headEnd < 0 ? -1 : indexOf(body, next, headEnd + 4);
            if (end < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (name.find()) parts.put(name.group(1), new Object[]{file.find() ? file.group(1) : null,
                    ct.find() ? ct.group(1).trim() : "application/octet-stream",
                    Arrays.copyOfRange(body, headEnd + 4, end)});
            pos = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
