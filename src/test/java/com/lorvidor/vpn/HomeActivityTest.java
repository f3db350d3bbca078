/*
 * Drives the whole app under Robolectric, from the splash screen into Home, against a local
 * backend started once per class and a new VPN server socket per test. Each test either calls
 * openHome or calls connect. openHome waits for the server list, selects the local VPN server and
 * follows the splash screen's started intent into Home. connect adds a tap on the connect area and
 * a wait for the connected text. Waits go through AppTestSupport.runUntil, so the main looper and
 * background threads both make progress. tearDown drains pending requests before it destroys Home
 * and closes the socket, so no request outlives its test.
 */
package com.lorvidor.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.lorvidor.vpn.common.appproxy.ProxyAppsActivity;
import com.lorvidor.vpn.common.tool.DurationFormatter;
import com.lorvidor.vpn.common.ListsBiggerIntersects.AppConfigConstants;
import com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys;
import com.lorvidor.vpn.connecttime.ConnectTimeManager;
import com.lorvidor.vpn.dialog.DisconnectConfirmDialogFragment;
import com.lorvidor.vpn.dialog.NewVersionDialogFragment;
import com.lorvidor.vpn.dialog.NotifyGetTimeDialogFragment;
import com.lorvidor.vpn.dialog.UserGuideDialogFragment;
import com.lorvidor.vpn.dialog.VipTimeOutDialogFragment;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.lorvidor.vpn.tool.SplashActivity;
import com.lorvidor.vpn.vpn.SummaryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.net.ServerSocket;
import java.time.Duration;

/**
 * The app from its start: MelonApplication (from the manifest), the splash screen, and the home
 * screen's connect, disconnect, free-time and connectivity-test jobs against a local VPN server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own: the app's singletons these tests fill (server list, ad SDK, engine) stay
// out of the other test classes. The package named holds only the update popup, which reads no clock.
@Config(instrumentedPackages = "com.lorvidor.vpn.popup")
public class HomeActivityTest {

    /**
     * Opened in setUp and closed in tearDown. The refused-connect test closes it early, and the
     * second close then has no effect, as Closeable requires.
     */
    private ServerSocket vpnServer;
    /**
     * Null until openHome runs, so tearDown destroys Home only in tests that opened it. The
     * version test replaces it with a second controller.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class, which is why the method is static, as JUnit requires
        // for @BeforeClass.
        AppTestSupport.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        // A new server for each test, because one test closes it and selectServer later points the
        // chosen profile at whichever server is open.
        vpnServer = AppTestSupport.startVpnServer();
        // The user has allowed the app's VPN before.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void tearDown() throws Exception {
        // Runs while Home is still alive; only after it, and after the drain, is the activity torn
        // down.
        com.github.shadowsocks.Core.UsersBatteryCheckpoint.DrumWrapperManagement();
        // Requests still under way (server list, config) finish inside this test.
        AppTestSupport.runUntil(() -> false, 10_000);
        // Tests that never opened Home leave controller null.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        vpnServer.close();
    }

    /**
     * Reads the current text of a view in Home by id; the cast throws ClassCastException if the id
     * names something other than a TextView.
     */
    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Finds a dialog only if it was shown with its class's simple name as tag; returns null while
     * none is attached.
     */
    private DialogFragment dialog(Class<?> type) {
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    /** Home as the splash screen opens it, once the server list has come in. */
    private void openHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen starts the server list request, and the wait is capped at the splash
        // delay, so a list that comes later fails here instead of racing the splash timer.
        assertTrue("no server list", AppTestSupport.runUntil(() -> {
            java.util.List<?> groups = com.lorvidor.vpn.common.LanviNix.ServerListManager.getServerList().serverGroups;
            return groups != null && !groups.isEmpty();
        }, SplashActivity.SPLASH_DELAY_MS));
        // Choosing the server before the delay runs out means Home starts with the local VPN
        // server already selected.
        AppTestSupport.selectServer(vpnServer);
        // Advances the paused main-looper clock past the delay, so the splash screen's timed start
        // of Home fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        // Home is built from the intent the splash screen actually started, so any extras reach
        // Home as in a real launch.
        controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        home = controller.get();
    }

    private void connect() {
        openHome();
        // With no VPN running, a tap on this area starts a connect. The wait allows 40 seconds
        // because the engine connects to the local server on its own threads.
        home.findViewById(R.id.connect_info_layout).performClick();
        String connected = home.getString(R.string.vpn_state_msg_connected);
        assertTrue("home never showed the connected state",
                AppTestSupport.runUntil(() -> connected.equals(text(R.id.connect_info_tv)), 40_000));
    }

    @Test
    public void startOpensHomeOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only the splash delay is advanced: this test needs no server list and no connect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // getNextStartedActivity hands out started intents one at a time, so after the first one
        // the queue must be empty if Home was opened only once.
        assertNull("home was opened twice", shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void connectReachesConnectedAndHomeShowsIt() {
        connect();

        // The engine state read from MMKVStore must agree with the text Home shows.
        assertEquals(BaseService.State.Connected, MMKVStore.SdItalianRemoving.CidEnergyQuaternion());
        String down = home.getString(R.string.vpn_state_msg_connected);
        assertEquals(down, text(R.id.connect_info_tv));
        // The download figure must stop beginning with 0, which happens only once traffic flows
        // through the tunnel; the next check confirms it is a per-second rate.
        assertTrue(AppTestSupport.runUntil(() -> !text(R.id.tv_main_download).startsWith("0"), 30_000));
        assertTrue(text(R.id.tv_main_download).endsWith("/s"));

        // The service binds again and reports the same connection: no new connect, so no time granted again.
        long end = ConnectTimeManager.getInstance().getEndTime();
        // A minute of looper time passes before the rebind, so a second grant would show as a
        // different end time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // onServiceReady is called directly on Home's own view model, the way a new service
        // binding would report the connection.
        new ViewModelProvider(home).get(com.github.shadowsocks.YelpQualityClinical.LastPanningGateways_2.class).onServiceReady();
        AppTestSupport.runUntil(() -> false, 10_000);
        assertEquals(down, text(R.id.connect_info_tv));
        // An unchanged end time proves the rebind was not counted as a new connect.
        assertEquals(end, ConnectTimeManager.getInstance().getEndTime());
    }

    @Test
    public void disconnectShowsTheSummaryWithTheSessionFigures() {
        connect();
        // Waits for MMKVStore to report a positive figure, so the summary has traffic to show. The
        // result is not asserted here; the rx check below catches a shortfall.
        AppTestSupport.runUntil(() -> MMKVStore.SdItalianRemoving.YelpQualityClinical() > 0, 30_000);

        home.findViewById(R.id.connect_info_layout).performClick();
        // While connected, the first tap only asks, so the state must still be Connected until OK
        // is pressed.
        assertTrue("the disconnect did not ask first", AppTestSupport.runUntil(() -> dialog(DisconnectConfirmDialogFragment.class) != null, 1_000));
        assertEquals(BaseService.State.Connected, MMKVStore.SdItalianRemoving.CidEnergyQuaternion());
        dialog(DisconnectConfirmDialogFragment.class).getDialog().findViewById(R.id.dialog_disconnect_ok).performClick();
        // A one-element array lets the lambda hand out the intent it found; each poll drains one
        // started intent and skips any that is not the summary.
        Intent[] summary = new Intent[1];
        assertTrue("no summary after the stop", AppTestSupport.runUntil(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && SummaryActivity.class.getName().equals(next.getComponent().getClassName())) {
                summary[0] = next;
            }
            return summary[0] != null;
        }, 10_000 + adnetwork.AdNetwork.playMillis)); // the disconnect ad plays first
        assertEquals(BaseService.State.Stopped, MMKVStore.SdItalianRemoving.CidEnergyQuaternion());
        assertEquals(home.getString(R.string.core_service_state_tips_disconnected), text(R.id.connect_info_tv));

        // A missing extra reads as 0, which the positive checks below reject.
        long duration = summary[0].getLongExtra("extra_key_summary_connect_duration", 0);
        long rx = summary[0].getLongExtra("extra_key_summary_rx_total", 0);
        assertTrue(duration > 0);
        assertTrue(rx > 0);

        SummaryActivity activity = Robolectric.buildActivity(SummaryActivity.class, summary[0]).setup().get();
        TextView download = activity.findViewById(R.id.tv_summary_total_download);
        // The summary must format bytes exactly as Formatter.formatFileSize does for this context.
        assertEquals(Formatter.formatFileSize(activity, rx), download.getText().toString());
        TextView time = activity.findViewById(R.id.tv_summary_connected_time);
        // The duration extra is in milliseconds and formatCountdown takes whole seconds, so 65,400
        // ms becomes 65; a null result from the formatter is expected to show as 00:00:00.
        String formatted = DurationFormatter.formatCountdown((int) (duration / 1000));
        assertEquals(formatted == null ? "00:00:00" : formatted, time.getText().toString());
    }

    @Test
    public void freeTimeCountsDownAndItsEndStopsTheVpn() {
        // not counting, as after a disconnect
        ConnectTimeManager.getInstance().stop();
        // With counting stopped first, this connect is what starts the countdown.
        connect();
        TextView countdown = home.findViewById(R.id.countdown_tv);
        assertTrue("no countdown after the connect", AppTestSupport.runUntil(() -> countdown.getText().length() > 0, 2_000));
        String first = countdown.getText().toString();
        // The result is ignored so that the assert below fails with its own message if the text
        // has not changed within three seconds.
        AppTestSupport.runUntil(() -> !first.equals(countdown.getText().toString()), 3_000);
        assertTrue("the countdown does not move", !first.equals(countdown.getText().toString()));

        // The get-time dialog counts down too. Two seconds of allowed time are left.
        NotifyGetTimeDialogFragment.show(home.getSupportFragmentManager());
        // Writing an end time two seconds ahead shortens the remaining time in place; the running
        // countdown, not a new connect, has to notice it and stop the VPN.
        ConnectTimeManager.getInstance().saveEndTime(System.currentTimeMillis() + 2_000);
        String idle = home.getString(R.string.core_service_state_tips_disconnected);
        // Sixty seconds allows for the countdown's tick plus the engine's stop on its own threads.
        assertTrue("the VPN outlived its time", AppTestSupport.runUntil(() -> idle.equals(text(R.id.connect_info_tv)), 60_000));
        assertEquals(BaseService.State.Stopped, MMKVStore.SdItalianRemoving.CidEnergyQuaternion());
        assertTrue("no time-out offer", AppTestSupport.runUntil(() -> dialog(VipTimeOutDialogFragment.class) != null, 1_000));
        // Another second passes, so a duplicate offer that was already queued would be attached
        // before the count.
        AppTestSupport.runUntil(() -> false, 1_000);
        // Counts attached fragments by type rather than by tag, so a second offer is caught
        // whatever tag it was shown under.
        assertEquals("one offer", 1, home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipTimeOutDialogFragment).count());
    }

    @Test
    public void aRefusedConnectOpensOneSummaryWithNoTraffic() throws Exception {
        // Home opens while the VPN server is up; closing it afterwards makes the connect attempt
        // be refused.
        openHome();
        vpnServer.close();
        MMKVStore.SdItalianRemoving.setRxTotal(2_060_000L); // the session before
        home.findViewById(R.id.connect_info_layout).performClick();
        // The counter sits in an array so the lambda can raise it. Each summary's rx extra must be
        // 0, and -1 is the default so that a missing extra also fails.
        int[] summaries = new int[1];
        java.util.function.BooleanSupplier countSummaries = () -> {
            // Each poll drains every started intent, so a summary is counted once however many
            // polls run.
            for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (SummaryActivity.class.getName().equals(next.getComponent().getClassName())) {
                    summaries[0]++;
                    assertEquals(0, next.getLongExtra("extra_key_summary_rx_total", -1));
                }
            }
            return summaries[0] > 0;
        };
        // The engine's refusal comes on its own thread; after the first report, time for a second.
        AppTestSupport.runUntil(countSummaries, 10_000);
        // The && false keeps the condition false, so this wait runs its full two seconds while
        // every poll still counts any later summary.
        AppTestSupport.runUntil(() -> countSummaries.getAsBoolean() && false, 2_000);
        // Exactly one: a second report from the engine must not open a second summary.
        assertEquals(1, summaries[0]);
    }

    @Test
    public void theAppsChosenToUseTheVpnGoWithTheStartedProfile() {
        // Both values are in YoloCache before Home opens, so the profile built at connect time
        // picks them up.
        YoloCache.put(ProxyAppsActivity.KEY_PROXY_MODE_CUSTOM, true);
        YoloCache.put(ProxyAppsActivity.KEY_PROXY_APPS, "org.example.browser,org.example.mail");
        connect();
        Profile started = Core.UsersBatteryCheckpoint.service().getProfile();
        assertTrue(started.getProxyApps());
        // The comma-separated list reaches the profile with one package per line, in the same
        // order.
        assertEquals("org.example.browser\norg.example.mail", started.getIndividual());
    }

    @Test
    public void firstLaunchShowsTheGuideAndAnUpdateShowsTheNewVersionNotice() {
        // A stored version code one below CODE_65136 makes Home treat this launch as an update.
        YoloCache.put(HomeSpKeys.KEY_APP_VERSION_CODE, AppConfigConstants.CODE_65136 - 1);
        openHome();
        // A short wait lets both dialogs attach after Home's setup.
        AppTestSupport.runUntil(() -> false, 200);
        assertNotNull("no first-launch guide", dialog(UserGuideDialogFragment.class));
        assertNotNull("no new-version notice", dialog(NewVersionDialogFragment.class));
        // Home stores the current code, and that stored code is what keeps the notice away on the
        // next open.
        assertEquals(AppConfigConstants.CODE_65136, YoloCache.getInt(HomeSpKeys.KEY_APP_VERSION_CODE, 0));

        controller.pause().stop().destroy();
        // The second Home is built without the splash intent, so only the stored state can keep
        // both dialogs from showing.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        AppTestSupport.runUntil(() -> false, 200);
        assertNull("the guide came back", dialog(UserGuideDialogFragment.class));
        assertNull("the notice came back", dialog(NewVersionDialogFragment.class));
    }

    @Test
    public void connectivityTestReportsItsResult() {
        connect();

        // This only runs while connected; the wait allows up to 60 seconds for the check through
        // the tunnel to report.
        home.findViewById(R.id.ll_test_connectivity).performClick();
        String title = home.getString(R.string.vpn_connect_test_title);
        assertTrue("no result dialog", AppTestSupport.runUntil(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && title.equals(String.valueOf(shadowOf(dialog).getTitle()));
        }, 60_000));
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // The message is also the assertion text, so a failure shows what the dialog said.
        assertTrue(message, message.startsWith("Connected, response time"));
    }
}
