/*
 * Checks the two startup downloads, the cloud config and the server list. Each is fetched once
 * from a local backend and once from an address where nothing listens. The success tests register
 * a listener, start the fetch and poll the main looper through CommonTestSupport.waitFor until the
 * listener fires. The failure tests check that a fetch that fails leaves the earlier or embedded
 * data in place. AloneWeightDictionaries_2 is a process-wide singleton, so the fallback test
 * clears it by hand before relying on a fresh start.
 */
package com.lorvidor.vpn.common;

import android.content.Context;

import com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2;
import com.lorvidor.vpn.common.LanviNix.ServerListManager;
import com.lorvidor.vpn.common.bean.CloudConfigResponse;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.lorvidor.vpn.common.regions.server.bean.ServerResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.bribeza.base.app.BaseApplication.class)
public class CloudConfigAndServerListTest {

    @Test
    public void cloudConfigLoadsFromTheServerAndReachesListeners() throws Exception {
        Context context = CommonTestSupport.context();
        BackendServer server = CommonTestSupport.startBackend();
        try {
            List<CloudConfigResponse> updates = new ArrayList<>();
            // The listener keeps the first element of the array it receives; the wait below
            // expects exactly two reports from one refresh.
            AloneWeightDictionaries_2.getInstance().addListener(results -> updates.add(results[0]));
            AloneWeightDictionaries_2.getInstance().refresh(context);

            assertTrue(CommonTestSupport.waitFor(() -> updates.size() == 2));
            CloudConfigResponse fetched = AloneWeightDictionaries_2.getInstance().getCloudConfig();
            assertEquals(java.util.Arrays.asList("US", "CA", "GB", "DE"), fetched.getSpecCountryList());
            // The two getters differ by a factor of 1000: 3600 seconds is 3,600,000 milliseconds.
            assertEquals(3600, fetched.getVpnTimeVideoSec());
            assertEquals(3_600_000L, fetched.getVpnTimeVideoMsc());
        } finally {
            // Stopping the server in finally releases its port even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void cloudConfigFallsBackToTheEmbeddedDefaultWhenTheServerIsDown() throws Exception {
        Context context = CommonTestSupport.context();
        // A fresh start: no config in memory (the holder is a process-wide singleton) nor stored.
        java.lang.reflect.Field held = AloneWeightDictionaries_2.class.getDeclaredField("cloudConfig");
        held.setAccessible(true);
        held.set(AloneWeightDictionaries_2.getInstance(), null);
        AloneWeightDictionaries_2.getInstance().clearCache();
        CommonTestSupport.pointAtStoppedBackend();
        AloneWeightDictionaries_2.getInstance().refresh(context);
        // There is no listener to wait on here, so settle gives the failing request 300 ms to
        // fail.
        CommonTestSupport.settle();

        CloudConfigResponse config = AloneWeightDictionaries_2.getInstance().getCloudConfig();
        assertTrue(config.getSpecCountryList().contains("JP"));
        // 3,600,000 ms is one hour.
        assertEquals(3_600_000L, config.getCloudUpdateDelayMs());
        // the embedded units reach the ad layer with their ids
        com.telsavio.telsavio.LanviNix.SdItalianRemoving.LastPanningGateways_2 unit =
                config.getTouchAdCloudConfigBean().AtopLegibleTranslates().get(0);
        // The first ad unit of the embedded config must carry placement 100001 and a nonempty unit
        // id.
        assertEquals(100001, unit.getPlacementId());
        assertTrue(unit.getUnitId() != null && !unit.getUnitId().isEmpty());
    }

    @Test
    public void serverListLoadsFromTheServerAndIsDispatched() throws Exception {
        Context context = CommonTestSupport.context();
        BackendServer server = CommonTestSupport.startBackend();
        try {
            AtomicReference<ServerResponse> dispatched = new AtomicReference<>();
            com.lorvidor.vpn.common.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving.InviteConfigManager
                    .getInstance().addResponseListener(dispatched::set);
            // With a null callback, the result is seen only through the response listener added
            // above.
            ServerListManager.fetch(context, true, null);

            assertTrue(CommonTestSupport.waitFor(() -> dispatched.get() != null));
            List<ServerGroup> groups = ServerListManager.getServerList().serverGroups;
            // The backend's list has three groups, and the first is US with one normal and one VIP
            // profile.
            assertEquals(3, groups.size());
            ServerGroup us = groups.get(0);
            assertEquals("US", us.isoCode);
            assertEquals(1, us.getNormalProfiles().size());
            assertEquals(1, us.getVipProfiles().size());
            assertEquals("US", us.getVipProfiles().get(0).getIsoCode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverListKeepsTheHeldListWhenTheServerIsDown() throws Exception {
        Context context = CommonTestSupport.context();
        BackendServer server = CommonTestSupport.startBackend();
        // A first fetch that succeeds fills the held list before the server is stopped.
        ServerListManager.fetch(context, true, null);
        assertTrue(CommonTestSupport.waitFor(() -> !ServerListManager.getServerList().serverGroups.isEmpty()));
        server.stop();

        AtomicReference<Boolean> ok = new AtomicReference<>();
        // The callback records AloneWeightDictionaries() of the task. false means the fetch
        // failed, and the list must still hold the three groups from before.
        ServerListManager.fetch(context, true, task -> ok.set(task.AloneWeightDictionaries()));

        assertTrue(CommonTestSupport.waitFor(() -> ok.get() != null));
        assertFalse(ok.get());
        assertEquals(3, ServerListManager.getServerList().serverGroups.size());
    }
}
