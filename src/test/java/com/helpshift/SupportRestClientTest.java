/*
 * Tests the REST client against an AlbumService server. setUp starts the service with token-1 and
 * builds ServiceConfig with a provider and a 2000 ms connect timeout. It then sets the same token
 * and points
 * LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.PsGallonHorizontal_2
 * at the service's base URL, so every request reaches it. Requests come from the
 * MmAmpereUnexpected and SdItalianRemoving factories, finish within run() before the assertions,
 * and report to an Answer that keeps either the response or the HTTP status. The last test puts an
 * ActivityDelegate between a request and a Callback and shows that a finished activity no longer
 * hears answers.
 */
package com.helpshift;

import android.app.Activity;
import android.app.Application;

import com.chute.sdk.v2.model.AlbumModel;
import com.chute.sdk.v2.model.AssetModel;
import com.chute.sdk.v2.model.YelpQualityClinical;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.MmAmpereUnexpected;
import LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.MmAmpereUnexpected.SdItalianRemoving;
import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.ActivityDelegate;
import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2;
import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.Callback;
import LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.ServiceConfig;
import albumservice.AlbumService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The REST client (ServiceConfig, the request delegates) with the photo SDK's album requests,
 * against the album service stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportRestClientTest {

    private AlbumService service;

    @Before
    public void setUp() throws Exception {
        service = new AlbumService("token-1");
        ServiceConfig.init(RuntimeEnvironment.getApplication(), new ServiceConfig.Builder()
                .setProvider(new LanviNix.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.ColsSoccerChromatic.SdItalianRemoving())
                .setConnectTimeout(2000).build());
        // The token set here matches the one the service was created with.
        LanviNix.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.ColsSoccerChromatic.SdItalianRemoving.setToken("token-1");
        // Must run after ServiceConfig.init and before any request, so that requests go to this
        // test's service.
        LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.PsGallonHorizontal_2.SdItalianRemoving(service.baseUrl());
    }

    @After
    public void tearDown() {
        service.stop();
    }

    /** Remembers the answer (or the error status) of a request. */
    static class Answer<T> implements AloneWeightDictionaries_2<T> {
        /**
         * Holds the parsed response. It stays null on an HTTP error, which is how the missing
         * album is checked.
         */
        final AtomicReference<T> value = new AtomicReference<>();
        /**
         * -1 until a callback runs. onSuccess sets 200 because no status code is passed to it.
         */
        int status = -1;

        @Override
        public void onSuccess(T response) {
            value.set(response);
            status = 200;
        }

        @Override
        public void onHttpError(int status, String message) {
            // Only the status is kept; the message is dropped.
            this.status = status;
        }
    }

    @Test
    public void albumsAreCreatedRenamedListedAndDeleted() {
        AlbumModel album = new AlbumModel();
        album.setName("Trip");
        Answer<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> created = new Answer<>();
        // Create answers with the stored album, and that copy is used from here on, since later
        // requests refer to the stored album.
        MmAmpereUnexpected.LastPanningGateways(album, created).run();
        AlbumModel stored = created.value.get().getData();
        assertEquals("Trip", stored.getName());

        stored.setName("Trip 2024");
        Answer<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> renamed = new Answer<>();
        // The AssetModel is passed empty, as it stands.
        MmAmpereUnexpected.MmAmpereUnexpected(stored, new AssetModel(), renamed).run();
        assertEquals("Trip 2024", renamed.value.get().getData().getName());

        Answer<YelpQualityClinical.SdItalianRemoving<AlbumModel>> listed = new Answer<>();
        // true is passed as it stands. One album exists after the create and the rename.
        MmAmpereUnexpected.AtopLegibleTranslates(true, listed).run();
        assertEquals(1, listed.value.get().getData().size());
        assertEquals("Trip 2024", listed.value.get().getData().get(0).getName());

        Answer<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> deleted = new Answer<>();
        // Delete's answer isn't checked; the get that follows must come back 404 with no value.
        MmAmpereUnexpected.ColsSoccerChromatic(stored, deleted).run();
        Answer<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> missing = new Answer<>();
        MmAmpereUnexpected.AloneWeightDictionaries(stored, missing).run();
        assertEquals(404, missing.status);
        assertNull(missing.value.get());
    }

    @Test
    public void importedPhotosAreTheAlbumsAssetsAndTheListComesInPages() {
        service.addPhoto("instagram", "https://photos.example/1.jpg");
        AlbumModel trip = new AlbumModel();
        trip.setName("Trip");
        Answer<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> created = new Answer<>();
        MmAmpereUnexpected.LastPanningGateways(trip, created).run();
        trip = created.value.get().getData();
        ArrayList<String> sources = new ArrayList<>(Collections.singletonList("instagram"));
        // Imports the service's instagram photos into the album; the answer is unused.
        SdItalianRemoving.LastPanningGateways(trip, sources, new Answer<>()).run();

        Answer<YelpQualityClinical.SdItalianRemoving<AssetModel>> assets = new Answer<>();
        // The album's assets from those sources include the added photo's URL.
        MmAmpereUnexpected.ListsBiggerIntersects(trip, sources, assets).run();
        assertEquals("https://photos.example/1.jpg", assets.value.get().getData().get(0).getUrl());
        // A second, unnamed album is created so there are two albums to page over.
        MmAmpereUnexpected.LastPanningGateways(new AlbumModel(), new Answer<>()).run();

        com.chute.sdk.v2.model.ColsSoccerChromatic_2 query = new com.chute.sdk.v2.model.ColsSoccerChromatic_2();
        // The default query has per_page=20. Changing it to one per page and asking for page 2
        // picks the second album, the unnamed one, so its name is null.
        query.setUrl(query.AloneWeightDictionaries().replace("per_page=20", "per_page=1") + "&page=2");
        Answer<YelpQualityClinical.SdItalianRemoving<AlbumModel>> second = new Answer<>();
        MmAmpereUnexpected.LanviNix(query, second).run();
        assertEquals(1, second.value.get().getData().size());
        assertNull(second.value.get().getData().get(0).getName());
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
        // setup takes the activity to resumed, so the delegate sees a live activity on the first
        // run.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.PsGallonHorizontal_2 list =
                (LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.PsGallonHorizontal_2)
                        MmAmpereUnexpected.PsGallonHorizontal(new Answer<>());
        // setDelegate puts the ActivityDelegate in front of screen, which adds the method and
        // result count to heard.
        list.setDelegate(new ActivityDelegate<>(activity, screen));
        list.run();
        // GET and 0: no album was created in this test.
        assertEquals("[GET 0]", heard.toString());

        // After finish, the same kind of request is run again.
        activity.finish();
        LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.PsGallonHorizontal_2 again =
                (LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.PsGallonHorizontal_2)
                        MmAmpereUnexpected.PsGallonHorizontal(new Answer<>());
        again.setDelegate(new ActivityDelegate<>(activity, screen));
        again.run();
        // heard still has one entry: neither onAdd nor onRemove reached screen once the activity
        // was finishing.
        assertEquals(1, heard.size());
        // setUp set no read timeout, yet ServiceConfig reports a positive one.
        assertTrue(ServiceConfig.get().readTimeout() > 0);
    }
}
