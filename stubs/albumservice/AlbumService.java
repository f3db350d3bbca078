/*
 * Stand-in for the Chute photo service's album API, which is not served: the server that the album
 * requests of LanviNix/LanviNix are pointed at (PsGallonHorizontal_2.SdItalianRemoving(baseUrl())).
 * It listens on 127.0.0.1 and keeps albums and their assets in memory: create, list (a page at a
 * time, each album with its cover when asked), get, rename or set the cover, delete, import the
 * account's photos of the given sources into an album, and list an album's assets. Every request
 * must carry the account's OAuth token.
 */
package albumservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlbumService {

    private static final int DEFAULT_PAGE = 20;

    private final HttpServer server;
    private final String token;
    private final Map<String, JSONObject> albums = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> assets = new HashMap<>();
    private final Map<String, List<String>> photos = new HashMap<>();
    private long ids;

    public AlbumService(String token) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/albums", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2";
    }

    public void stop() {
        server.stop(0);
    }

    /** A photo the account holds at a source (a service that photos are imported from). */
    public synchronized void addPhoto(String source, String url) {
        photos.computeIfAbsent(source, k -> new ArrayList<>()).add(url);
    }

    /** The parameters of the query and the form body; a key may repeat. */
    private static Map<String, List<String>> params(HttpExchange exchange) throws IOException {
        Map<String, List<String>> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String text : new String[]{exchange.getRequestURI().getRawQuery(), body}) {
            for (String pair : text == null || text.isEmpty() ? new String[0] : text.split("&")) {
                String[] kv = pair.split("=", 2);
                params.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null ? null : values.get(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int[] status = {200};
        String answer;
        synchronized (this) {
            try {
                if (!("OAuth " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    status[0] = 401;
                    answer = "{}";
                } else {
                    String rest = exchange.getRequestURI().getPath().substring("/v2/albums".length());
                    answer = serve(exchange.getRequestMethod(), rest.isEmpty() ? new String[0] : rest.substring(1).split("/"),
                            params(exchange), status);
                }
            } catch (JSONException | RuntimeException e) {
                status[0] = 400;
                answer = "{}";
            }
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status[0], out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String serve(String method, String[] path, Map<String, List<String>> params, int[] status) throws JSONException {
        if (path.length == 0 && method.equals("POST")) {
            JSONObject album = new JSONObject().put("id", String.valueOf(++ids)).put("name", first(params, "name"))
                    .putOpt("cover_asset_id", first(params, "cover_asset_id"));
            albums.put(album.getString("id"), album);
            assets.put(album.getString("id"), new ArrayList<>());
            return data(withCover(album));
        }
        if (path.length == 0) {
            int perPage = first(params, "per_page") == null ? DEFAULT_PAGE : Integer.parseInt(first(params, "per_page"));
            int page = first(params, "page") == null ? 1 : Integer.parseInt(first(params, "page"));
            boolean covers = params.containsKey("include") && params.get("include").contains("cover_asset");
            List<JSONObject> all = new ArrayList<>(albums.values());
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
                list.put(covers ? withCover(all.get(i)) : all.get(i));
            }
            return new JSONObject().put("data", list).toString();
        }
        JSONObject album = albums.get(path[0]);
        if (album == null) {
            status[0] = 404;
            return "{}";
        }
        List<JSONObject> own = assets.get(path[0]);
        if (path.length == 1 && method.equals("GET")) {
            return data(withCover(album));
        }
        if (path.length == 1 && method.equals("PUT")) {
            album.putOpt("name", first(params, "name")).putOpt("cover_asset_id", first(params, "cover_asset_id"));
            return data(withCover(album));
        }
        if (path.length == 1 && method.equals("DELETE")) {
            assets.remove(path[0]);
            return data(albums.remove(path[0]));
        }
        if (path.length == 2 && path[1].equals("assets") && method.equals("GET")) {
            JSONArray list = new JSONArray();
            for (JSONObject asset : own) {
                if (!params.containsKey("source") || params.get("source").contains(asset.getString("source"))) {
                    list.put(asset);
                }
            }
            return new JSONObject().put("data", list).toString();
        }
        if (path.length == 3 && path[1].equals("assets") && path[2].equals("import") && method.equals("POST")) {
            for (String source : params.getOrDefault("source", new ArrayList<>())) {
                for (String url : photos.getOrDefault(source, new ArrayList<>())) {
                    own.add(new JSONObject().put("id", "p" + (++ids)).put("url", url).put("source", source));
                }
            }
            return "{}";
        }
        status[0] = 404;
        return "{}";
    }

    private static String data(JSONObject item) throws JSONException {
        return new JSONObject().put("data", item).toString();
    }

    /** The album with its cover: the asset chosen as cover, else its first asset; none without assets. */
    private JSONObject withCover(JSONObject album) throws JSONException {
        List<JSONObject> own = assets.get(album.getString("id"));
        JSONObject cover = own.isEmpty() ? null : own.get(0);
        for (JSONObject asset : own) {
            if (asset.getString("id").equals(album.optString("cover_asset_id"))) {
                cover = asset;
            }
        }
        return new JSONObject(album.toString()).putOpt("cover_asset", cover);
    }
}
