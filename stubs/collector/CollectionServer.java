// Stand-in for the crash and session collection server, an outside service; a small HTTP server on
// this machine that keeps the JSON posted to it.
package collector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens on 127.0.0.1 on a free port. A request whose body parses as a JSON object is kept and
 * answered with code 0 and the number of requests kept so far; any other body is answered with
 * code 1.
 */
public final class CollectionServer {

    /**
     * One kept post: the request path, its query (null when none) and the posted JSON.
     */
    public static final class Post {
        public final String path;
        public final String query;
        public final JSONObject body;

        Post(String path, String query, JSONObject body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Post> posts = new ArrayList<>();

    private CollectionServer(HttpServer server) {
        this.server = server;
    }

    public static CollectionServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        CollectionServer collector = new CollectionServer(http);
        http.createContext("/", collector::handle);
        http.start();
        return collector;
    }

    /**
     * The address of the given path on this server.
     */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * A copy of the posts kept so far, oldest first.
     */
    public synchronized List<Post> getPosts() {
        return new ArrayList<>(posts);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        byte[] answer = keep(exchange.getRequestURI(), text).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private synchronized String keep(URI uri, String text) {
        try {
            posts.add(new Post(uri.getPath(), uri.getRawQuery(), new JSONObject(text)));
            return "{\"code\":0,\"count\":" + posts.size() + "}";
        } catch (JSONException e) {
            return "{\"code\":1,\"message\":" + JSONObject.quote("body is not JSON: " + e.getMessage()) + "}";
        }
    }

    /**
     * Starts the server and prints the settings that point the library's upload URLs at it; it
     * runs until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        CollectionServer collector = start();
        System.out.println("-Dapp.core.crash_url=" + collector.url("/apm/collect/crash/"));
        System.out.println("-Dapp.core.session_url=" + collector.url("/monitor/collect/c/session"));
    }
}
