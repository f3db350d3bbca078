package com.helpshift;

import android.app.Activity;
import android.app.Application;

import com.chute.sdk.v2.model.AlbumModel;
import com.chute.sdk.v2.model.AssetModel;
import com.chute.sdk.v2.model.YelpQualityClinical;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.MmAmpereUnexpected;
import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.ActivityDelegate;
import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2;
import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.Callback;
import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.ServiceConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The REST client (ServiceConfig, the request delegates) with the photo SDK's album requests,
 * against a small album server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportRestClientTest {

    private HttpServer server;
    private final Map<String, JSONObject> albums = new LinkedHashMap<>();
    private final List<String> authorizations = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/albums", exchange -> {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String answer;
            int status = 200;
            synchronized (albums) {
                authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
                try {
                    String id = path.length() > "/v2/albums/".length() ? path.substring("/v2/albums/".length()) : null;
                    if (id == null && method.equals("POST")) {
                        JSONObject album = new JSONObject().put("id", "a" + (albums.size() + 1)).put("name", form.get("name"));
                        albums.put(album.getString("id"), album);
                        answer = new JSONObject().put("data", album).toString();
                    } else if (id == null) {
                        answer = new JSONObject().put("data", new JSONArray(albums.values())).toString();
                    } else if (!albums.containsKey(id)) {
                        status = 404;
                        answer = "{}";
                    } else if (method.equals("DELETE")) {
                        answer = new JSONObject().put("data", albums.remove(id)).toString();
                    } else if (method.equals("PUT")) {
                        albums.get(id).put("name", form.get("name"));
                        answer = new JSONObject().put("data", albums.get(id)).toString();
                    } else {
                        answer = new JSONObject().put("data", albums.get(id)).toString();
                    }
                } catch (Exception e) {
                    status = 500;
                    answer = String.valueOf(e);
                }
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        ServiceConfig.init(RuntimeEnvironment.getApplication(), new ServiceConfig.Builder()
                .setProvider(new LanviNix.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.ColsSoccerChromatic.SdItalianRemoving())
                .setConnectTimeout(2000).build());
        LanviNix.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.ColsSoccerChromatic.SdItalianRemoving.setToken("token-1");
        LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.PsGallonHorizontal_2
                .SdItalianRemoving("http://127.0.0.1:" + server.getAddress().getPort() + "/v2");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Remembers the answer (or the error status) of a request. */
    static class Answer<T> implements AloneWeightDictionaries_2<T> {
        final AtomicReference<T> value = new AtomicReference<>();
        int status = -1;

        @Override
        public void onSuccess(T response) {
            value.set(response);
            status = 200;
        }

        @Override
        public void onHttpError(int status, String message) {
            this.status = status;
        }
    }

    @Test
    public void albumsAreCreatedRenamedListedAndDeleted() {
        AlbumModel album = new AlbumModel();
        album.setName("Trip");
        Answer<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> created = new Answer<>();
        MmAmpereUnexpected.LastPanningGateways(album, created).run();
        AlbumModel stored = created.value.get().getData();
        assertEquals("Trip", stored.getName());
        assertEquals("OAuth token-1", authorizations.get(0));

        stored.setName("Trip 2024");
        Answer<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> renamed = new Answer<>();
        MmAmpereUnexpected.MmAmpereUnexpected(stored, new AssetModel(), renamed).run();
        assertEquals("Trip 2024", renamed.value.get().getData().getName());

        Answer<YelpQualityClinical.SdItalianRemoving<AlbumModel>> listed = new Answer<>();
        MmAmpereUnexpected.AtopLegibleTranslates(true, listed).run();
        assertEquals(1, listed.value.get().getData().size());
        assertEquals("Trip 2024", listed.value.get().getData().get(0).getName());

        Answer<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> deleted = new Answer<>();
        MmAmpereUnexpected.ColsSoccerChromatic(stored, deleted).run();
        Answer<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> missing = new Answer<>();
        MmAmpereUnexpected.AloneWeightDictionaries(stored, missing).run();
        assertEquals(404, missing.status);
        assertNull(missing.value.get());
    }

    @Test
    public void aFinishedActivityNoLongerHearsTheAnswer() {
        final List<String> heard = new ArrayList<>();
        Callback<YelpQualityClinical.SdItalianRemoving<AlbumModel>> screen = new Callback<YelpQualityClinical.SdItalianRemoving<AlbumModel>>() {
            @Override
            public void onAdd(YelpQualityClinical.SdItalianRemoving<AlbumModel> response,
                              LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.LanviNix.SdItalianRemoving request) {
                heard.add(request.getMethod() + " " + response.getData().size());
            }

            @Override
            public void onRemove(LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.LanviNix.SdItalianRemoving request) {
                heard.add("removed");
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.PsGallonHorizontal_2 list =
                (LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.PsGallonHorizontal_2)
                        MmAmpereUnexpected.PsGallonHorizontal(new Answer<>());
        list.setDelegate(new ActivityDelegate<>(activity, screen));
        list.run();
        assertEquals("[GET 0]", heard.toString());

        activity.finish();
        LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.PsGallonHorizontal_2 again =
                (LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.PsGallonHorizontal_2)
                        MmAmpereUnexpected.PsGallonHorizontal(new Answer<>());
        again.setDelegate(new ActivityDelegate<>(activity, screen));
        again.run();
        assertEquals(1, heard.size());
        assertTrue(ServiceConfig.get().readTimeout() > 0);
    }
}
