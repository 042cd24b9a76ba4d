// Stand-in for the business backend (MAPI server, its key handshake and the image upload) that the
// app reaches over HTTP: a plain loopback server answering each path from data the test or run gives.
package stub.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1 (a free port). Answers are the app's envelope {"code","msg","content"} as
 * JSON text, given per path (no leading "/", e.g. "resource/carbosapi/common/login/v1"):
 * answer() for every call, answerOnce() for the next call only (queued before answer()).
 * A path with no answer gets HTTP 404. Every request is recorded (requests(), requests(path)).
 * The key handshake "resource/common/refreshKey" is answered by default the way the client reads
 * it: code 1 and content false (the client then signs with its static key), with a uid.
 * configureEnvironment() points the app's environment settings at this server.
 * The push netmanager path "hostmanage/getnetinfo" is answered with this stand-in's push node
 * (PushNodeStandIn, getPushNode()).
 */
public class BackendStandIn {

    public static final String REFRESH_KEY_PATH = "resource/common/refreshKey";
    public static final String DEFAULT_UID = "standin-uid";
    public static final String PUSH_NET_INFO_PATH = "hostmanage/getnetinfo";

    /**
     * Builds an answer from the request.
     */
    public interface Answer {
        String respond(BackendRequest request);
    }

    private final HttpServer server;
    private final PushNodeStandIn pushNode;
    private final Map<String, Answer> answers = new HashMap<>();
    private final Map<String, Deque<Answer>> onceAnswers = new HashMap<>();
    private final List<BackendRequest> requests = new ArrayList<>();

    private BackendStandIn(HttpServer server, PushNodeStandIn pushNode) {
        this.server = server;
        this.pushNode = pushNode;
        answer(REFRESH_KEY_PATH, envelope(1, "", "false", DEFAULT_UID));
        // The push netmanager: hands out this stand-in's push node.
        answer(PUSH_NET_INFO_PATH, request -> pushNode.netInfoAnswer());
    }

    public static BackendStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final BackendStandIn standIn = new BackendStandIn(server, PushNodeStandIn.start());
        server.createContext("/", standIn::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
        pushNode.stop();
    }

    /** The push node the netmanager answer names. */
    public PushNodeStandIn getPushNode() {
        return pushNode;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * "http://127.0.0.1:port/"
     */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    /**
     * Sets the environment settings the app reads (system properties "env.*"): every HTTP host to
     * this server, plus the app id (cid) and app key (static key) the test chooses.
     */
    public void configureEnvironment(String appId, String appKey) {
        String url = getBaseUrl();
        System.setProperty("env.mapiUrl", url);
        System.setProperty("env.wapUrlHost", url);
        // The push client appends "/hostmanage/getnetinfo" itself.
        System.setProperty("env.pushUrl", url.substring(0, url.length() - 1));
        System.setProperty("env.upgradeHost", url);
        System.setProperty("env.appId", appId);
        System.setProperty("env.appKey", appKey);
    }

    public synchronized void answer(String path, String json) {
        answer(path, request -> json);
    }

    public synchronized void answer(String path, Answer answer) {
        answers.put(path, answer);
    }

    public synchronized void answerOnce(String path, String json) {
        answerOnce(path, request -> json);
    }

    public synchronized void answerOnce(String path, Answer answer) {
        Deque<Answer> queue = onceAnswers.get(path);
        if (queue == null) {
            queue = new ArrayDeque<>();
            onceAnswers.put(path, queue);
        }
        queue.add(answer);
    }

    public synchronized List<BackendRequest> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized List<BackendRequest> requests(String path) {
        List<BackendRequest> result = new ArrayList<>();
        for (BackendRequest request : requests) {
            if (request.getPath().equals(path)) {
                result.add(request);
            }
        }
        return result;
    }

    public synchronized void clearRequests() {
        requests.clear();
    }

    /**
     * {"code":code,"msg":msg,"content":contentJson[,"uid":uid]}; contentJson is JSON text or null.
     */
    public static String envelope(int code, String msg, String contentJson, String uid) {
        StringBuilder builder = new StringBuilder();
        builder.append("{\"code\":").append(code)
                .append(",\"msg\":").append(quote(msg))
                .append(",\"content\":").append(contentJson == null ? "null" : contentJson);
        if (uid != null) {
            builder.append(",\"uid\":").append(quote(uid));
        }
        return builder.append('}').toString();
    }

    public static String envelope(int code, String msg, String contentJson) {
        return envelope(code, msg, contentJson, null);
    }

    private static String quote(String text) {
        if (text == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                builder.append('\\').append(c);
            } else if (c < 0x20) {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.append('"').toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            BackendRequest request = read(exchange);
            Answer answer;
            synchronized (this) {
                requests.add(request);
                Deque<Answer> queue = onceAnswers.get(request.getPath());
                answer = queue != null && !queue.isEmpty() ? queue.poll() : answers.get(request.getPath());
            }
            if (answer == null) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"no answer for " + request.getPath() + "\"}");
            } else {
                send(exchange, 200, answer.respond(request));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"msg\":" + quote(e.toString()) + "}");
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static BackendRequest read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Map<String, String> query = parseUrlEncoded(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        Map<String, String> fileNames = new LinkedHashMap<>();
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            fields.putAll(parseUrlEncoded(new String(body, StandardCharsets.UTF_8)));
        } else if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(contentType, body, fields, files, fileNames);
        }
        return new BackendRequest(exchange.getRequestMethod(), path, query, fields, files, fileNames, contentType, body);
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

    private static Map<String, String> parseUrlEncoded(String text) throws UnsupportedEncodingException {
        Map<String, String> result = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return result;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return result;
    }

    /**
     * Splits the body at the boundary; a part with a filename is a file, others are text fields.
     */
    private static void parseMultipart(String contentType, byte[] body, Map<String, String> fields,
                                       Map<String, byte[]> files, Map<String, String> fileNames) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        while (start >= 0) {
            int partStart = start + boundary.length();
            if (text.startsWith("--", partStart)) {
                break;
            }
            int next = text.indexOf(boundary, partStart);
            if (next < 0) {
                break;
            }
            String part = text.substring(partStart, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (name != null && fileName != null) {
                    files.put(name, bytes);
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    fields.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int end = headers.indexOf('"', at + marker.length());
        return end < 0 ? null : headers.substring(at + marker.length(), end);
    }
}
