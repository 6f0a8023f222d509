// Stands in for the app's backend (API server): a small HTTP server on 127.0.0.1 that serves every
// endpoint of services/Webservice. Server groups, server lists, configs and server locations come
// from the JSON files it ships in data/; getip, feedback and the chat do their own work.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the app's backend endpoints from a single HTTP context on 127.0.0.1. Every request goes
 * through handle, which reads the body, asks reply for an object, and either writes that object as
 * JSON with status 200 or answers 404 when reply gives null. GET routes serve server groups,
 * server lists, locations and configs from JSON resources loaded once when the server is built.
 * POST routes record feedback, open chats and store each sent message together with an echo reply.
 * One counter supplies both chat ids and message ids. Purchase checks answer not paid until
 * answerPaidForTests registers a more specific context, which HttpServer matches ahead of "/".
 */
public final class LocalApiServer {
    private static final Gson GSON = new Gson();
    private static final Pattern GROUPS = Pattern.compile("/api/open-vpn3/api/(v[12])/gl");
    private static final Pattern SERVERS = Pattern.compile("/api/open-vpn3/api/(v[12])/sl");
    private static final Pattern CONFIGS = Pattern.compile("/api/open/configs/([^/]+)");
    private static final Pattern CONFIG = Pattern.compile("/api/open/configs/(\\d+)/([^/]+)(/auth)?");
    private static final Pattern LOCATION = Pattern.compile("/api/open/servers/location/([^/]+)");

    private final HttpServer http;
    private final JsonObject groups = load("groups.json");
    private final JsonObject servers = load("servers.json");
    private final JsonObject configs = load("configs.json");
    private final JsonObject locations = load("locations.json");
    private final List<String> feedback = new CopyOnWriteArrayList<>();
    private final Map<String, List<JsonObject>> chats = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<String, Long> paidForTests = new ConcurrentHashMap<>();

    private LocalApiServer(HttpServer http) {
        this.http = http;
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
    public static LocalApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            LocalApiServer server = new LocalApiServer(http);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Test code only: from now on the purchase check answers the purchase with this token as paid,
     * expiring at expiries (epoch ms); every other purchase stays not paid.
     */
    public synchronized void answerPaidForTests(String purchaseToken, long expiries) {
        paidForTests.put(purchaseToken, expiries);
        if (paidForTests.size() == 1) {
            http.createContext("/api/open/billing/checkpurchase", exchange -> {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Long paidUntil = paidForTests.get(JsonParser.parseString(body).getAsJsonObject().get("purchaseToken").getAsString());
                byte[] out = GSON.toJson(paidUntil != null ? Map.of("result", true, "expiries", paidUntil)
                        : Map.of("result", false, "expiries", 0)).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, out.length);
                exchange.getResponseBody().write(out);
                exchange.close();
            });
        }
    }

    /** The raw JSON bodies posted to /api/open/feedback, in order. */
    public List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    private static JsonObject load(String name) {
        try (InputStreamReader in = new InputStreamReader(
                LocalApiServer.class.getResourceAsStream("data/" + name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object reply = reply(exchange, body);
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
        }
        exchange.close();
    }

    /** The reply object for a request, or null for 404. */
    private Object reply(HttpExchange exchange, String body) {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Matcher m;
        if (exchange.getRequestMethod().equals("GET")) {
            if ((m = GROUPS.matcher(path)).matches()) {
                return groups.get(m.group(1));
            }
            if ((m = SERVERS.matcher(path)).matches()) {
                JsonElement list = servers.getAsJsonObject(m.group(1)).get(query.get("group_id"));
                return Map.of("servers", list != null ? list : List.of());
            }
            if (path.equals("/api/open/connect/getip")) {
                return exchange.getRemoteAddress().getAddress().getHostAddress();
            }
            if (path.equals("/api/open/v1/chat/messages")) {
                return chatMessages(query.get("chat_id"));
            }
            if ((m = LOCATION.matcher(path)).matches()) {
                return locations.get(m.group(1));
            }
            if ((m = CONFIGS.matcher(path)).matches()) {
                return configs.get(m.group(1));
            }
            if ((m = CONFIG.matcher(path)).matches() && m.group(3) == null) {
                return config(Integer.parseInt(m.group(1)), m.group(2));
            }
        } else if (exchange.getRequestMethod().equals("POST")) {
            if (path.equals("/api/open/billing/checkpurchase")) {
                return Map.of("result", false, "expiries", 0);
            }
            if (path.equals("/api/open/feedback")) {
                feedback.add(body);
                return Map.of();
            }
            if (path.equals("/api/open/v1/chat/init")) {
                String chatId = "chat-" + nextId.getAndIncrement();
                chats.put(chatId, new CopyOnWriteArrayList<>());
                return Map.of("chat_id", chatId);
            }
            if (path.equals("/api/open/v1/chat/send")) {
                return chatSend(JsonParser.parseString(body).getAsJsonObject());
            }
            if ((m = CONFIG.matcher(path)).matches() && m.group(3) != null) {
                return config(Integer.parseInt(m.group(1)), m.group(2));
            }
        }
        return null;
    }

    private JsonElement config(int id, String type) {
        if (!configs.has(type)) {
            return null;
        }
        for (JsonElement location : configs.getAsJsonArray(type)) {
            if (location.getAsJsonObject().get("id").getAsInt() == id) {
                return location;
            }
        }
        return null;
    }

    private Object chatMessages(String chatId) {
        List<JsonObject> messages = chatId == null ? null : chats.get(chatId);
        return messages == null ? null : Map.of("messages", messages);
    }

    /** Stores the user's message ("client") and one reply of the server's own ("server"). */
    private Object chatSend(JsonObject send) {
        List<JsonObject> messages = chats.get(send.get("chat_id").getAsString());
        if (messages == null) {
            return null;
        }
        String text = send.get("message").getAsString();
        messages.add(message(text, "client"));
        messages.add(message("Received: " + text, "server"));
        return Map.of("success", true);
    }

    private JsonObject message(String text, String from) {
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(nextId.getAndIncrement()));
        message.addProperty("message", text);
        message.addProperty("from", from);
        return message;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
