// Stand-in for the app's backend (the config, server-list, login, feedback, VIP and usage API that
// ApiUrls names), which cannot be had. A plain JDK HTTP server on 127.0.0.1 (port chosen at start).
// It answers in the app's envelope {"error": code, "data": ..., "msg": ...}: the server list and
// the white-list check (9 for a language in the list's "blocked_lang", else 0) come from the data
// file it ships (backend/server_list.json), the rest from what it has received (users it created,
// feedback it stored, subscriptions it was sent).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {

    /** The path prefix of every endpoint, as in the app's base URL. */
    public static final String PREFIX = "/v1";

    /** Code sent when a request is refused for what it carries. */
    public static final int ERROR_BAD_REQUEST = 3;
    /** Code sent when the user is unknown. */
    public static final int ERROR_NO_USER = 9;
    /** White-list check: the user's region is blocked. */
    public static final int ERROR_BLOCKED_REGION = 9;

    private static final long SUBSCRIPTION_MS = 31L * 24 * 60 * 60 * 1000;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject serverList;
    private final JsonObject cloudConfig;

    private final Map<String, JsonObject> usersByUid = new LinkedHashMap<>();
    private final Map<String, String> uidByToken = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> usage = new ArrayList<>();
    private final Map<String, JsonObject> subscriptionByUid = new LinkedHashMap<>();

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        this.serverList = readData("backend/server_list.json");
        this.cloudConfig = readData("backend/cloud_config.json");
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1, on a free port. */
    public static BackendServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BackendServer backend = new BackendServer(http);
        http.start();
        return backend;
    }

    /** The base URL the app's setting takes, e.g. http://127.0.0.1:40123/v1. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    /** The feedback received so far, oldest first. */
    public synchronized List<JsonObject> getFeedback() {
        return new ArrayList<>(feedback);
    }

    /** The usage reports received so far, oldest first. */
    public synchronized List<JsonObject> getUsage() {
        return new ArrayList<>(usage);
    }

    public synchronized int getUserCount() {
        return usersByUid.size();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start();
        System.out.println(backend.getBaseUrl());
    }

    private JsonObject readData(String name) throws IOException {
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("missing data file " + name);
            }
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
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

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(PREFIX)) {
                path = path.substring(PREFIX.length());
            }
            JsonObject body = new JsonObject();
            byte[] raw = readAll(exchange.getRequestBody());
            if (raw.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
            for (Map.Entry<String, String> param : query(exchange.getRequestURI().getRawQuery()).entrySet()) {
                if (!body.has(param.getKey())) {
                    body.addProperty(param.getKey(), param.getValue());
                }
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token == null) {
                token = exchange.getRequestHeaders().getFirst("X-Yolo-Auth");
            }
            send(exchange, 200, answer(path, body, token));
        } catch (RuntimeException e) {
            send(exchange, 400, envelope(ERROR_BAD_REQUEST, null, String.valueOf(e.getMessage())));
        }
    }

    private synchronized JsonObject answer(String path, JsonObject body, String token) {
        switch (path) {
            case "/login/visitor":
                return envelope(0, createVisitor(body), "");
            case "/goddo/block_white_list":
                return envelope(serverList.getAsJsonArray("blocked_lang").contains(body.get("lang")) ? ERROR_BLOCKED_REGION : 0, null, "");
            case "/cfg/ssv3":
                return envelope(0, serverList, "");
            case "/cfg/ad":
            case "/cfg/vip":
                return envelope(0, cloudConfig, "");
            case "/cfg/telsavio":
                return envelope(0, cloudConfig.get("telsavio_config"), "");
            case "/feedback":
                return takeFeedback(body, token);
            case "/usage/user":
            case "/connect/user":
                JsonObject report = body.deepCopy();
                report.addProperty("path", path);
                usage.add(report);
                return envelope(0, true, "");
            case "/vip/gp_subs":
                return takeSubscription(body, token);
            case "/vip/status":
                return envelope(0, vipInfo(userOf(body, token)), "");
            case "/vip/subscription_list":
                JsonObject list = new JsonObject();
                list.add("subscription_list", cloudConfig.get("subscription_list"));
                return envelope(0, list, "");
            default:
                return envelope(404, null, "no such path: " + path);
        }
    }

    private JsonObject createVisitor(JsonObject body) {
        String uid = String.valueOf(100000 + usersByUid.size() + 1);
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject profile = new JsonObject();
        profile.addProperty("nickname", "visitor" + uid);
        profile.addProperty("is_visitor", true);
        profile.addProperty("plat", string(body, "plat"));
        profile.addProperty("ct", System.currentTimeMillis() / 1000);
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("token", token);
        user.add("profile", profile);
        usersByUid.put(uid, user);
        uidByToken.put(token, uid);
        return user;
    }

    /** The uid named by the token header, or by the "uid"/"token" the request carries. */
    private String userOf(JsonObject body, String token) {
        if (token != null && uidByToken.containsKey(token)) {
            return uidByToken.get(token);
        }
        String bodyToken = string(body, "token");
        if (bodyToken != null && uidByToken.containsKey(bodyToken)) {
            return uidByToken.get(bodyToken);
        }
        String uid = string(body, "uid");
        return uid == null ? "" : uid;
    }

    private JsonObject takeFeedback(JsonObject body, String token) {
        String content = string(body, "content");
        if (content == null || content.trim().isEmpty()) {
            return envelope(ERROR_BAD_REQUEST, null, "feedback content is empty");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("uid", userOf(body, token));
        entry.addProperty("content", content);
        entry.addProperty("email", string(body, "email"));
        entry.addProperty("time", System.currentTimeMillis());
        feedback.add(entry);
        return envelope(0, true, "");
    }

    /** Records a Play subscription the app was sent; refused without an order, a token or a known product. */
    private JsonObject takeSubscription(JsonObject body, String token) {
        String productId = string(body, "subscription_id");
        String orderId = string(body, "order_id");
        String subToken = string(body, "sub_token");
        if (isBlank(productId) || isBlank(orderId) || isBlank(subToken)) {
            return envelope(ERROR_BAD_REQUEST, null, "order_id, sub_token and subscription_id are required");
        }
        if (!isKnownProduct(productId)) {
            return envelope(ERROR_BAD_REQUEST, null, "unknown subscription " + productId);
        }
        String uid = userOf(body, token);
        JsonObject subscription = new JsonObject();
        subscription.addProperty("subscription_id", productId);
        subscription.addProperty("order_id", orderId);
        subscription.addProperty("sub_token", subToken);
        subscription.addProperty("expire", (System.currentTimeMillis() + SUBSCRIPTION_MS) / 1000);
        subscriptionByUid.put(uid, subscription);
        return envelope(0, vipInfo(uid), "");
    }

    private boolean isKnownProduct(String productId) {
        JsonElement list = cloudConfig.get("subscription_list");
        if (list == null || !list.isJsonArray()) {
            return false;
        }
        for (JsonElement item : list.getAsJsonArray()) {
            if (productId.equals(string(item.getAsJsonObject(), "subscription_id"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject vipInfo(String uid) {
        JsonObject subscription = subscriptionByUid.get(uid);
        long now = System.currentTimeMillis() / 1000;
        boolean vip = subscription != null && subscription.get("expire").getAsLong() > now;
        JsonObject info = new JsonObject();
        info.addProperty("is_vip", vip);
        info.addProperty("disable_ad", vip);
        info.addProperty("use_vip_server", vip);
        info.addProperty("vip_level", vip ? 1 : 0);
        info.addProperty("expire", vip ? subscription.get("expire").getAsLong() : 0);
        com.google.gson.JsonArray plans = new com.google.gson.JsonArray();
        JsonElement list = cloudConfig.get("subscription_list");
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                JsonObject plan = item.getAsJsonObject().deepCopy();
                plan.add("product_id", plan.remove("subscription_id"));
                plans.add(plan);
            }
        }
        info.add("plans", plans);
        return info;
    }

    private JsonObject envelope(int error, Object data, String msg) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("error", error);
        envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        envelope.addProperty("msg", msg);
        return envelope;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
