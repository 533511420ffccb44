// Replacement server for the app's backend (mobileApi/MobileService): the HTTP side. It serves the
// one endpoint the app calls (action from the query, or from the form body of the form POSTs),
// the files it hands out (files/<name>), the template's demo paths (v2/movie/*, upload) and the
// family's evaluation page the settlement QR points at. Plain JDK HttpServer, Gson, no framework.
//
// Run: java -cp <classes>:<gson.jar> stub.server.NurseServer [port] [seed.json] [publicBaseUrl]
// (also -Dnurse.seed=..., -Dnurse.publicUrl=...; port 0 = a free one; the base URL defaults to
// http://127.0.0.1:<port>/ and is what the server writes into the file URLs it hands out).
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class NurseServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    public final State state;
    /** The folder of the seed file; its files/ folder holds the APK and the images handed out. */
    public final Path seedDir;
    private final HttpServer http;
    private final Actions actions;
    private String publicUrl;

    /** A request's parameters: query and form body merged; an absent one reads as "". */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, State.StoredFile> parts = new HashMap<>();

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }
    }

    /** A refusal the state gives cause for: answered with its status and readable msg. */
    static class Refusal extends RuntimeException {
        final String status;

        Refusal(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private NurseServer(int port, Path seed, String publicUrl) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            state = GSON.fromJson(r, State.class);
        }
        seedDir = seed.toAbsolutePath().getParent();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.publicUrl = publicUrl == null || publicUrl.isEmpty()
                ? "http://127.0.0.1:" + port() + "/" : publicUrl.endsWith("/") ? publicUrl : publicUrl + "/";
        actions = new Actions(this);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0 = free) with the default seed, or -Dnurse.seed / -Dnurse.publicUrl. */
    public static NurseServer start(int port) {
        return start(port, System.getProperty("nurse.seed"), System.getProperty("nurse.publicUrl"));
    }

    public static NurseServer start(int port, String seedPath, String publicUrl) {
        try {
            return new NurseServer(port, seedPath == null || seedPath.isEmpty() ? defaultSeed() : Paths.get(seedPath), publicUrl);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** stubs/server/seed.json, looked for from the working directory upwards. */
    static Path defaultSeed() {
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            for (String rel : new String[]{"stubs/server/seed.json", "main/stubs/server/seed.json"}) {
                if (Files.isRegularFile(d.resolve(rel))) return d.resolve(rel);
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found; pass its path");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the server writes into the URLs it hands out, ending in "/". */
    public String baseUrl() {
        return publicUrl;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        NurseServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : System.getProperty("nurse.seed"),
                args.length > 2 ? args[2] : System.getProperty("nurse.publicUrl"));
        System.out.println("Nurse server on " + s.baseUrl() + "mobileApi/MobileService (port " + s.port() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req r = parse(ex);
            synchronized (state) {
                if (path.endsWith("/mobileApi/MobileService")) {
                    json(ex, actions.answer(r));
                } else if (path.startsWith("/files/")) {
                    file(ex, path.substring(7));
                } else if (path.endsWith("/v2/movie/in_theaters") || path.endsWith("/v2/movie/coming_soon")) {
                    json(ex, actions.movies(path.endsWith("in_theaters"), r));
                } else if (path.equals("/upload")) {
                    json(ex, actions.demoUpload(r));
                } else if (path.equals("/evaluate")) {
                    send(ex, 200, "text/html;charset=UTF-8", actions.evaluate(r).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return r;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.ISO_8859_1), r.p);
        } else if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);   // one char per byte
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                String content = part.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher n = NAME.matcher(head), f = FILENAME.matcher(head);
                if (!n.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (f.find()) {
                    State.StoredFile sf = new State.StoredFile();
                    sf.name = f.group(1);
                    Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                    sf.contentType = ct.find() ? ct.group(1) : "application/octet-stream";
                    sf.data = bytes;
                    r.parts.put(n.group(1), sf);
                } else {
                    r.p.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
        return r;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Serves an uploaded file (files/<id>.<ext>) or one of the seed's files/ folder. */
    private void file(HttpExchange ex, String name) throws IOException {
        int dot = name.indexOf('.');
        State.StoredFile sf = state.files.get(dot < 0 ? name : name.substring(0, dot));
        if (sf != null) {
            send(ex, 200, sf.contentType, sf.data);
            return;
        }
        Path p = seedDir.resolve("files").resolve(name).normalize();
        if (!p.startsWith(seedDir.resolve("files")) || !Files.isRegularFile(p)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(p));
    }

    private static void json(HttpExchange ex, Object o) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }

    /** The envelope the app reads: {status, msg, data}. */
    static Map<String, Object> envelope(String status, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }
}
