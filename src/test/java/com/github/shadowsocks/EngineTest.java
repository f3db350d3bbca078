/*
 * Runs the VPN engine under Robolectric against a loopback ServerSocket whose address is given as
 * the profile's host and port. setUp configures Core with notification resources and a launch
 * action, records every state of the view model in states, and binds a ShadowsocksConnection to
 * the app with that model. It also points HttpsTester at a port that was free a moment earlier.
 * One test connects, sends 3000 bytes from the server side, checks the stored state, host, port,
 * country and traffic, stops the service and checks the exact state sequence. The other lets the
 * connect time run out and expects the "VPN disconnected" notification.
 */
package com.github.shadowsocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.github.shadowsocks.YelpQualityClinical.LastPanningGateways_2;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineTest {

    private Application app;
    private ServerSocket server;
    private final ShadowsocksConnection connection = new ShadowsocksConnection(true);
    private final LastPanningGateways_2 model = new LastPanningGateways_2();
    /**
     * Every state the model publishes, in order; last() reads the newest one.
     */
    private final List<BaseService.State> states = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Core.UsersBatteryCheckpoint.DiscRotorsDesignated(app, JvmClassMappingKt.getKotlinClass(Activity.class));
        Core.UsersBatteryCheckpoint.AliveZoomingInteract(android.R.color.white, android.R.drawable.stat_sys_warning,
                0, android.R.drawable.sym_def_app_icon, false, "test.launch.home", "launch_src", true);
        server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        // closedPort closes its socket before returning, so nothing listens on this port when the
        // URL is set.
        HttpsTester.testUrl = "http://127.0.0.1:" + closedPort() + "/";
        // Registered before the connection is bound, so every later state lands in states;
        // observeForever needs no lifecycle owner.
        model.SwipeSigningRestores().observeForever(t -> states.add(t.getFirst()));
        connection.LastPanningGateways(app, model);
    }

    @After
    public void tearDown() throws Exception {
        // The same call the first test uses to stop the service, run here for every test; the
        // connection binding made in setUp is undone next.
        Core.UsersBatteryCheckpoint.DrumWrapperManagement();
        connection.ColsSoccerChromatic(app);
        server.close();
    }

    private static int closedPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }

    private static Profile profile(int port) {
        // A profile built through Gson from JSON with the given port and is_vip set to true.
        return new Gson().fromJson("{\"name\":\"Local\",\"host\":\"127.0.0.1\",\"port\":" + port
                + ",\"is_vip\":true}", Profile.class);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms each, about 5 seconds, and then one last looper drain before
        // the assertion.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    private BaseService.State last() {
        // Returns null until the first state is recorded.
        return states.isEmpty() ? null : states.get(states.size() - 1);
    }

    @Test
    public void connectsCountsTrafficAndStops() throws Exception {
        List<TrafficStats> traffic = new ArrayList<>();
        model.AboveRepeatVersions().observeForever((Pair<Long, TrafficStats> p) -> traffic.add(p.getSecond()));
        connection.ListsBiggerIntersects(50);
        Profile profile = profile(server.getLocalPort());
        profile.setIsoCode("DE");

        Core.UsersBatteryCheckpoint.startService(profile);
        // Blocks until the engine opens a TCP connection to the profile's host and port.
        Socket accepted = server.accept();
        await(() -> last() == BaseService.State.Connected);
        MMKVStore store = MMKVStore.SdItalianRemoving;
        // Once Connected, MMKVStore holds the state, host, port, the country code set above and a
        // positive value from SoundMaskingCompared.
        assertEquals(BaseService.State.Connected, store.CidEnergyQuaternion());
        assertEquals("127.0.0.1", store.ColsSoccerChromatic());
        assertEquals(server.getLocalPort(), store.LanviNix());
        assertEquals("DE", store.AloneWeightDictionaries());
        assertTrue(store.ListsBiggerIntersects());
        assertTrue(store.SoundMaskingCompared() > 0);

        OutputStream out = accepted.getOutputStream();
        // Sends 3000 zero bytes from the server side, which the engine counts as received traffic.
        out.write(new byte[3000]);
        out.flush();
        // Waits until both the stored counter and the newest TrafficStats report exactly 3000
        // received bytes.
        await(() -> store.YelpQualityClinical() == 3000
                && !traffic.isEmpty() && traffic.get(traffic.size() - 1).rxTotal == 3000);

        Core.UsersBatteryCheckpoint.DrumWrapperManagement();
        await(() -> last() == BaseService.State.Stopped);
        assertEquals(BaseService.State.Stopped, store.CidEnergyQuaternion());
        // Compares the whole recorded sequence, so any missing or extra state fails the test.
        assertEquals(List.of(BaseService.State.Connecting, BaseService.State.Connected,
                BaseService.State.Stopping, BaseService.State.Stopped), states);
        // The counter keeps its value of 3000 after the service stops.
        assertEquals(3000, store.YelpQualityClinical());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(nm).getNotification(1));
        accepted.close();
    }

    @Test
    public void expiredConnectTimeShowsTheDisconnectNotification() throws Exception {
        connection.ListsBiggerIntersects(50);
        Core.UsersBatteryCheckpoint.startService(profile(server.getLocalPort()));
        Socket accepted = server.accept();
        await(() -> last() == BaseService.State.Connected);
        MMKVStore.SdItalianRemoving.DiscRotorsDesignated(true);
        // After this call with 0, the engine is expected to reach Stopped without any stop
        // request.
        Core.UsersBatteryCheckpoint.IronPhraseNautical(0);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // the notification follows the Stopped state on the engine's thread
        await(() -> last() == BaseService.State.Stopped && shadowOf(nm).getNotification(1) != null);
        assertEquals("VPN disconnected",
                shadowOf(shadowOf(nm).getNotification(1)).getContentTitle().toString());
        // Reads false once the disconnect notification has been shown.
        assertFalse(MMKVStore.SdItalianRemoving.getShouldShowDisconnectNotify());
        accepted.close();
    }
}
