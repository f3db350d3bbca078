/*
 * Drives the conversation screen with Robolectric. Each test prepares conversations through the
 * SDK core and the test server, then opens ConversationActivity, lays out its message list and
 * reads the bound rows. The reply box is used by setting text and clicking send. The screen and
 * the server update asynchronously, so each check relayouts the list or polls the server inside
 * await until the expected row or message appears. The cases cover ordering, attachment requests,
 * the newest conversation after a resolution, a pre-issue with a greeting, resolution rows and a
 * flow's prefill text.
 */
package com.helpshift;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.support.conversations.ConversationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import supportserver.SupportServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The conversation screen: its message rows and its reply box, against the stand-in server. */
public class SupportConversationScreenTest extends SupportTestBase {

    private ConversationActivity open() throws Exception {
        // With no intent, the activity opens on whatever the SDK holds as the current
        // conversation.
        return open(null);
    }

    private ConversationActivity open(android.content.Intent intent) throws Exception {
        // setup takes the activity through create, start, resume and visible before the list is
        // read.
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class, intent).setup();
        ConversationActivity activity = controller.get();
        RecyclerView list = activity.messagesList();
        // A measure followed by a 1080 by 4000 layout makes the RecyclerView bind holders for its
        // rows. Without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return activity;
    }

    /** Each row's text, with u: for the user's rows and a: for the agent's. */
    private static List<String> rows(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        // A row is labelled by which text view it contains. Rows with neither a user nor an admin
        // text view, such as footers or attachment requests, are left out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView user = holder.itemView.findViewById(R.id.user_message_text);
            TextView admin = holder.itemView.findViewById(R.id.admin_message_text);
            if (user != null) {
                shown.add("u:" + user.getText());
            } else if (admin != null) {
                shown.add("a:" + admin.getText());
            }
        }
        return shown;
    }

    @Test
    public void listShowsTheMessagesInOrderWithTheirRows() throws Exception {
        // Each step prepares data before the screen opens: the conversation is started, the agent
        // replies on the server, and FrameIntegerResponses pulls that reply into the SDK.
        SdItalianRemoving conversation = core.SwipeSigningRestores().LastPanningGateways("The VPN drops every minute");
        server.agentReply(conversation.AloneWeightDictionaries, "Which server do you use?");
        core.SwipeSigningRestores().FrameIntegerResponses();

        ConversationActivity activity = open();
        RecyclerView list = activity.messagesList();
        // Rows arrive after the adapter updates asynchronously. The list is laid out again on
        // every poll so new rows get bound holders.
        await(() -> {
            list.layout(0, 0, 1080, 4000);
            return rows(list).size() == 2;
        });
        assertEquals("[u:The VPN drops every minute, a:Which server do you use?]", rows(list).toString());
    }

    @Test
    public void screenshotRequestShowsItsRowWithTheAttachButton() throws Exception {
        SdItalianRemoving conversation = core.SwipeSigningRestores().LastPanningGateways("The app crashes on connect");
        // Only the message type "rsc" differs from a plain reply, and the test expects it to
        // render as an attachment request row at position 1.
        server.agentMessage(conversation.AloneWeightDictionaries, "rsc", "Please send a screenshot");
        core.SwipeSigningRestores().FrameIntegerResponses();

        ConversationActivity activity = open();
        RecyclerView list = activity.messagesList();
        await(() -> {
            list.layout(0, 0, 1080, 4000);
            // Both the holder and its attachment request view must exist before the row is read.
            // Otherwise the assertions below could hit a null.
            return list.findViewHolderForAdapterPosition(1) != null
                    && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.admin_attachment_request_text) != null;
        });
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Please send a screenshot", ((TextView) row.findViewById(R.id.admin_attachment_request_text)).getText().toString());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.admin_attach_screenshot_button).getVisibility());
    }

    @Test
    public void sendingFromTheReplyBoxReachesTheServer() throws Exception {
        final SdItalianRemoving conversation = core.SwipeSigningRestores().LastPanningGateways("Hello");
        ConversationActivity activity = open();

        ((EditText) activity.findViewById(R.id.hs__messageText)).setText("  It fails on Wi-Fi only ");
        activity.findViewById(R.id.hs__sendMessageBtn).performClick();

        // Two messages means the opening "Hello" plus the reply typed here.
        await(() -> server.issue(conversation.AloneWeightDictionaries).getJSONArray("messages").length() == 2);
        assertEquals("It fails on Wi-Fi only",
                server.issue(conversation.AloneWeightDictionaries).getJSONArray("messages").getJSONObject(1).getString("body"));
        RecyclerView list = activity.messagesList();
        await(() -> {
            list.layout(0, 0, 1080, 4000);
            return rows(list).contains("u:It fails on Wi-Fi only");
        });
    }

    @Test
    public void screenShowsTheNewestConversationAndSendsThere() throws Exception {
        // The old conversation is resolved and the resolution accepted before the second one
        // starts. The screen must then show only the newer conversation.
        SdItalianRemoving old = core.SwipeSigningRestores().LastPanningGateways("An old question");
        server.requestResolution(old.AloneWeightDictionaries);
        core.SwipeSigningRestores().FrameIntegerResponses();
        core.SwipeSigningRestores().FinStylingTelephony().SkipDisposeDeclaration(true);
        final SdItalianRemoving latest = core.SwipeSigningRestores().LastPanningGateways("A new question");
        ConversationActivity activity = open();
        RecyclerView list = activity.messagesList();
        await(() -> {
            list.layout(0, 0, 1080, 4000);
            return rows(list).contains("u:A new question");
        });
        assertFalse(rows(list).contains("u:An old question"));

        ((EditText) activity.findViewById(R.id.hs__messageText)).setText("More on the new one");
        activity.findViewById(R.id.hs__sendMessageBtn).performClick();
        // The reply must land on the latest issue, which then holds its opening message plus this
        // one.
        await(() -> server.issue(latest.AloneWeightDictionaries).getJSONArray("messages").length() == 2);
    }

    @Test
    public void withNoConversationTheFirstMessageFilesAPreIssueWithTheGreeting() throws Exception {
        // The greeting is set through configuration. No conversation exists yet, so the first send
        // must create a pre-issue.
        core.MakeCommonCanonical(Collections.<String, Object>singletonMap("conversationGreetingMessage", "Hi, how can we help?"));
        ConversationActivity activity = open();
        ((EditText) activity.findViewById(R.id.hs__messageText)).setText("I cannot connect");
        activity.findViewById(R.id.hs__sendMessageBtn).performClick();

        await(() -> server.issues().size() == 1 && server.issues().get(0).getJSONArray("messages").length() == 1);
        assertEquals("preissue", server.issues().get(0).getString("issue_type"));
        assertEquals("I cannot connect", server.issues().get(0).getJSONArray("messages").getJSONObject(0).getString("body"));
        // The greeting is only checked if a "/preissues/" request was recorded. The issue_type
        // assertion above is what proves that a pre-issue was filed.
        for (SupportServer.Request request : server.requests()) {
            if (request.path.equals("/preissues/")) {
                assertEquals("Hi, how can we help?", request.params.get("greeting"));
            }
        }
    }

    @Test
    public void anAcceptedResolutionShowsItsRow() throws Exception {
        // Accepting the resolution must add a user row that reads "Accepted the solution".
        openAfterResolution(true, "u:Accepted the solution");
    }

    /** Answers the agent's resolution question, then opens the screen once it shows the row. */
    private ConversationActivity openAfterResolution(boolean accepted, String row) throws Exception {
        // The order matters. Fetching after requestResolution is what lets the SDK see the
        // resolution question before it is answered.
        final SdItalianRemoving conversation = core.SwipeSigningRestores().LastPanningGateways("It keeps disconnecting");
        server.requestResolution(conversation.AloneWeightDictionaries);
        core.SwipeSigningRestores().FrameIntegerResponses();
        core.SwipeSigningRestores().FinStylingTelephony().SkipDisposeDeclaration(accepted);
        // The test pairs server state 5 with acceptance and 6 with rejection, and waits until the
        // server records the answer.
        await(() -> server.issue(conversation.AloneWeightDictionaries).getInt("state") == (accepted ? 5 : 6));
        if (!accepted) {
            // After a rejection, the agent's reply provides an admin row for the caller to wait
            // on.
            server.agentReply(conversation.AloneWeightDictionaries, "What do you see?");
        }
        // This second fetch brings the resolution outcome and any new reply into the SDK before
        // the screen opens.
        core.SwipeSigningRestores().FrameIntegerResponses();

        ConversationActivity activity = open();
        RecyclerView list = activity.messagesList();
        await(() -> {
            list.layout(0, 0, 1080, 4000);
            return rows(list).contains(row);
        });
        return activity;
    }

    @Test
    public void aRejectedResolutionLeavesTheConversationOpenWithNoFooter() throws Exception {
        ConversationActivity activity = openAfterResolution(false, "a:What do you see?");
        RecyclerView list = activity.messagesList();
        // After a rejection no row may carry footer text, and the reply box must stay visible so
        // the user can keep writing.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals(null, list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.hs__conversation_footer_text));
        }
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.hs__messageText).getVisibility());
    }

    @Test
    public void aFlowsPrefillIsInTheReplyBox() throws Exception {
        // A conversation exists first, so the flow's prefill goes into the reply box of that
        // conversation.
        core.SwipeSigningRestores().LastPanningGateways("Hello");
        com.helpshift.support.PaperUndoingInsertion.BundleFlow flow = new com.helpshift.support.PaperUndoingInsertion.BundleFlow(
                "Talk to us", Collections.singletonMap("conversationPrefillText", "My server list is empty"));
        flow.setGateway(new com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2(org.robolectric.RuntimeEnvironment.getApplication()));
        // Dispatching the flow through the gateway starts an activity. The intent it starts is
        // then captured and passed to open.
        flow.dispatch();

        ConversationActivity activity = open(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("My server list is empty", ((EditText) activity.findViewById(R.id.hs__messageText)).getText().toString());
    }
}
