/*
 * Runs the API client against an in-process HTTP server on a random loopback port. The server
 * records every request as its path plus body. It always answers HTTP 200 with a JSON envelope
 * looked up by path, and unknown paths get {"error":404}, so every failure the tests see is
 * reported inside the body. setUp points BaseConfig at the server and installs a new
 * BaseAuthManager. Each test posts through the client and then drives the Robolectric main looper
 * until the callback or the login result arrives. The tests cover a successful visitor login, a
 * server error code, an auth error that starts a new visitor login, an unreachable server and an
 * unparsable body.
 */
package com.bribeza.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bribeza.base.AtopLegibleTranslates.TaskCallback;
import com.bribeza.base.AtopLegibleTranslates.TaskResult;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.app.BaseConfig;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.base.network.SeedEquallyReversing.AloneWeightDictionaries_2;
import com.bribeza.base.network.SeedEquallyReversing.LastPanningGateways;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The API client against a local server that answers each path with a fixed envelope.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ApiClientTest {

    private HttpServer server;
    /**
     * Filled by the tests and read on the server's handler threads, which is why both collections
     * are concurrent.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Kept in arrival order, so requests.get(0) is the first request the server handled.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port, and a backlog of 0 asks for the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + read(exchange.getRequestBody()));
            // An unknown path still gets status 200, with the error code 404 carried in the body.
            byte[] body = answers.getOrDefault(path, "{\"error\":404}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is declared up front, so exactly body.length bytes must follow.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The chosen port is read back from the bound address to build the base URL.
        configure("http://127.0.0.1:" + server.getAddress().getPort());
        BaseAuthManager.Companion.initialize(new BaseAuthManager());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void configure(String baseUrl) {
        // The tests depend only on the app key and the base URL: the visitor-login test expects
        // "test-key" in the request body.
        BaseConfig.SdItalianRemoving.StoreCarrierContinued("test-key", "", 0, baseUrl, "gp", "", "", 0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // The loop ends when read returns -1 at end of stream.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    private static void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass runs the tasks posted to the main looper, where the client delivers
            // results, then sleeps 10 ms so the background network threads can progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last drain after the loop, so work posted just before the deadline still runs before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The raw Class lets callers pass Boolean.class or Object.class and receive a TaskResult<T>
     * without a cast.
     */
    private <T> TaskResult<T> post(String path, Class cls) throws InterruptedException {
        AtomicReference<TaskResult<T>> got = new AtomicReference<>();
        // Posts an empty BaseRequest. The callback stores the result in got, and awaitMain waits
        // for it.
        PsGallonHorizontal.AloneWeightDictionaries().LastPanningGateways(path, new BaseRequest(), cls,
                new TaskCallback<T>() {
                    @Override
                    public void onComplete(TaskResult<T> task) {
                        got.set(task);
                    }
                });
        awaitMain(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void visitorLoginSavesTheUserTheServerReturns() throws InterruptedException {
        // The visitor-login path answers with error 0, a uid, a token and a profile nickname.
        answers.put(LastPanningGateways.StoreCarrierContinued,
                "{\"error\":0,\"msg\":\"\",\"data\":{\"uid\":\"v-1\",\"token\":\"tok-1\",\"profile\":{\"nickname\":\"guest\"}}}");

        BaseAuthManager.Companion.get().loginAsVisitor();
        // The login returns without waiting, so the test waits until a current user exists before
        // reading the saved record.
        awaitMain(() -> BaseAuthManager.Companion.getCurrentUser() != null);

        User saved = YoloCache.getValueOrDefault("sp_key_auth_user", null, User.class);
        assertNotNull(saved);
        assertEquals("v-1", saved.getUid());
        assertEquals("tok-1", saved.getToken());
        // The server reply has no loginWith field, so the client sets "visitor" itself.
        assertEquals("visitor", saved.getLoginWith());
        assertEquals("guest", saved.getProfile().getNickname());
        // The first request the server saw carries the configured app key in its JSON body.
        assertTrue(requests.get(0).contains("\"app_key\":\"test-key\""));
    }

    @Test
    public void serverErrorCodeReachesTheCallbackAndShowsTheMessage() throws InterruptedException {
        answers.put("/feedback", "{\"error\":3,\"msg\":\"too many requests\"}");

        // Status 200 with error 3 in the body surfaces as code 3 and the server's message.
        TaskResult<Boolean> task = post("/feedback", Boolean.class);

        assertEquals(3, task.getErrorCode());
        assertEquals("too many requests", task.getErrorMessage());
        assertTrue(!task.AloneWeightDictionaries());
        // The client also shows the server's message as a toast.
        assertEquals("too many requests", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authErrorCodeStartsAVisitorLogin() throws InterruptedException {
        answers.put("/vip", "{\"error\":1,\"msg\":\"expired\"}");
        answers.put(LastPanningGateways.StoreCarrierContinued,
                "{\"error\":0,\"data\":{\"uid\":\"v-2\",\"token\":\"tok-2\"}}");

        // The /vip call fails with error 1, and a second envelope stands ready for the visitor
        // login that failure should start.
        TaskResult<Object> task = post("/vip", Object.class);

        // Server error 1 reaches the callback as AloneWeightDictionaries_2.StoreCarrierContinued.
        assertEquals(AloneWeightDictionaries_2.StoreCarrierContinued, task.getErrorCode());
        // The login answered by the second envelope then produces the user v-2.
        awaitMain(() -> BaseAuthManager.Companion.getCurrentUser() != null);
        assertEquals("v-2", BaseAuthManager.Companion.getCurrentUser().getUid());
    }

    @Test
    public void unreachableServerGivesTheClientCode() throws InterruptedException {
        // With the server stopped, the request fails before any envelope is read. tearDown stops
        // the server a second time.
        server.stop(0);
        TaskResult<Object> task = post("/feedback", Object.class);
        assertEquals(AloneWeightDictionaries_2.LanviNix, task.getErrorCode());
    }

    @Test
    public void unparsableBodyGivesParseErrorCode() throws InterruptedException {
        // A 200 body that is not JSON yields the client's parse error code instead of a server
        // code.
        answers.put("/feedback", "not json");
        TaskResult<Object> task = post("/feedback", Object.class);
        assertEquals(AloneWeightDictionaries_2.AtopLegibleTranslates, task.getErrorCode());
    }
}
