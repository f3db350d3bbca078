package com.helpshift.conversation;

import LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.Device;
import com.helpshift.common.StringUtils;
import com.helpshift.common.domain.DomainTask;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.conversation.AloneWeightDictionaries.ConversationDM;
import com.helpshift.conversation.ListsBiggerIntersects.ConversationServer;
import com.helpshift.util.Logger;

import java.lang.ref.WeakReference;

/**
 * Files a pre-issue on the server for a conversation that has no server id yet, and reports the
 * result through an optional callback.
 */
public class PreIssueCreateTask extends DomainTask {

    private static final String TAG = "Helpshift_CrtePreIsue";

    private final ConversationDM conversationDM;
    private final ConversationServer server;
    private final Device device;
    /**
     * Held weakly so the task does not keep the callback alive. get() can return null at any time.
     */
    private WeakReference<ConversationServer.Callback> callbackRef;

    public PreIssueCreateTask(ConversationServer server,
                              ConversationDM conversationDM,
                              Device device,
                              ConversationServer.Callback callback) {
        this.conversationDM = conversationDM;
        this.server = server;
        this.device = device;
        callbackRef = new WeakReference<>(callback);
    }

    public void setCallback(ConversationServer.Callback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void run() {
        try {
            // The conversation is already on the server, so running again must not file a second
            // pre-issue.
            if(conversationDM.serverId != null) {
                return;
            }
            String greetingMessage = device.getString("conversationGreetingMessage");
            server.createPreIssue(conversationDM, greetingMessage);
            // Reached only when createPreIssue did not throw.
            conversationDM.setLastSyncedAt(System.currentTimeMillis());
            server.getDispatcher().dispatch();

            if (callbackRef.get() != null) {
                callbackRef.get().onPreIssueCreated(conversationDM.conversationId);
            }
        } catch (RootAPIException e) {
            Logger.e(TAG, "Error filing a pre-issue", e);

            if(callbackRef.get() != null) {
                // A failure is reported only while the conversation still has no id. If it already
                // has one, the error is logged and nothing else happens.
                if(StringUtils.isEmpty(conversationDM.getConversationId())) {
                    callbackRef.get().onError(e);
                }
            }
        }
    }
}
