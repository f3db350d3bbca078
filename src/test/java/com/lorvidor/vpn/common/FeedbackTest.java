/*
 * Sends feedback through FeedbackActivity's toolbar action to a local backend started for each
 * test. Each test checks what the server received and which toast showed. send fills both fields
 * and fires the first toolbar menu item, the same path a tap takes. The server's getFeedback list
 * records every request it got, so its size shows whether a request was made.
 */
package com.lorvidor.vpn.common;

import android.view.Menu;
import android.widget.EditText;

import com.lorvidor.vpn.common.more.feedback.FeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.bribeza.base.app.BaseApplication.class)
public class FeedbackTest {

    /**
     * A new server for each test, so its feedback list starts empty.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The engine's core starts before the backend and before any activity.
        CommonTestSupport.context();
        server = CommonTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static boolean send(FeedbackActivity activity, String content, String email) {
        ((EditText) activity.findViewById(R.id.content_feedback_editText)).setText(content);
        ((EditText) activity.findViewById(R.id.email_feedback_editText)).setText(email);
        Menu menu = activity.getToolbar().getMenu();
        // Triggers the first menu item's action and returns whether an action handled it.
        return activity.getToolbar().getMenu().performIdentifierAction(menu.getItem(0).getItemId(), 0);
    }

    @Test
    public void sentFeedbackReachesTheServer() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        send(activity, "The connection drops every hour", "user@example.com");

        // Each stored entry is a JSON object whose content and email fields must match what was
        // typed.
        assertTrue(CommonTestSupport.waitFor(() -> server.getFeedback().size() == 1));
        assertEquals("The connection drops every hour", server.getFeedback().get(0).get("content").getAsString());
        assertEquals("user@example.com", server.getFeedback().get(0).get("email").getAsString());
        assertTrue(CommonTestSupport.waitFor(() -> activity.getString(R.string.activity_feedback_success)
                .equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void emptyMessageIsRefusedBeforeAnyRequest() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        send(activity, "", "user@example.com");

        // settle rather than waitFor: the check is that no request arrived, and that has no event
        // to wait for.
        CommonTestSupport.settle();
        assertEquals(activity.getString(R.string.activity_feedback_content_null), ShadowToast.getTextOfLatestToast());
        // The empty message is refused before any network call, so the server has no entries.
        assertEquals(0, server.getFeedback().size());
    }

    @Test
    public void secondFeedbackWithinAMinuteIsHeldBack() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

        send(activity, "first", "user@example.com");
        assertTrue(CommonTestSupport.waitFor(() -> activity.getString(R.string.activity_feedback_success)
                .equals(ShadowToast.getTextOfLatestToast())));
        // The second send comes within a minute of the first, so it gets the wait prompt and the
        // server still holds one entry.
        send(activity, "second", "user@example.com");
        CommonTestSupport.settle();

        assertEquals(activity.getString(R.string.activity_feedback_prompt_time), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.getFeedback().size());
    }
}
