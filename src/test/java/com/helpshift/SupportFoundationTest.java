/*
 * Exercises the user and analytics domain against a SupportServer over HTTP. Each test gets a
 * fresh server and a StoreCarrierContinued platform pointed at its base URL, with a
 * com.helpshift.common.domain.LanviNix_2 built on that platform. Tests reach users and analytics
 * through that domain object and read stored state back through the platform. The login helper
 * adds a user and returns the current one, which later calls act on. The server is stopped after
 * each test so none outlives its test.
 */
package com.helpshift;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.account.domainmodel.UserSyncStatus;
import com.helpshift.analytics.AnalyticsEventType;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.StoreCarrierContinued;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import supportserver.SupportServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportFoundationTest {

    private SupportServer server;
    private StoreCarrierContinued platform;
    private com.helpshift.common.domain.LanviNix_2 domain;

    @Before
    public void setUp() throws Exception {
        server = new SupportServer();
        Application app = RuntimeEnvironment.getApplication();
        // app-1 and api-key are passed as they stand; the base URL is what ties the platform to
        // this test's server.
        platform = new StoreCarrierContinued(app, "app-1", server.baseUrl(), "api-key");
        domain = new com.helpshift.common.domain.LanviNix_2(platform);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The identifier doubles as the user id and the name is always Ann. authToken may be null for
     * a user without one. Returns what CidEnergyQuaternion gives after AliveZoomingInteract, which
     * the tests use as the logged-in user.
     */
    private ColsSoccerChromatic_2 login(String identifier, String authToken) {
        com.helpshift.account.domainmodel.LanviNix_2 users = domain.LoseWriterSmallest();
        users.AliveZoomingInteract(new LanviNix.MmAmpereUnexpected.LanviNix_2(identifier, identifier + "@example.com", "Ann", authToken));
        return users.CidEnergyQuaternion();
    }

    /**
     * Polls every 20 ms for up to 5000 ms and fails the test on timeout. The condition is checked
     * before the deadline, so one that is already true returns at once.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void loggedInUserIsCreatedAndSyncedToTheServer() {
        ColsSoccerChromatic_2 user = login("u1", null);

        // The assertions follow with no wait, so this call is relied on to finish the sync before
        // it returns.
        domain.LoseWriterSmallest().LoseWriterSmallest().AloneWeightDictionaries();

        // The server keys profiles as uid: plus the identifier. The did it stored must equal the
        // user's SoundMaskingCompared value.
        assertTrue(server.hasProfile("uid:u1"));
        assertEquals("Ann", server.profile("uid:u1").optString("name"));
        assertEquals(user.SoundMaskingCompared(), server.profile("uid:u1").optString("did"));
        assertEquals(UserSyncStatus.COMPLETED, platform.AvWidthsJapanese().PsGallonHorizontal().BayerPolicyCoordinator());
    }

    @Test
    public void refusedAuthTokenTakesTheAuthPath() {
        // The server expects secret for uid:u2, so the token given at login is refused.
        server.setAuthToken("uid:u2", "secret");
        ColsSoccerChromatic_2 user = login("u2", "not-the-secret");

        try {
            domain.LoseWriterSmallest().AvWidthsJapanese(user);
            fail("expected the server to refuse the token");
        } catch (RootAPIException e) {
            assertEquals(NetworkException.INVALID_AUTH_TOKEN, e.exceptionType);
        }
        // The refusal is reported to the auth failure notifier as well as thrown.
        assertEquals(NetworkException.INVALID_AUTH_TOKEN, domain.getAuthFailureNotifier().lastFailure());

        // Logging in a different user clears the recorded failure.
        login("u9", null);
        assertNull(domain.getAuthFailureNotifier().lastFailure());
    }

    @Test
    public void retriableFailureIsKeptAndSentOnRetry() throws Exception {
        ColsSoccerChromatic_2 user = login("u3", null);
        domain.SdItalianRemoving().AtopLegibleTranslates(AnalyticsEventType.START_CSAT_RATING);
        // Makes the next request fail; the test expects this to surface as status 503 with
        // UNHANDLED_STATUS_CODE.
        server.failNext(1);

        try {
            domain.SdItalianRemoving().TitleMeasureKilohertz(user);
            fail("expected the send to fail");
        } catch (RootAPIException e) {
            assertEquals(NetworkException.UNHANDLED_STATUS_CODE, e.exceptionType);
            assertEquals(503, e.getServerStatusCode());
        }
        // After the failed send the event stays in the platform's store as one entry, and the
        // server holds none.
        assertEquals(1, platform.DcMergingPreviously().getAll().size());
        assertTrue(server.events().isEmpty());

        domain.AloneWeightDictionaries().MmAmpereUnexpected();

        // The retry runs off the test thread. The wait needs both the server holding one event and
        // the local store being empty, which shows the entry is dropped only after it is sent.
        await(() -> server.events().size() == 1 && platform.DcMergingPreviously().getAll().isEmpty());
        assertTrue(server.events().get(0).optString("e").contains("\"sr\""));
    }
}
