/*
 * Gives each subclass a newly started SupportServer and the core that SupportInstaller.install
 * returns, pointed at that server's base URL. It then logs Ann in and blocks until the server has
 * seen a request to /conversations/history/, so every test begins after that request. The server
 * is stopped after each test. await is the shared polling helper: it checks a condition, runs
 * posted main-looper work between checks, and fails the test after about five seconds.
 */
package com.helpshift;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import supportserver.SupportServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK installed against a fresh stand-in server, with the user Ann logged in and synced.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class SupportTestBase {

    /**
     * New for every test, so request logs and issues never carry over from one test to the next.
     */
    protected SupportServer server;
    protected LanviNix.MmAmpereUnexpected.ColsSoccerChromatic_2 core;

    @Before
    public void setUp() throws Exception {
        server = new SupportServer();
        // The app id and API key are the same values SupportStoreTest passes to
        // StoreCarrierContinued.
        core = SupportInstaller.install(RuntimeEnvironment.getApplication(), "app-1", server.baseUrl(), "api-key");
        // The login must return true, or every subclass test fails in setUp.
        assertTrue(core.StoreCarrierContinued(new LanviNix.MmAmpereUnexpected.LanviNix_2("ann", "ann@example.com", "Ann", null)));
        // Logging in syncs the user and fetches the conversations in the background.
        await(() -> {
            // The whole request log is scanned on every round; any request to
            // /conversations/history/ counts as the fetch the login started.
            for (SupportServer.Request request : server.requests()) {
                if (request.path.equals("/conversations/history/")) {
                    return true;
                }
            }
            return false;
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits for the condition, running what the SDK posts to the main thread meanwhile. */
    static void await(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time, unlike AppTestSupport.runUntil, which counts looper
        // time.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            // Idling first runs whatever background work posted to the main thread, which may be
            // what makes the condition true.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            // A 20 ms pause between checks gives the SDK's threads time to run; a condition that
            // is already true never sleeps.
            Thread.sleep(20);
        }
    }
}
