/*
 * Exercises campaigns end to end against the test server from SupportTestBase: the inbox built
 * from campaign payloads, its read and delete handling, and the syncing of device and user
 * properties. Each test seeds or fails server responses and drives Core. It then checks what the
 * server received, the stored sync state and the flags kept in the campaigns key-value store.
 */
package com.helpshift;

import com.helpshift.campaigns.core.Core;
import com.helpshift.campaigns.models.CampaignDetailModel;
import com.helpshift.campaigns.models.INBOX_MESSAGE_ACTION_TYPE;
import com.helpshift.campaigns.models.PropertyValue;
import com.helpshift.campaigns.models.UserProfile;
import com.helpshift.campaigns.network.sync.SyncStatus;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** In-app campaigns: the inbox, the device's and the user's properties, and their sync flags. */
public class SupportCampaignsTest extends SupportTestBase {

    /**
     * The payload has a title, a message, colors and two buttons: a deep link marked as goal
     * completion, and one that opens a conversation.
     */
    private static JSONObject campaign(String title, String message) throws Exception {
        return new JSONObject().put("t", title).put("m", message)
                .put("ss", new JSONObject().put("bg", "#ffffff").put("tc", "#000000").put("mc", "#333333"))
                .put("bs", new JSONArray()
                        .put(new JSONObject().put("t", "Open offer").put("a", "dl").put("d", "app://offer").put("g", true))
                        .put(new JSONObject().put("t", "Talk to us").put("a", "c")));
    }

    /** A campaigns sync flag as stored in __hs_campaigns_kv. */
    private static Object flag(String key) {
        return new LanviNix.MmAmpereUnexpected.DimPeriodsRetransmit.LanviNix_2().get(key);
    }

    @Test
    public void inboxShowsTheServersCampaignsAndKeepsTheirReadState() throws Exception {
        server.addCampaign("c1", campaign("Spring sale", "Half price this week"));
        server.addCampaign("c2", new JSONObject().put("t", "No buttons").put("m", "Just news")
                .put("ss", new JSONObject().put("bg", "#ffffff").put("tc", "#000000").put("mc", "#333333")));

        List<CampaignDetailModel> inbox = Core.getInstance().fetchCampaigns();
        assertEquals(2, inbox.size());
        // Later-added campaigns come first, so c1, added first, sits at index 1 and c2 at index 0.
        CampaignDetailModel sale = inbox.get(1);
        assertEquals("Spring sale", sale.getTitle());
        assertEquals(2, sale.getActionsCount());
        // Button action dl maps to OPEN_DEEP_LINK, with d as its data and g as goal completion;
        // action c maps to SHOW_CONVERSATION.
        assertEquals(INBOX_MESSAGE_ACTION_TYPE.OPEN_DEEP_LINK, sale.getActionType(0));
        assertEquals("app://offer", sale.getActionData(0));
        assertTrue(sale.isGoalCompletion(0));
        assertEquals(INBOX_MESSAGE_ACTION_TYPE.SHOW_CONVERSATION, sale.getActionType(1));
        assertEquals(0, inbox.get(0).getActionsCount());
        assertNotNull(sale.getIcon());
        // Both new campaigns start unread.
        assertEquals(2, Core.getInstance().getUnreadCount());
        // A campaign whose payload lacks its title is kept without one, and compares like any other.
        server.addCampaign("c3", new JSONObject().put("m", "No title"));
        CampaignDetailModel untitled = Core.getInstance().fetchCampaigns().get(0);
        assertNull(untitled.getTitle());
        assertEquals(untitled, untitled);
        assertFalse(untitled.equals(sale));
        // c3 is removed so the counts below see only c1 and c2.
        Core.getInstance().delete("c3");

        Core.getInstance().markRead("c1");
        Core.getInstance().delete("c2");
        // Reading c1 and deleting c2 leaves nothing unread and one campaign, which keeps its read
        // state.
        assertEquals(0, Core.getInstance().getUnreadCount());
        assertEquals(1, Core.getInstance().fetchCampaigns().size());
        assertTrue(Core.getInstance().getCampaigns().get(0).isRead());
    }

    @Test
    public void deviceProperties() throws Exception {
        final com.helpshift.campaigns.models.DeviceInfoStore device = Core.getInstance().getDeviceInfoStore();
        // Waits until the device store has filled in its os value before syncing.
        await(() -> device.getValue("os") != null);
        device.setDeviceProperty("tablet");

        assertTrue(Core.getInstance().syncDeviceProperties());
        JSONObject sent = server.deviceProperties(device.getDeviceId());
        // Each sent property is an array whose second element is the value.
        assertEquals("tablet", sent.getJSONArray("dp").getString(1));
        assertEquals("android", sent.getJSONArray("np").getString(1));
        // A successful sync leaves no property pending and sets the first-sync flag.
        assertTrue(device.getNotSyncedProperties().isEmpty());
        assertEquals(Boolean.TRUE, flag("firstDeviceSyncComplete"));

        // Refused: the changed property is kept and goes with the next sync.
        device.setDeviceProperty("phone");
        // The server refuses exactly one request, so only the next sync fails.
        server.failNext(1);
        assertFalse(Core.getInstance().syncDeviceProperties());
        // The server keeps the old value until the retry sends phone.
        assertEquals("tablet", server.deviceProperties(device.getDeviceId()).getJSONArray("dp").getString(1));
        assertTrue(Core.getInstance().syncDeviceProperties());
        assertEquals("phone", server.deviceProperties(device.getDeviceId()).getJSONArray("dp").getString(1));
    }

    @Test
    public void userPropertiesAreStoredAndSent() throws Exception {
        UserProfile profile = Core.getInstance().getUserProfile("ann");
        assertTrue(profile.setProperty("plan", new PropertyValue("premium")));
        assertTrue(profile.setProperty("logins", new PropertyValue(12)));
        // Setting a property to its current value reports false.
        assertFalse(profile.setProperty("plan", new PropertyValue("premium")));

        server.failNext(1);
        // A failed sync marks the property FAILED and leaves the per-user switch flag unset, so
        // flag returns null.
        assertFalse(Core.getInstance().syncUserProperties(profile));
        assertEquals(SyncStatus.FAILED, profile.getProperties().get("plan").getIsSynced());
        assertNull(flag("switchUserCompleteForann"));

        assertTrue(Core.getInstance().syncUserProperties(profile));
        // The flag key is switchUserCompleteFor followed by the user's identifier.
        assertEquals(Boolean.TRUE, flag("switchUserCompleteForann"));
        assertEquals("premium", server.userProperties("ann").getJSONArray("plan").getString(1));
        assertEquals(12, server.userProperties("ann").getJSONArray("logins").getInt(1));

        // Stored on the device: a new profile object reads them back with their state.
        UserProfile again = Core.getInstance().getUserProfile("ann");
        assertEquals("premium", again.getProperties().get("plan").getValue());
        assertEquals(SyncStatus.SYNCED, again.getProperties().get("plan").getIsSynced());
    }
}
