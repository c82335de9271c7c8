/*
 * Stand-in for the app's server (https://api.example/App/IBD/WebServices/<Name>.php, JSON POSTs),
 * for the tests and the start command. Each reply is computed from the request and the data files
 * in stubs/backend/data, read afresh by reset(); requests change only that in-memory copy.
 */
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Function;

public class Backend {

    public static final String SESSION_EXPIRED = "Session expired, please login again";

    /** The date form of every request and reply, as the app writes it. */
    public static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/uuuu");

    private static final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    private static JsonObject data;
    private static HttpsServer server;

    static {
        Accounts.register();
        Info.register();
        Products.register();
        Registrations.register();
        Profiles.register();
        Tree.register();
        Payments.register();
        Purchase.register();
    }

    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        reset();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend.jks"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        int port = Integer.parseInt(System.getProperty("backend.port", "443"));
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("api.example"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/App/IBD/WebServices/", Backend::handle);
        server.createContext("/App/IBD/Images/", Backend::image);
        server.start();
    }

    public static synchronized void reset() throws IOException {
        data = new JsonObject();
        Path dir = Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
        try (DirectoryStream<Path> list = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : list) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                        data.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend listening on " + server.getAddress());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Function<JsonObject, JsonObject> route = routes.get(path.substring(path.lastIndexOf('/') + 1));
        if (route == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject reply;
        synchronized (Backend.class) {
            reply = route.apply(request);
        }
        byte[] out = new GsonBuilder().disableHtmlEscaping().create().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Serves a picture of the data's "Images" (name to base64 PNG), such as a push notification's. */
    private static void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonElement png;
        synchronized (Backend.class) {
            png = data.getAsJsonObject("Images").get(path.substring(path.lastIndexOf('/') + 1));
        }
        if (png == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] out = Base64.getDecoder().decode(png.getAsString());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Adds the handler for a file name such as "Login.php". */
    public static void route(String name, Function<JsonObject, JsonObject> handler) {
        routes.put(name, handler);
    }

    /** Wraps a handler that needs a live session: it gets (request, member); no session answers "2". */
    public static Function<JsonObject, JsonObject> loggedIn(BiFunction<JsonObject, JsonObject, JsonObject> handler) {
        return req -> {
            JsonObject member = session(req);
            return member == null ? reply("2", SESSION_EXPIRED) : handler.apply(req, member);
        };
    }

    /** The merged, live data of every data file. */
    public static JsonObject data() {
        return data;
    }

    /** The member record with this login name, or null. */
    public static JsonObject member(String loginName) {
        JsonObject members = data.getAsJsonObject("members");
        return loginName != null && members.has(loginName) ? members.getAsJsonObject(loginName) : null;
    }

    /** The member whose live session is the request's LoginName and SesId, or null. */
    public static JsonObject session(JsonObject req) {
        String sesId = str(req, "SesId");
        String loginName = str(req, "LoginName");
        JsonObject sessions = data.getAsJsonObject("sessions");
        if (sesId.isEmpty() || !sessions.has(sesId) || !str(sessions, sesId).equals(loginName)) {
            return null;
        }
        return member(loginName);
    }

    /** The string value of key, or "" when it is missing or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static JsonObject reply(String code, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("ReasonCode", code);
        o.addProperty("Reason", reason);
        return o;
    }
}
