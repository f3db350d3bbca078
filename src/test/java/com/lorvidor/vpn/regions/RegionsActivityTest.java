/*
 * Drives RegionsActivity against a local backend and ad network: the listed server groups, what a
 * tapped row returns, unlocking a VIP server with a rewarded video, the signal reading of a
 * reachable server and the interstitial on leaving. openWithList taps the repair button, waits for
 * the refresh to end and lays the list out so rows exist. rowWithText finds a row by its visible
 * name and returns the view that takes its clicks, and chosen reads the activity result and checks
 * the screen finished. startAds fills the ad layer's static configuration, which the video and
 * interstitial tests need.
 */
package com.lorvidor.vpn.regions;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.ScreenTestHost;
import com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2;
import com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.telsavio.handler.YelpQualityClinical.InterstitialAdSource;
import com.telsavio.telsavio.AtopLegibleTranslates.YelpQualityClinical;
import com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2;
import com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adnetwork.AdNetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (a package list of its own makes one): the ad layer keeps its show throttles in
// statics, and the rewarded video shown here must not hold back the ad layer's own tests.
@Config(application = com.bribeza.base.app.BaseApplication.class, instrumentedPackages = "com.lorvidor.vpn.drawer")
public class RegionsActivityTest {

    @Rule
    public final ScreenTestHost host = new ScreenTestHost();
    /** Opens the screen, refreshes it from the backend and lays the rows out. */
    private RegionsActivity openWithList() throws InterruptedException {
        RegionsActivity activity = host.open(RegionsActivity.class);
        RecyclerView list = activity.findViewById(R.id.region_server_list);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = activity.findViewById(R.id.regions_refresh);
        // The repair button starts the backend refresh; the assert right after shows it starts at
        // once, and waiting for it to end means the adapter holds the backend's groups.
        activity.findViewById(R.id.regions_repair_btn).performClick();
        assertTrue(refresh.isRefreshing());
        ScreenTestHost.waitFor(() -> !refresh.isRefreshing());
        ScreenTestHost.layOut(list);
        return activity;
    }

    /**
     * Searches the laid-out rows for one of three name views: a server row is returned whole, a
     * group header gives its click area and the smart-connect row gives its container, the views
     * the tests click. A row outside the laid-out area is not found and fails with an
     * AssertionError naming the text.
     */
    private static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            for (int id : new int[]{R.id.server_item_name, R.id.server_header_name, R.id.server_smart_country_name}) {
                TextView name = row.findViewById(id);
                if (name != null && text.contentEquals(name.getText())) {
                    return id == R.id.server_header_name ? row.findViewById(R.id.server_header_click_view)
                            : id == R.id.server_smart_country_name ? row.findViewById(R.id.server_smart_container) : row;
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static ServerGroup chosen(RegionsActivity activity) {
        // A choice must come back with result code 10, a ServerGroup under current_server /
        // current_server_bundle, and the screen finishing.
        assertEquals(10, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        ServerGroup group = data.getBundleExtra("current_server").getParcelable("current_server_bundle");
        assertNotNull(group);
        assertTrue(activity.isFinishing());
        return group;
    }

    @Test
    public void theBackendsGroupsAreListedAndTheChosenServerGoesBack() throws Exception {
        RegionsActivity activity = openWithList();
        RecyclerView list = activity.findViewById(R.id.region_server_list);
        // smart connect, then each group's header and its normal and VIP rows: US 2, DE 1, JP 1
        assertEquals(8, list.getAdapter().getItemCount());
        View vipBadge = rowWithText(list, "us-2").findViewById(R.id.server_item_vip_badge);
        assertEquals(View.VISIBLE, vipBadge.getVisibility());

        rowWithText(list, "de-1").performClick();

        ServerGroup group = chosen(activity);
        // A server row yields SINGLE_SERVER, a description of group name and server name, and just
        // that one server.
        assertEquals(ServerGroup.Mode.SINGLE_SERVER, group.mode);
        assertEquals("Germany - de-1", group.description);
        assertEquals("de-1", group.servers.get(0).getName());
    }

    @Test
    public void aGroupHeaderGivesTheGroupsSmartServerAndTheTopRowAllServers() throws Exception {
        RegionsActivity activity = openWithList();
        rowWithText(activity.findViewById(R.id.region_server_list), "United States").performClick();
        ServerGroup group = chosen(activity);
        assertEquals(ServerGroup.Mode.GROUP_SMART, group.mode);
        assertEquals("us", group.groupId);

        // Opened a second time because the first choice finished the screen.
        RegionsActivity again = openWithList();
        rowWithText(again.findViewById(R.id.region_server_list), "Smart Connect").performClick();
        assertEquals(ServerGroup.Mode.ALL_SMART, chosen(again).mode);
    }

    @Test
    public void aVipServerIsUnlockedByWatchingTheRewardedVideo() throws Exception {
        // the time the video grants comes from the cloud config, as the splash screen loads it
        AloneWeightDictionaries_2.getInstance().refresh(RuntimeEnvironment.getApplication());
        // Goes on only once the refreshed config reports 3600 seconds of video time.
        ScreenTestHost.waitFor(() -> AloneWeightDictionaries_2.getInstance().getCloudConfig().getVpnTimeVideoSec() == 3600);
        startAds();

        RegionsActivity activity = openWithList();
        RecyclerView list = activity.findViewById(R.id.region_server_list);
        // First tap: no video is ready, so nothing is chosen and only the loading toast shows
        // after the looper idles.
        rowWithText(list, "jp-vip-1").performClick();
        assertFalse("without a video ready nothing is chosen", activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.video_ads_is_loading_txt), ShadowToast.getTextOfLatestToast());

        rowWithText(list, "jp-vip-1").performClick();
        assertFalse("nothing is chosen while the video plays", activity.isFinishing());
        // The second tap starts the video; advancing the clock by AdNetwork.playMillis lets it
        // play to the end so the reward and the choice complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdNetwork.playMillis));

        ServerGroup group = chosen(activity);
        assertEquals("jp-vip-1", group.servers.get(0).getName());
        // SwipeSigningRestores must be true once the reward is granted.
        assertTrue("the video grants VIP time", ColsSoccerChromatic_2.YelpQualityClinical().SwipeSigningRestores());
    }

    @Test
    public void aServerIsMeasuredWhileTheVpnIsOff() throws Exception {
        // us-1 of the backend's list answers here
        try (ServerSocket server = new ServerSocket(18301, 5, InetAddress.getByName("127.0.0.1"))) {
            RegionsActivity activity = openWithList();
            ImageView signal = rowWithText(activity.findViewById(R.id.region_server_list), "us-1").findViewById(R.id.server_item_signal);
            // Waits for the signal icon to become ic_signal_5, checked by the resource id the
            // drawable was created from.
            ScreenTestHost.waitFor(() -> signal.getDrawable() != null
                    && shadowOf(signal.getDrawable()).getCreatedFromResId() == R.drawable.ic_signal_5);
        }
    }

    @Test
    public void theBackButtonShowsTheRegionBackInterstitial() throws Exception {
        startAds();
        RegionsActivity activity = host.open(RegionsActivity.class);
        // Presses back only after InterstitialAdSource.get().YelpQualityClinical(activity) returns
        // true.
        ScreenTestHost.waitFor(() -> InterstitialAdSource.get().YelpQualityClinical(activity));

        activity.findViewById(R.id.iv_toolbar_back).performClick();
        assertTrue(activity.isFinishing());
        // The back press finishes the screen and leaves an interstitial showing, which is then
        // closed.
        assertNotNull("no interstitial on the way back", AdNetwork.showing());
        AdNetwork.showing().close();
    }

    private static void startAds() {
        com.telsavio.telsavio.LastPanningGateways.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving(RuntimeEnvironment.getApplication(), "", "");
        com.telsavio.handler.ListsBiggerIntersects.ColsSoccerChromatic_2.MmAmpereUnexpected_2 = true;
        SdItalianRemoving config = new SdItalianRemoving();
        // a config counts once it has its interstitial units; either rewarded source may be asked to load
        config.AvWidthsJapanese(units("cot_adb_i_h"));
        config.NonceStylusDistinguished(units("reward_is_h"));
        config.AliveZoomingInteract(units("special_reward_adb_h"));
        config.WhileEpilogRecovered(0);
        // The config is handed over only after all its unit lists are filled.
        YelpQualityClinical.StoreCarrierContinued(config, "pub-test");
    }

    private static List<LastPanningGateways_2> units(String name) {
        // Wrapped in a new ArrayList so the receiver gets a mutable list; the unit id is UNIT_
        // plus the name.
        return new ArrayList<>(Collections.singletonList(new LastPanningGateways_2(name, 100001, 1, "UNIT_" + name)));
    }
}
