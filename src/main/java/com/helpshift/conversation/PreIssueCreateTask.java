/*
 * A background task that files a pre-issue for one conversation on the server. It skips the work
 * when either of two conversation fields is already set. Otherwise it reads the greeting text from
 * the device store, creates the pre-issue, records the current time on the conversation, passes
 * the CONVERSATION event type to the server object, and then notifies the callback. A
 * RootAPIException is logged, and the failure is reported only when a check on the conversation
 * passes.
 */
package com.helpshift.conversation;

import LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving;
import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.domain.ListsBiggerIntersects_2;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2;

import java.lang.ref.WeakReference;

public class PreIssueCreateTask extends ListsBiggerIntersects_2 {

    private static final String TAG = "Helpshift_CrtePreIsue";

    private final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversationDM;
    private final ColsSoccerChromatic_2 server;
    private final SdItalianRemoving device;
    private WeakReference<ColsSoccerChromatic_2.YelpQualityClinical> callbackRef;

    public PreIssueCreateTask(ColsSoccerChromatic_2 server,
                              com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversationDM,
                              SdItalianRemoving device,
                              ColsSoccerChromatic_2.YelpQualityClinical callback) {
        this.conversationDM = conversationDM;
        this.server = server;
        this.device = device;
        // A WeakReference means this task does not keep the callback reachable; once the callback
        // is collected, notices are skipped.
        callbackRef = new WeakReference<>(callback);
    }

    public void setCallback(ColsSoccerChromatic_2.YelpQualityClinical callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void SdItalianRemoving() {
        try {
            // With either field already set, the task returns and makes no server call.
            if(conversationDM.LanviNix != null || conversationDM.AloneWeightDictionaries != null) {
                return;
            }
            // The value stored under conversationGreetingMessage is passed unchanged to
            // createPreIssue.
            String greetingMessage = device.PsGallonHorizontal("conversationGreetingMessage");
            server.createPreIssue(conversationDM, greetingMessage);
            // Reached only when createPreIssue returns without throwing.
            conversationDM.LatinExpectAttempting(System.currentTimeMillis());
            server.LastPanningGateways(AutoRetryFailedEventDM.EventType.CONVERSATION);

            if (callbackRef.get() != null) {
                callbackRef.get().HopAffineSurrogate();
            }
        } catch (RootAPIException e) {
            com.helpshift.util.SeedEquallyReversing.PsGallonHorizontal(TAG, "Error filing a pre-issue", e);

            if(callbackRef.get() != null) {
                // The failure callback runs only when
                // AloneWeightDictionaries_2.LastPanningGateways holds for the conversation's
                // ColsSoccerChromatic() value; otherwise the error is only logged.
                if(com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(conversationDM.ColsSoccerChromatic())) {
                    callbackRef.get().PsGallonHorizontal(e);
                }
            }
        }
    }
}
