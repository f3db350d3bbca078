/*
 * Runs the SDK's conversation jobs through the controller returned by SwipeSigningRestores and
 * checks each result both locally and on the test server. The jobs are starting a conversation and
 * sending text, fetching and reading replies, accepting and rating a resolution, rejecting one and
 * writing again, and merging repeated fetches. Sends and state changes reach the server
 * asynchronously, so server-side checks poll with await. Fetches with FrameIntegerResponses update
 * the local message list, SeedEquallyReversing_2, before it is read.
 */
package com.helpshift;


import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.dto.IssueState;

import org.json.JSONArray;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The SDK's conversation jobs, each through ConversationController against the stand-in server. */
public class SupportConversationTest extends SupportTestBase {





    private com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations() {
        return core.SwipeSigningRestores();
    }

    /**
     * The opening text is sent with the new conversation. Its AloneWeightDictionaries field holds
     * the server issue id that every server lookup uses.
     */
    private SdItalianRemoving start(String text) {
        return conversations().LastPanningGateways(text);
    }

    private JSONArray serverMessages(String issueId) throws Exception {
        return server.issue(issueId).getJSONArray("messages");
    }

    /**
     * The count comes back through a callback, possibly on another thread. The latch waits up to 5
     * seconds and the AtomicReference carries the value across. If no callback arrives in time,
     * the assertTrue fails.
     */
    private Integer unread() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Integer> count = new AtomicReference<>();
        core.DimPeriodsRetransmit(new com.helpshift.conversation.AloneWeightDictionaries.ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                count.set(value);
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return count.get();
    }

    @Test
    public void startConversationAndSendText() throws Exception {
        final SdItalianRemoving conversation = start("My order never arrived");
        assertNotNull(conversation.AloneWeightDictionaries);
        assertEquals("My order never arrived", serverMessages(conversation.AloneWeightDictionaries).getJSONObject(0).getString("body"));
        // Starting a conversation also sends the logged-in user's name to the uid:ann profile on
        // the server.
        assertEquals("Ann", server.profile("uid:ann").optString("name"));

        SdItalianRemoving active = conversations().FinStylingTelephony();
        // The send is asynchronous, so the server is polled until it holds two messages: the
        // opening one plus this one.
        active.WifiCookieBackground("It was order 42");
        await(() -> serverMessages(conversation.AloneWeightDictionaries).length() == 2);
        assertEquals("It was order 42", serverMessages(conversation.AloneWeightDictionaries).getJSONObject(1).getString("body"));
    }

    @Test
    public void receiveRepliesAndReadThem() throws Exception {
        final SdItalianRemoving conversation = start("Hello");
        server.agentReply(conversation.AloneWeightDictionaries, "Hi Ann, how can we help?");
        server.agentReply(conversation.AloneWeightDictionaries, "Are you there?");

        conversations().FrameIntegerResponses();
        SdItalianRemoving active = conversations().FinStylingTelephony();
        List<CidEnergyQuaternion> messages = active.SeedEquallyReversing_2;
        // Three messages means the opening one plus the two agent replies, with the first reply at
        // index 1.
        assertEquals(3, messages.size());
        assertEquals("Hi Ann, how can we help?", messages.get(1).YelpQualityClinical);
        // Only the two agent replies count as unread, not the user's own message.
        assertEquals(Integer.valueOf(2), unread());

        // Marking the conversation read reaches the server as read_at on the last reply at index
        // 2, after which the unread count drops to 0.
        active.FrameIntegerResponses();
        await(() -> serverMessages(conversation.AloneWeightDictionaries).getJSONObject(2).has("read_at"));
        assertEquals(Integer.valueOf(0), unread());
    }

    @Test
    public void acceptResolutionThenRateIt() throws Exception {
        final SdItalianRemoving conversation = start("Broken login");
        server.requestResolution(conversation.AloneWeightDictionaries);
        conversations().FrameIntegerResponses();
        SdItalianRemoving active = conversations().FinStylingTelephony();
        assertEquals(IssueState.RESOLUTION_REQUESTED, active.AtopLegibleTranslates);

        active.SkipDisposeDeclaration(true);
        // The local state changes at once, while the server reaches state 5 only later.
        assertEquals(IssueState.RESOLUTION_ACCEPTED, active.AtopLegibleTranslates);
        await(() -> server.issue(conversation.AloneWeightDictionaries).getInt("state") == 5);

        // A rating of 4 with padded feedback; the server must receive the feedback trimmed.
        active.IllProvidePreparing(4, " quick help ");
        await(() -> server.issue(conversation.AloneWeightDictionaries).has("csat_rating"));
        assertEquals(4, server.issue(conversation.AloneWeightDictionaries).getInt("csat_rating"));
        assertEquals("quick help", server.issue(conversation.AloneWeightDictionaries).getString("csat_feedback"));
    }

    @Test
    public void rejectResolutionAndTheConversationGoesOn() throws Exception {
        final SdItalianRemoving conversation = start("Still broken");
        server.requestResolution(conversation.AloneWeightDictionaries);
        conversations().FrameIntegerResponses();
        SdItalianRemoving active = conversations().FinStylingTelephony();

        active.SkipDisposeDeclaration(false);
        assertEquals(IssueState.RESOLUTION_REJECTED, active.AtopLegibleTranslates);
        await(() -> server.issue(conversation.AloneWeightDictionaries).getInt("state") == 6);

        // The user writes again: the issue is reopened on the server and the agent answers.
        active.WifiCookieBackground("It fails on step two");
        // The await accepts either the server reopening the issue (state 3) or the new message
        // arriving as the third, whichever the server reports first.
        await(() -> server.issue(conversation.AloneWeightDictionaries).getInt("state") == 3 || serverMessages(conversation.AloneWeightDictionaries).length() == 3);
        server.agentReply(conversation.AloneWeightDictionaries, "Looking at step two");
        conversations().FrameIntegerResponses();
        List<CidEnergyQuaternion> messages = conversations().FinStylingTelephony().SeedEquallyReversing_2;
        assertEquals("Looking at step two", messages.get(messages.size() - 1).YelpQualityClinical);
    }

    @Test
    public void serverUpdatesMergeWithoutRepeats() throws Exception {
        final SdItalianRemoving conversation = start("One");
        server.agentReply(conversation.AloneWeightDictionaries, "Two");
        // Fetching twice with no change in between, then again after a new reply, must not
        // duplicate messages or create a second conversation.
        conversations().FrameIntegerResponses();
        conversations().FrameIntegerResponses();
        server.agentReply(conversation.AloneWeightDictionaries, "Three");
        conversations().FrameIntegerResponses();

        List<CidEnergyQuaternion> messages = conversations().FinStylingTelephony().SeedEquallyReversing_2;
        assertEquals(3, messages.size());
        assertEquals("Three", messages.get(2).YelpQualityClinical);
        assertEquals(1, conversations().ListsBiggerIntersects().size());
    }
}
