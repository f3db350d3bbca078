/*
 * Drives support flows under Robolectric. An ItemFlow given a LastPanningGateways_2 gateway starts
 * a FlowListActivity when dispatched, and the test builds that activity from the captured Intent.
 * Rows of its RecyclerView are reached by measuring and laying out the content view by hand.
 * Tapping a BundleFlow row starts ConversationActivity with the bundle's entries as extras, while
 * tapping a nested ItemFlow starts another FlowListActivity titled with its label. The second test
 * recreates the screen after such a tap and checks that the list still holds its own two flows.
 */
package com.helpshift;

import android.app.Application;
import android.content.Intent;

import com.helpshift.support.PaperUndoingInsertion.BundleFlow;
import com.helpshift.support.PaperUndoingInsertion.FlowListActivity;
import com.helpshift.support.PaperUndoingInsertion.ItemFlow;
import com.helpshift.support.PaperUndoingInsertion.SupportFlow;
import com.helpshift.support.conversations.ConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The support flows: a flow list opens as a screen of its flows, and a tapped flow leads on to the conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupportFlowsTest {

    @Test
    public void itemFlowListsItsFlowsAndATapOpensTheConversation() {
        Application app = RuntimeEnvironment.getApplication();
        // One BundleFlow inside the list. Its map comes back later as extras on the conversation
        // Intent, for example conversationPrefillText=Hi.
        ItemFlow more = new ItemFlow("More help", Collections.<SupportFlow>singletonList(
                new BundleFlow("Talk to us", Collections.singletonMap("conversationPrefillText", "Hi"))));
        more.setGateway(new com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2(app));
        more.dispatch();

        // Robolectric records started activities instead of launching them, so the Intent is taken
        // from the application's shadow and the screen is built from it.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(FlowListActivity.class.getName(), shown.getComponent().getClassName());
        FlowListActivity screen = Robolectric.buildActivity(FlowListActivity.class, shown).setup().get();
        assertEquals("More help", screen.getTitle().toString());
        // measure(0, 0) followed by a 1080x1920 layout gives the RecyclerView a size, so it
        // creates its row views. Without this, getChildAt(0) would find no row.
        screen.findViewById(android.R.id.content).measure(0, 0);
        screen.findViewById(android.R.id.content).layout(0, 0, 1080, 1920);
        android.widget.TextView row = (android.widget.TextView) ((androidx.recyclerview.widget.RecyclerView)
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("Talk to us", row.getText().toString());
        // The tap starts the next screen from the list activity, so the next Intent is read from
        // that activity's shadow, not the application's.
        row.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Hi", next.getStringExtra("conversationPrefillText"));
    }

    @Test
    public void aListMadeAgainKeepsItsOwnFlowsAfterAChildListOpened() {
        Application app = RuntimeEnvironment.getApplication();
        // The nested ItemFlow has one flow of its own, Refunds, which must not show up in the
        // parent's list later.
        ItemFlow child = new ItemFlow("Billing", Collections.<SupportFlow>singletonList(new BundleFlow("Refunds")));
        // The child ItemFlow comes first and a BundleFlow second, so position 0 is Billing and the
        // rebuilt list should have 2 rows.
        ItemFlow parent = new ItemFlow("More help", Arrays.<SupportFlow>asList(child, new BundleFlow("Talk to us")));
        parent.setGateway(new com.helpshift.support.WhileEpilogRecovered.LastPanningGateways_2(app));
        parent.dispatch();
        org.robolectric.android.controller.ActivityController<FlowListActivity> screen =
                Robolectric.buildActivity(FlowListActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Tapping the child list starts a FlowListActivity whose Intent carries the child's title
        // under FlowListActivity.TITLE.
        rows(screen.get()).getChildAt(0).performClick();
        assertEquals("Billing", shadowOf(screen.get()).getNextStartedActivity().getStringExtra(FlowListActivity.TITLE));

        // recreate tears down and rebuilds the activity, so the rows read next come only from what
        // the rebuilt screen recovers after the child list was opened.
        screen.recreate();
        androidx.recyclerview.widget.RecyclerView list = rows(screen.get());
        assertEquals(2, list.getChildCount());
        assertEquals("Billing", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
    }

    /**
     * Lays out the content at 1080x1920 and returns its first child as the flow list. Call it
     * again after recreate, because views fetched earlier belong to the destroyed activity.
     */
    private static androidx.recyclerview.widget.RecyclerView rows(FlowListActivity screen) {
        android.view.View content = screen.findViewById(android.R.id.content);
        content.measure(0, 0);
        content.layout(0, 0, 1080, 1920);
        return (androidx.recyclerview.widget.RecyclerView) ((android.view.ViewGroup) content).getChildAt(0);
    }
}
