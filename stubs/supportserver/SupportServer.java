/*
 * Stand-in for the in-app support SDK's server (com.helpshift, LanviNix), which is not served.
 * It listens on 127.0.0.1, answers the paths the SDK calls (profiles, push token, clear profile,
 * events, config, issues and their messages, read receipts, customer survey, conversation
 * history, FAQs, idempotent cache, attachments) and keeps what it receives in memory, answering
 * from it; the history leaves out what came before the erase-before marks it sends. Requests of
 * users whose auth token it knows must carry that token; a user's request that comes too far off
 * the server's clock is refused with the server's epoch; a request id it has answered gets the
 * same answer again.
 */
package supportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs a local HTTP server for tests that answers every path through handle. handle reads the
 * body, merges query and form parameters and logs the request. It then replays a stored answer,
 * answers 503 while the failNext count lasts, or dispatches to serve. serve applies the
 * attachment, clock and auth-token checks before routing by exact path, and unmatched paths fall
 * to serveIssue. All stored state is read and written under the instance's monitor, both by handle
 * and by the synchronized methods tests call. Ids for issues, publish ids and messages come from
 * one shared counter.
 */
public class SupportServer {

    /** A request received: method, path and parameters. */
    public static class Request {
        public final String method;
        public final String path;
        /**
         * Query parameters first, then body parameters, so a body value replaces a query value
         * with the same key.
         */
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }
    }

    /**
     * A timestamp more than this many seconds from the server's clock, either ahead or behind, is
     * refused with 422.
     */
    private static final long MAX_CLOCK_SKEW_SECONDS = 600;
    /**
     * At most this many issues go into one history answer: the newest of those that match.
     */
    private static final int HISTORY_PAGE = 20;

    private final HttpServer server;
    /**
     * The first id handed out is 1001. Each issue takes two ids (id and publish id) and each
     * message takes one.
     */
    private final AtomicLong ids = new AtomicLong(1000);
    /**
     * Every request is recorded, including those answered 503 or replayed from the cache.
     */
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, JSONObject> profiles = new LinkedHashMap<>();
    private final Map<String, JSONObject> issues = new LinkedHashMap<>();
    /**
     * Keyed by "METHOD path requestId" and holding the body of a successful non-GET answer. A
     * replay sends that body with status 200 and no extra headers.
     */
    private final Map<String, String> answered = new HashMap<>();
    /**
     * Keyed by the URL path "/attachments/{messageId}_{filename}", holding the decoded screenshot
     * bytes.
     */
    private final Map<String, byte[]> attachments = new HashMap<>();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<JSONObject> faqs = new ArrayList<>();
    private final JSONObject config = new JSONObject();
    private final List<JSONObject> campaigns = new ArrayList<>();
    private final Map<String, JSONObject> deviceProperties = new HashMap<>();
    private final Map<String, JSONObject> userProperties = new HashMap<>();
    /**
     * Compared with created_at_epoch values, so these are epoch milliseconds; null means the mark
     * is not set.
     */
    private Long eraseBeforeUser;
    private Long eraseBeforeConversation;
    /**
     * Count of the remaining requests to answer 503.
     */
    private int unavailable;

    public SupportServer() throws IOException {
        // Port 0 lets the system choose a free port; baseUrl reads the chosen one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at "/" sends every path to handle, which does its own routing.
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    // ---- what tests set and read

    /** The next n requests are answered 503, as when the server is down. */
    public synchronized void failNext(int n) {
        // Replaces any remaining count rather than adding to it; n of 0 ends the outage. Replayed
        // answers do not use up the count.
        unavailable = n;
    }

    public synchronized void setAuthToken(String userKey, String token) {
        try {
            // Creates the profile if needed. From then on serve requires this user's requests to
            // carry a matching user_auth_token.
            profile(userKey).put("auth_token", token);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void setConfig(String key, Object value) {
        try {
            // JSON errors surface as IllegalArgumentException, so callers need not handle the
            // checked exception.
            config.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Either mark may be null to leave it out. /config/ reports only the non-null ones, and
     * history applies the later of the two.
     */
    public synchronized void setEraseBefore(Long userMark, Long conversationMark) {
        eraseBeforeUser = userMark;
        eraseBeforeConversation = conversationMark;
    }

    public synchronized void addFaq(String publishId, String title, String body) {
        try {
            // Every FAQ added here is placed in section "s1".
            faqs.add(new JSONObject().put("publish_id", publishId).put("section_publish_id", "s1").put("title", title).put("body", body));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized List<Request> requests() {
        // A copy, so callers can iterate it while handle keeps appending.
        return new ArrayList<>(requests);
    }

    /**
     * Has a side effect on an unknown key: it stores an empty profile, after which hasProfile
     * returns true and the user-specific paths find a profile.
     */
    public synchronized JSONObject profile(String userKey) {
        JSONObject profile = profiles.get(userKey);
        if (profile == null) {
            profile = new JSONObject();
            profiles.put(userKey, profile);
        }
        return profile;
    }

    public synchronized boolean hasProfile(String userKey) {
        return profiles.containsKey(userKey);
    }

    public synchronized List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    public synchronized List<JSONObject> issues() {
        // LinkedHashMap keeps these in creation order.
        return new ArrayList<>(issues.values());
    }

    public synchronized JSONObject issue(String id) {
        // Returns the live object, so changes to it show in later answers.
        return issues.get(id);
    }

    /** An agent writes in the issue. */
    public synchronized JSONObject agentReply(String issueId, String text) {
        // The "_adm" suffix is what a PUT on the issue's messages marks as read.
        return addMessage(issues.get(issueId), "txt_adm", text, "agent", null);
    }

    /** An agent sends a message of the given type (e.g. "rsc", a screenshot request) in the issue. */
    public synchronized JSONObject agentMessage(String issueId, String type, String text) {
        return addMessage(issues.get(issueId), type, text, "agent", null);
    }

    /** A campaign for every device: its id, its payload (title "t", message "m", look "ss", buttons "bs"). */
    public synchronized void addCampaign(String campaignId, JSONObject payload) {
        try {
            campaigns.add(new JSONObject().put("cid", campaignId).put("payload", payload));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The properties the device sent, key to [type, value]; null when it sent none. */
    public synchronized JSONObject deviceProperties(String deviceId) {
        return deviceProperties.get(deviceId);
    }

    /** The properties sent for the user, key to [type, value]; null when none were sent. */
    public synchronized JSONObject userProperties(String userId) {
        return userProperties.get(userId);
    }

    /** The agent asks whether the issue is resolved. */
    public synchronized void requestResolution(String issueId) {
        try {
            // State 4 lasts until the user writes: "ra" moves it to 5, "rj" to 6, and any other
            // message moves it back to 3.
            issues.get(issueId).put("state", 4);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // ---- serving

    private static String now() {
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, unshared.
        // The output is UTC with millisecond precision and a literal Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> params = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        // Splits at '&' and then at the first '='. A pair without '=' gets an empty value, and a
        // repeated key keeps its last value; for example "a=1&b&a=2" gives a="2", b="".
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
        return params;
    }

    /**
     * Precedence is uid, then email, then did. For example, uid=7 with did=d gives "uid:7". The
     * result is null when none of the three is present.
     */
    private static String userKey(Map<String, String> params) {
        if (params.get("uid") != null) {
            return "uid:" + params.get("uid");
        }
        if (params.get("email") != null) {
            return "email:" + params.get("email");
        }
        return params.get("did") == null ? null : "did:" + params.get("did");
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        // The body is read in full outside the lock, so a slow upload does not hold up other
        // requests.
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            body = bytes.toByteArray();
        }
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String requestId = exchange.getRequestHeaders().getFirst("X-HS-Request-ID");
        int status = 200;
        String answer;
        Map<String, String> headers = new HashMap<>();
        synchronized (this) {
            requests.add(new Request(method, path, params));
            // Requests without an X-HS-Request-ID header are never replayed or stored.
            String key = requestId == null ? null : method + " " + path + " " + requestId;
            // Replay is checked before the outage count, so a request answered before still gets
            // its answer during a failNext run.
            if (key != null && answered.containsKey(key)) {
                answer = answered.get(key);
            } else if (unavailable > 0) {
                unavailable--;
                status = 503;
                answer = "unavailable";
            } else {
                // A one-element array lets serve set the status while it returns the body.
                int[] code = new int[]{200};
                try {
                    answer = serve(method, path, params, code, headers, exchange);
                } catch (JSONException e) {
                    // A JSON error while serving becomes 400, with the exception message as the
                    // body.
                    code[0] = 400;
                    answer = e.getMessage();
                }
                status = code[0];
                // Only successful non-GET answers are kept, so a failed request can be retried
                // with the same id and served afresh.
                if (key != null && status >= 200 && status < 300 && !"GET".equals(method)) {
                    answered.put(key, answer);
                }
            }
        }
        byte[] out = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        // -1 tells HttpServer there is no body; a length of 0 would mean chunked encoding instead.
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String serve(String method, String path, Map<String, String> params, int[] code, Map<String, String> headers,
                         HttpExchange exchange) throws JSONException {
        // Attachments are served before the clock and token checks, so fetching one needs neither.
        // The bytes travel in a String and are re-encoded as UTF-8 in handle.
        if (path.startsWith("/attachments/")) {
            byte[] file = attachments.get(path);
            if (file == null) {
                code[0] = 404;
                return "not found";
            }
            return new String(file, StandardCharsets.ISO_8859_1);
        }
        String timestamp = params.get("timestamp");
        if (timestamp != null) {
            // The timestamp is in seconds and may be fractional. For example, with the server at
            // 1000.0 and a timestamp of 1700, the skew is 700 > 600, giving 422 with the server's
            // epoch in HS-UEpoch.
            double skew = Math.abs(Double.parseDouble(timestamp) - System.currentTimeMillis() / 1000.0);
            if (skew > MAX_CLOCK_SKEW_SECONDS) {
                code[0] = 422;
                headers.put("HS-UEpoch", String.valueOf(System.currentTimeMillis() / 1000.0));
                return "timestamp out of range";
            }
        }
        String user = userKey(params);
        JSONObject profile = user == null ? null : profiles.get(user);
        // Only profiles holding a token are checked; unknown users and token-less profiles pass.
        if (profile != null && profile.has("auth_token")) {
            String token = params.get("user_auth_token");
            if (token == null) {
                code[0] = 401;
                return "missing user auth token";
            }
            if (!token.equals(profile.getString("auth_token"))) {
                code[0] = 401;
                return "invalid user auth token";
            }
        }
        switch (path) {
            case "/profiles/": {
                // Creates or updates the profile. Its id is the user key, for example "uid:7".
                JSONObject stored = profile(user);
                for (String field : new String[]{"did", "uid", "email", "name"}) {
                    if (params.get(field) != null) {
                        stored.put(field, params.get(field));
                    }
                }
                stored.put("id", user);
                return stored.toString();
            }
            case "/update-push-token/":
                if (profile == null) {
                    code[0] = 404;
                    return "user not found";
                }
                profile.put("push_token", params.get("token"));
                return "{}";
            case "/clear-profile/":
                if (profile == null) {
                    code[0] = 404;
                    return "user not found";
                }
                // Removing the profile also drops its auth token, so later requests for this user
                // pass the token check.
                profiles.remove(user);
                return "{}";
            case "/events/": {
                // Stores every parameter of the request as one event.
                JSONObject event = new JSONObject(params);
                events.add(event);
                return "{}";
            }
            case "/config/": {
                JSONObject answer = new JSONObject().put("config", config);
                if (eraseBeforeUser != null || eraseBeforeConversation != null) {
                    JSONObject marks = new JSONObject();
                    // putOpt skips null values, so only the marks that are set appear.
                    marks.putOpt("user", eraseBeforeUser).putOpt("conversation", eraseBeforeConversation);
                    answer.put("erase_before", marks);
                }
                return answer.toString();
            }
            case "/clear-idempotent-cache/": {
                // request_ids is a JSON array string. Each id removes every stored answer whose
                // key ends in " " + id, whatever its method or path.
                JSONArray cleared = new JSONArray(params.get("request_ids"));
                for (int i = 0; i < cleared.length(); i++) {
                    String id = cleared.getString(i);
                    answered.keySet().removeIf(k -> k.endsWith(" " + id));
                }
                return "{}";
            }
            case "/faqs/":
                return new JSONObject().put("faqs", new JSONArray(faqs)).toString();
            case "/issues/":
            case "/preissues/":
                // Both paths create an issue; a preissue also gets a preissue_id equal to its id.
                return createIssue(path.startsWith("/preissues/") ? "preissue" : "issue", user, params).toString();
            case "/ma/campaigns/":
                return new JSONObject().put("campaigns", new JSONArray(campaigns)).toString();
            case "/ma/dp/":
                // Properties merge per device or user, and a key sent later replaces the earlier
                // value.
                merge(deviceProperties, params.get("did"), params.get("props"));
                return "{}";
            case "/ma/up/":
                merge(userProperties, params.get("uid"), params.get("props"));
                return "{}";
            case "/conversations/history/":
                // The cursor is an epoch-millisecond value, and only issues created before it are
                // returned.
                return history(user, params.get("cursor")).toString();
            default:
                return serveIssue(method, path, params, code, user);
        }
    }

    /**
     * props is parsed as a JSON object. Its keys overwrite stored keys of the same name, and other
     * stored keys are kept.
     */
    private static void merge(Map<String, JSONObject> owners, String owner, String props) throws JSONException {
        JSONObject stored = owners.computeIfAbsent(owner, k -> new JSONObject());
        JSONObject given = new JSONObject(props);
        for (java.util.Iterator<String> keys = given.keys(); keys.hasNext(); ) {
            String key = keys.next();
            stored.put(key, given.get(key));
        }
    }

    private JSONObject createIssue(String type, String user, Map<String, String> params) throws JSONException {
        // The id and publish id are consecutive; for example, the first issue gets id 1001 and
        // publish id 1002.
        String id = String.valueOf(ids.incrementAndGet());
        long createdAt = System.currentTimeMillis();
        // Starts in state 0 with no messages; meta is stored as the raw parameter string.
        JSONObject issue = new JSONObject().put("id", id).put("publish_id", String.valueOf(ids.incrementAndGet()))
                .put("issue_type", type).put("state", 0).put("created_at", now()).put("created_at_epoch", createdAt)
                .put("updated_at", now()).put("user", user).put("meta", params.get("meta")).put("messages", new JSONArray());
        if ("preissue".equals(type)) {
            issue.put("preissue_id", id);
        }
        issues.put(id, issue);
        // The first message is credited to the "name" parameter, not to "user".
        if (params.get("message-text") != null) {
            addMessage(issue, "txt", params.get("message-text"), params.get("name"), null);
        }
        return issue;
    }

    private JSONObject addMessage(JSONObject issue, String type, String body, String author, String refers) {
        try {
            // putOpt leaves "refers" out when it is null.
            JSONObject message = new JSONObject().put("id", String.valueOf(ids.incrementAndGet())).put("type", type)
                    .put("body", body).put("author", author).put("created_at", now())
                    .put("created_at_epoch", System.currentTimeMillis()).putOpt("refers", refers);
            issue.getJSONArray("messages").put(message);
            // Every added message refreshes the issue's updated_at.
            issue.put("updated_at", now());
            return message;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private JSONObject history(String user, String cursor) throws JSONException {
        List<JSONObject> mine = new ArrayList<>();
        // what came before an erase-before mark is erased here too
        long erased = Math.max(eraseBeforeUser == null ? 0 : eraseBeforeUser, eraseBeforeConversation == null ? 0 : eraseBeforeConversation);
        for (JSONObject issue : issues.values()) {
            // Only issues created under the same user key match, so a null user gets an empty
            // list.
            if (user != null && user.equals(issue.optString("user")) && issue.getLong("created_at_epoch") >= erased) {
                if (cursor == null || issue.getLong("created_at_epoch") < Long.parseLong(cursor)) {
                    mine.add(issue);
                }
            }
        }
        // Keeps the last 20 in creation order. For example, 25 matches give from = 5, so issues 5
        // to 24 are returned with has_older_messages true; the next page is requested with the
        // oldest returned created_at_epoch as the cursor.
        int from = Math.max(0, mine.size() - HISTORY_PAGE);
        return new JSONObject().put("issues", new JSONArray(mine.subList(from, mine.size())))
                .put("has_older_messages", from > 0);
    }

    private String serveIssue(String method, String path, Map<String, String> params, int[] code, String user) throws JSONException {
        // String.split drops trailing empty strings, so "/issues/1001/messages/" gives ["",
        // "issues", "1001", "messages"]. "/issues/1001" gives only three parts and is answered
        // 404.
        String[] parts = path.split("/");
        if (parts.length < 4 || !(parts[1].equals("issues") || parts[1].equals("preissues"))) {
            code[0] = 404;
            return "not found";
        }
        JSONObject issue = issues.get(parts[2]);
        if (issue == null) {
            code[0] = 404;
            return "not found";
        }
        // A request that names no user skips the author check.
        if (user != null && !user.equals(issue.optString("user"))) {
            code[0] = 412;
            return "author mismatch";
        }
        // No path in this server sets state 10; it appears only when a test edits the issue
        // object.
        if (issue.getInt("state") == 10) {
            code[0] = 410;
            return "archived";
        }
        if (parts[3].equals("customer-survey")) {
            issue.put("csat_rating", Integer.parseInt(params.get("rating")));
            issue.putOpt("csat_feedback", params.get("feedback"));
            return "{}";
        }
        if (!parts[3].equals("messages")) {
            code[0] = 404;
            return "not found";
        }
        // A PUT marks every unread "_adm" message with the given read_at; messages already read
        // keep their earlier value.
        if ("PUT".equals(method)) {
            JSONArray messages = issue.getJSONArray("messages");
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                if (message.getString("type").endsWith("_adm") && !message.has("read_at")) {
                    message.put("read_at", params.get("read_at"));
                }
            }
            return "{}";
        }
        String type = params.get("type");
        // Any other method adds a user message, of type "txt" when no type is given.
        JSONObject message = addMessage(issue, type == null ? "txt" : type, params.get("body"), "user", params.get("refers"));
        if (params.get("screenshot") != null) {
            // For example, message 1005 with filename a.png gets "/attachments/1005_a.png", which
            // the attachments branch in serve then returns.
            String url = "/attachments/" + message.getString("id") + "_" + params.get("filename");
            attachments.put(url, Base64.getDecoder().decode(params.get("screenshot")));
            message.put("url", url);
        }
        // "ra" sets state 5 and "rj" sets state 6. Any other message at state 4 or above drops the
        // state back to 3.
        if ("ra".equals(type)) {
            issue.put("state", 5);
        } else if ("rj".equals(type)) {
            issue.put("state", 6);
        } else if (issue.getInt("state") >= 4) {
            issue.put("state", 3);
        }
        return message.toString();
    }
}
