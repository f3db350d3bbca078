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
        final SdItalianRemoving conversation = core.SwipeSigningRestores().LastPanningGateways("Fixed, thanks");
        server.requestResolution(conversation.AloneWeightDictionaries);
        core.SwipeSigningRestores().FrameIntegerResponses();
        core.SwipeSigningRestores().FinStylingTelephony().SkipDisposeDeclaration(true);

        com.helpshift.conversation.YelpQualityClinical.ListsBiggerIntersects_2 vm = core.DrumWrapperManagement(false, null,
                SupportJobsTest.recorder(com.helpshift.conversation.AloneWeightDictionaries.AtopLegibleTranslates_2.class, new ArrayList<String>()), false);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CSATView survey = new CSATView(activity);
        survey.setCSATListener(vm::sendCsatRating);
        survey.getRatingBar().setRating(4);
        survey.onRatingChanged(survey.getRatingBar(), 4, true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        CSATDialog dialog = survey.getDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(com.helpshift.R.id.additional_feedback)).setText("Quick and kind");
        dialog.findViewById(com.helpshift.R.id.submit).performClick();
        assertFalse(dialog.isShowing());

        await(() -> server.issue(conversation.AloneWeightDictionaries).has("csat_rating"));
        assertEquals(4, server.issue(conversation.AloneWeightDictionaries).getInt("csat_rating"));
        assertEquals("Quick and kind", server.issue(conversation.AloneWeightDictionaries).getString("csat_feedback"));
    }
}
