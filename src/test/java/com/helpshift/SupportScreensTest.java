/*
 * Drives two conversation widgets under Robolectric against the SupportServer and logged-in core
 * that SupportTestBase sets up before each test. The first test files an issue, has the server
 * request its resolution, and builds a view model from core. It then wires a CSATView to that view
 * model's sendCsatRating and checks that the rating and the feedback typed into the CSATDialog end
 * up on the server's issue record. The second test has a ChipLayouter fill a LinearLayout with
 * three options and checks that each option appears once and in order, and that a click hands back
 * the option object.
 */
package com.helpshift;

import android.app.Activity;
import android.widget.EditText;

import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.support.widget.CSATDialog;
import com.helpshift.support.widget.CSATView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The conversation screen's pieces against the stand-in server. */
public class SupportScreensTest extends SupportTestBase {

    @Test
    public void csatDialogSubmitsTheRating() throws Exception {
        // LastPanningGateways takes the first message text and returns the conversation; its
        // AloneWeightDictionaries value is the key the server files the issue under, used for
        // every lookup below.
        final SdItalianRemoving conversation = core.SwipeSigningRestores().LastPanningGateways("Fixed, thanks");
        server.requestResolution(conversation.AloneWeightDictionaries);
        core.SwipeSigningRestores().FrameIntegerResponses();
        core.SwipeSigningRestores().FinStylingTelephony().SkipDisposeDeclaration(true);

        // The view model gets a recorder for ConversationDelegate callbacks over a list that is
        // never read; this test only needs sendCsatRating.
        com.helpshift.conversation.YelpQualityClinical.ListsBiggerIntersects_2 vm = core.DrumWrapperManagement(false, null,
                SupportJobsTest.recorder(com.helpshift.conversation.AloneWeightDictionaries.ConversationDelegate.class, new ArrayList<String>()), false);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CSATView survey = new CSATView(activity);
        // The listener is a method reference, so a rating submitted from the dialog goes straight
        // to the view model built above.
        survey.setCSATListener(vm::sendCsatRating);
        survey.getRatingBar().setRating(4);
        // onRatingChanged is called directly with fromUser true, as a touch on the bar would
        // trigger it, so the view reacts as it would to a real rating.
        survey.onRatingChanged(survey.getRatingBar(), 4, true);
        // Idling the main looper runs anything the rating change posted, so the dialog is in place
        // before getDialog reads it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        CSATDialog dialog = survey.getDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(com.helpshift.R.id.additional_feedback)).setText("Quick and kind");
        // Submit must both close the dialog and pass rating 4 with the typed feedback through the
        // listener.
        dialog.findViewById(com.helpshift.R.id.submit).performClick();
        assertFalse(dialog.isShowing());

        // The rating reaches the server asynchronously, so the test polls the issue until
        // csat_rating appears before it reads both values.
        await(() -> server.issue(conversation.AloneWeightDictionaries).has("csat_rating"));
        assertEquals(4, server.issue(conversation.AloneWeightDictionaries).getInt("csat_rating"));
        assertEquals("Quick and kind", server.issue(conversation.AloneWeightDictionaries).getString("csat_feedback"));
    }

    @Test
    public void chipLayouterPlacesEveryOptionInRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.LinearLayout container = new android.widget.LinearLayout(activity);
        // Each option is built from a title and an empty JSON object; the list order is the order
        // the chips are expected in.
        java.util.List<com.helpshift.conversation.activeconversation.message.MakeCommonCanonical.LastPanningGateways_2.SdItalianRemoving> options = new ArrayList<>();
        for (String title : new String[]{"Billing", "Connection", "Something else"}) {
            options.add(new com.helpshift.conversation.activeconversation.message.MakeCommonCanonical.LastPanningGateways_2.SdItalianRemoving(title, "{}"));
        }
        final java.util.List<Object> picked = new ArrayList<>();
        // ChipLayouter gets the container to fill, the item layout and the id of the text view
        // inside it, the options and the click handler; build adds rows to the container, and each
        // row is a ViewGroup of chips.
        new com.helpshift.support.views.ChipLayouter(activity, 0.8, 16, container, android.R.layout.simple_list_item_1,
                android.R.id.text1, com.helpshift.R.drawable.hs__cam_inbox_default_icon, android.R.attr.textColorPrimary,
                options, v -> picked.add(v.getTag())).build();

        java.util.List<String> shown = new ArrayList<>();
        // Walks the rows, then the chips inside each row, so shown lists the titles in layout
        // order whether they land in one row or in several.
        for (int r = 0; r < container.getChildCount(); r++) {
            android.view.ViewGroup row = (android.view.ViewGroup) container.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                android.widget.TextView chip = row.getChildAt(i).findViewById(android.R.id.text1);
                shown.add(chip.getText().toString());
                if (chip.getText().toString().equals("Connection")) {
                    // Clicking Connection must make the handler record that chip's tag, which the
                    // assertions expect to be the second option object itself.
                    chip.performClick();
                }
            }
        }
        assertEquals("[Billing, Connection, Something else]", shown.toString());
        assertEquals(1, picked.size());
        assertEquals(options.get(1), picked.get(0));
    }
}
