/*
 * Exercises the stores reached through StoreCarrierContinued directly, with no SDK install. The
 * platform gets a base URL on port 1 of the loopback address; these tests only touch its stores.
 * The first test saves an anonymous user and a named one, makes the named one active, updates its
 * sync status, and looks users up in several ways, then saves a cleared-user record and changes
 * its state. The second saves a conversation with three kinds of messages and reads them back. The
 * third writes and clears values kept per conversation under a local id, and one value kept under
 * a string key.
 */
package com.helpshift;

import android.app.Application;

import com.helpshift.account.dao.AtopLegibleTranslates_2;
import com.helpshift.account.dao.ClearedUserSyncState;
import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.account.domainmodel.UserSyncStatus;
import com.helpshift.common.platform.StoreCarrierContinued;
import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.FrameIntegerResponses;
import com.helpshift.conversation.activeconversation.message.TitleMeasureKilohertz;
import com.helpshift.conversation.activeconversation.message.UserMessageState;
import com.helpshift.conversation.dto.AloneWeightDictionaries_2;
import com.helpshift.conversation.dto.IssueState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric supplies a plain Application, so the stores get a working Android context without
 * the SDK's own start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportStoreTest {

    /**
     * Rebuilt before each test, and Robolectric gives each test a new application, so stored data
     * does not carry over between tests.
     */
    private StoreCarrierContinued platform;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The arguments are the application, an app id, a base URL and an API key, in the same
        // order SupportInstaller.install takes them in SupportTestBase.
        platform = new StoreCarrierContinued(app, "app-1", "http://127.0.0.1:1", "api-key");
    }

    @Test
    public void usersAreStoredActivatedAndFound() {
        AtopLegibleTranslates_2 users = platform.AvWidthsJapanese();
        // ColsSoccerChromatic stores the user and returns it; AboveRepeatVersions on the returned
        // object is the key the later calls take and compare.
        ColsSoccerChromatic_2 anonymous = users.ColsSoccerChromatic(new ColsSoccerChromatic_2(null, "anon-1", null, null, "d1",
                false, true, false, null, true, UserSyncStatus.NOT_STARTED));
        ColsSoccerChromatic_2 ann = users.ColsSoccerChromatic(new ColsSoccerChromatic_2(null, "ann", "ann@example.com", "Ann", "d1",
                false, false, false, "tok", true, UserSyncStatus.NOT_STARTED));

        // Passing ann's key to SdItalianRemoving makes her the active user, which
        // PsGallonHorizontal returns below.
        assertTrue(users.SdItalianRemoving(ann.AboveRepeatVersions()));
        // The builder copies ann and changes only the sync status to COMPLETED; the update must
        // return true and leave the email and token as first saved, which the assertions after it
        // check.
        assertTrue(users.AloneWeightDictionaries(new ColsSoccerChromatic_2.SdItalianRemoving(ann)
                .AtopLegibleTranslates(UserSyncStatus.COMPLETED).SdItalianRemoving()));

        ColsSoccerChromatic_2 active = users.PsGallonHorizontal();
        assertEquals(ann.AboveRepeatVersions(), active.AboveRepeatVersions());
        assertEquals("ann@example.com", active.CidEnergyQuaternion());
        assertEquals("tok", active.TitleMeasureKilohertz());
        assertEquals(UserSyncStatus.COMPLETED, active.BayerPolicyCoordinator());
        // LastPanningGateways still finds the anonymous user after ann became active, and
        // YelpQualityClinical finds ann by identifier and email together.
        assertEquals(anonymous.AboveRepeatVersions(), users.LastPanningGateways().AboveRepeatVersions());
        assertEquals(ann.AboveRepeatVersions(), users.YelpQualityClinical("ann", "ann@example.com").AboveRepeatVersions());
        // LanviNix removes the anonymous user by key and reports true, which leaves one user in
        // the list AtopLegibleTranslates returns.
        assertTrue(users.LanviNix(anonymous.AboveRepeatVersions()));
        assertEquals(1, users.AtopLegibleTranslates().size());

        // Cleared-user records live in a separate store under LastPanningGateways; the saved
        // record comes back with its SdItalianRemoving value filled in, which is the key for the
        // state change.
        com.helpshift.account.domainmodel.SdItalianRemoving cleared = platform.LastPanningGateways().ColsSoccerChromatic(
                new com.helpshift.account.domainmodel.SdItalianRemoving(null, "ann", "ann@example.com", "tok", "d1", ClearedUserSyncState.NOT_STARTED));
        platform.LastPanningGateways().AloneWeightDictionaries(cleared.SdItalianRemoving, ClearedUserSyncState.FAILED);
        // Reading the list back shows FAILED instead of NOT_STARTED, so the change was written to
        // the store and not only set on the returned object.
        assertEquals(ClearedUserSyncState.FAILED, platform.LastPanningGateways().SdItalianRemoving().get(0).ListsBiggerIntersects);
    }

    @Test
    public void conversationsAndTheirMessagesAreStoredAndReadBack() {
        // Built in WAITING_FOR_AGENT, with fields set afterwards: AloneWeightDictionaries is 42,
        // the key of the last lookup, and DiscRotorsDesignated is 7, the value
        // WhileEpilogRecovered queries by.
        SdItalianRemoving conversation = new SdItalianRemoving("p-1", IssueState.WAITING_FOR_AGENT, null, 1000L,
                "2024-01-01T00:00:00.000Z", null, "mc-1", true);
        conversation.AloneWeightDictionaries = "42";
        conversation.YelpQualityClinical = "issue";
        conversation.DiscRotorsDesignated = 7L;
        // The message state is never set here, yet the read-back expects SENT for this message.
        FrameIntegerResponses text = new FrameIntegerResponses("hello", "2024-01-01T00:00:01.000Z", 1001L, "mobile");
        text.AtopLegibleTranslates = "m-1";
        // AvWidthsJapanese (m-0, from the constructor) and DimPeriodsRetransmit (3, set
        // afterwards) must both come back unchanged.
        TitleMeasureKilohertz reply = new TitleMeasureKilohertz(null, "2024-01-01T00:00:02.000Z", 1002L, "mobile", "m-0", 1);
        reply.DimPeriodsRetransmit = 3;
        // The question message carries a nested MakeCommonCanonical.ColsSoccerChromatic_2 whose
        // AloneWeightDictionaries value (Not now) must survive storage.
        com.helpshift.conversation.activeconversation.message.LanviNix_2 ask = new com.helpshift.conversation.activeconversation.message.LanviNix_2(
                "m-2", "Your email?", "2024-01-01T00:00:03.000Z", 1003L, "agent",
                new com.helpshift.conversation.activeconversation.message.MakeCommonCanonical.ColsSoccerChromatic_2("Email", "Not now", 2, null), false);
        conversation.SeedEquallyReversing_2.addAll(Arrays.asList(text, reply, ask));

        // LanviNix saves the conversation together with the messages in its SeedEquallyReversing_2
        // list.
        platform.DimPeriodsRetransmit().LanviNix(conversation);

        List<SdItalianRemoving> stored = platform.DimPeriodsRetransmit().WhileEpilogRecovered(7L);
        assertEquals(1, stored.size());
        assertEquals("42", stored.get(0).AloneWeightDictionaries);
        assertEquals(IssueState.WAITING_FOR_AGENT, stored.get(0).AtopLegibleTranslates);
        // Messages are read by the stored conversation's ColsSoccerChromatic value, which the test
        // never sets, and come back in the order they were added: text, reply, question.
        List<CidEnergyQuaternion> messages = platform.DimPeriodsRetransmit().DcMergingPreviously(stored.get(0).ColsSoccerChromatic);
        assertEquals(3, messages.size());
        assertEquals("hello", messages.get(0).YelpQualityClinical);
        assertEquals(UserMessageState.SENT, ((FrameIntegerResponses) messages.get(0)).DiscRotorsDesignated());
        assertEquals(3, ((TitleMeasureKilohertz) messages.get(1)).DimPeriodsRetransmit);
        assertEquals("m-0", ((TitleMeasureKilohertz) messages.get(1)).AvWidthsJapanese);
        assertEquals("Not now", ((com.helpshift.conversation.activeconversation.message.LanviNix_2) messages.get(2)).AvWidthsJapanese.AloneWeightDictionaries);
        assertEquals("42", platform.DimPeriodsRetransmit().SdItalianRemoving("42").AloneWeightDictionaries);
    }

    @Test
    public void inboxValuesOfAConversationAreStoredAndReadBack() {
        com.helpshift.conversation.LanviNix.LastPanningGateways_2 inbox = platform.IronPhraseNautical();
        // Before anything is written for local id 5, SoundMaskingCompared returns true and
        // AliveZoomingInteract returns nothing.
        assertTrue(inbox.SoundMaskingCompared(5L));
        assertNull(inbox.AliveZoomingInteract(5L));

        // Four writes: three keyed by local id 5 and one keyed by the string flow.
        inbox.TitleMeasureKilohertz(5L, new com.helpshift.conversation.dto.SdItalianRemoving("draft", 99L, 2));
        inbox.ColsSoccerChromatic(5L, new AloneWeightDictionaries_2("image/png", "/tmp/a.png", false));
        inbox.SeedEquallyReversing(5L, false);
        inbox.PsGallonHorizontal("flow", new com.helpshift.conversation.LanviNix.AloneWeightDictionaries_2(3, "New replies"));

        assertEquals("draft", inbox.AliveZoomingInteract(5L).SdItalianRemoving);
        assertEquals(99L, inbox.AliveZoomingInteract(5L).LastPanningGateways);
        assertEquals("/tmp/a.png", inbox.PaperUndoingInsertion(5L).AloneWeightDictionaries);
        // SoundMaskingCompared now reads the false written by SeedEquallyReversing, so the true
        // seen earlier was its value when nothing was stored.
        assertFalse(inbox.SoundMaskingCompared(5L));
        assertEquals(3, inbox.AboveRepeatVersions("flow").SdItalianRemoving);
        // LastPanningGateways clears the value AliveZoomingInteract reads for id 5; the other
        // values written for that id are not checked afterwards.
        inbox.LastPanningGateways(5L);
        assertNull(inbox.AliveZoomingInteract(5L));
    }
}
