package com.helpshift.conversation.AloneWeightDictionaries;

import LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.Device;
import com.helpshift.account.domainmodel.Account;
import com.helpshift.common.CollectionUtils;
import com.helpshift.common.StringUtils;
import com.helpshift.common.domain.Domain;
import com.helpshift.common.platform.Platform;
import com.helpshift.common.util.Traverser;
import com.helpshift.conversation.IssueTypes;
import com.helpshift.conversation.PsGallonHorizontal.ConversationStore;
import com.helpshift.conversation.YelpQualityClinical.ConversationDataListener;
import com.helpshift.conversation.activeconversation.message.AdminAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.AdminImageAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.ChatItem;
import com.helpshift.conversation.activeconversation.message.ListenableMessageDM;
import com.helpshift.conversation.activeconversation.message.MessageDM;
import com.helpshift.conversation.dto.IssueState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared handling for a conversation. It merges updates into the local model, forwards changes to
 * an optional data listener, and allows only one store load at a time.
 */
public abstract class BaseConversation implements StateListener, ConversationManager.Listener, ConversationStore.Listener {
    protected Domain domain;
    protected Account account;
    protected ConversationStore store;
    protected Platform platform;
    private Device device;
    protected ConversationManager manager;
    private ConversationDataListener dataListener;
    /**
     * True while a store load is in flight. onDataChangedFromStore, onMessagesLoaded and onError
     * clear it.
     */
    private AtomicBoolean syncing = new AtomicBoolean(false);

    public BaseConversation(Platform platform,
                     Domain domain,
                     Account account,
                     ConversationStore store
    ) {
        this.platform = platform;
        this.domain = domain;
        this.account = account;
        this.store = store;
        device = domain.getDevice();
    }

    public abstract List<ConversationDM> getConversations();

    /**
     * localId decides sameness when this side has one. serverId is checked only when localId is
     * empty. If this side has neither id, the result is false.
     */
    public boolean isSameAs(ConversationDM conversationDM) {
        if(conversationDM == null) {
            return false;
        }

        boolean isSame;
        ConversationDM myConversationDM = getConversationDM();
        if(myConversationDM == null) {
            return false;
        }

        if(!StringUtils.isEmpty(myConversationDM.localId)) {
            isSame = myConversationDM.localId.equals(conversationDM.localId);
        }
        else if(!StringUtils.isEmpty(myConversationDM.serverId)) {
            isSame = myConversationDM.serverId.equals(conversationDM.serverId);
        }
        else {
            isSame = false;
        }
        return isSame;
    }

    public void handleUpdate(ConversationDM conversationDM, ConversationManager.Listener delegate) {
        ConversationDM myConversationDM = getConversationDM();
        // The state is read before the merge so a change can be detected. A missing conversation
        // model throws here.
        IssueState oldState = myConversationDM.state;
        myConversationDM.mergeFrom(conversationDM, true, delegate);
        if(dataListener != null) {
            dataListener.onDataChanged();
        }
        IssueState newState = myConversationDM.state;
        if(newState != oldState) {
            // Saved before listeners are told about the new state.
            myConversationDM.save();
            onStateChanged(newState);
        }
    }

    @Override
    public void onDataChangedFromStore() {
        syncing.set(false);
        if(dataListener != null) {
            dataListener.onStoreUpdated();
        }
    }

    public void bindDesignatedMessage(ListenableMessageDM messageDM) {
        messageDM.setDataListener(dataListener);
    }

    public boolean hasListener() {
        return dataListener != null;
    }

    public abstract void onLoad();

    @Override
    public void onStateChanged(IssueState state) {
        if(dataListener != null) {
            dataListener.onStateChanged(state);
        }
    }

    public abstract void onCreate(ConversationDM conversationDM);

    public abstract boolean isLoading();

    public void startSync() {
        // At most one load runs at a time. Calls made while one is in flight are dropped, not
        // queued.
        if(syncing.compareAndSet(false, true)) {
            store.load(getCursor(), this);
        }
    }

    public abstract void setupSync(List<ConversationDM> conversations);

    public void setManager(ConversationManager conversationManager) {
        manager = conversationManager;
    }

    public void notifyUpdate() {
        ConversationDM conversationDM = getConversationDM();
        // Reported only when there are unsynced changes, a manager is set and the device is
        // online.
        if(manager != null && !conversationDM.isSynced() && device.isOnline()) {
            manager.onPendingUpdate(this, conversationDM.localId);
        }
    }

    @Override
    public void onNewMessages(boolean autoReply) {
        if(dataListener != null) {
            dataListener.onNewMessages(autoReply);
        }
    }

    public boolean updateIssueState(int stateCode, String reason, boolean shouldNotify) {
        ConversationDM conversationDM = getConversationDM();
        boolean changed = conversationDM.updateIssueState(stateCode, reason, shouldNotify);
        // Save and notify only when the model reports an actual change.
        if(changed) {
            conversationDM.save();
            onStateChanged(conversationDM.state);
        }
        return changed;
    }

    public abstract void onDestroy();

    public void stopManager() {
        if(manager != null) {
            manager.onStopped();
        }
    }

    public abstract Long getConversationId();

    public void detachListener() {
        dataListener = null;
        // Also clears the model's change hook that attachListener set.
        getConversationDM().setDataChanged(null);
    }

    public void bindListener(MessageDM messageDM) {
        // Only admin attachment types take a listener. Other message types are left untouched.
        switch (messageDM.messageType) {
            case ADMIN_ATTACHMENT:
                ((AdminAttachmentMessageDM)messageDM).setAttachmentListener(dataListener);
                break;

            case ADMIN_IMAGE_ATTACHMENT:
                ((AdminImageAttachmentMessageDM)messageDM).setImageListener(dataListener);
                break;
        }
    }

    public void handlePreIssueUpdate(ConversationDM sourceDM, ConversationManager.Listener delegate) {
        ConversationDM localDM = getConversationDM();
        IssueState oldState = localDM.state;
        // Captured before the merge, since mergeFromRemote can rewrite issueType.
        String oldIssueType = localDM.issueType;

        localDM.mergeFromRemote(sourceDM, true, delegate);
        if(dataListener != null) {
            dataListener.onDataChanged();
        }

        // a pre-issue that has just become an issue may still hold unsent local changes
        if(IssueTypes.PRE_ISSUE.equals(oldIssueType) && IssueTypes.ISSUE.equals(localDM.issueType)) {
            notifyUpdate();
        }

        IssueState newState = localDM.state;
        if(newState != oldState) {
            // Saved before listeners are told about the new state.
            localDM.save();
            onStateChanged(newState);
        }
    }

    public abstract ConversationDM getConversationDM();

    @Override
    public void onMessagesLoaded(List<ConversationDM> messages, boolean more) {
        if (dataListener != null) {
            // Sent before the empty check, so every load is announced to the listener.
            dataListener.onLoadStart();
        }

        // A null or empty result still reaches the listener, as an empty list.
        if(CollectionUtils.isEmpty(messages)) {
            syncing.set(false);
            if(dataListener != null) {
                dataListener.onMessagesUpdated(new ArrayList<ConversationDM>(), more);
            }
            return;
        }

        for (ConversationDM conv : messages) {
            conv.attach(platform, domain, account);
            // Only the conversation this object holds can be marked unread, and only when it has
            // new messages.
            boolean unread = isSameAs(conv) && getConversationDM().hasNewMessages();
            conv.onUnread(conv.messageDMs, unread);
        }

        setupSync(messages);
        if(dataListener != null) {
            dataListener.onMessagesUpdated(messages, more);
        }
        // Cleared only after the listeners run, so a startSync made from inside those callbacks is
        // ignored.
        syncing.set(false);
    }

    public abstract Key getCursor();

    public void attachListener(ConversationDataListener dataListener) {
        this.dataListener = dataListener;
        getConversationDM().setDataChanged(this);
    }

    public boolean isStoreLoaded() {
        return store.isLoaded();
    }

    public List<ConversationState> toStates() {
        List<ConversationDM> list = getConversations();
        List<ConversationState> states = new ArrayList<>();
        if(CollectionUtils.isEmpty(list)) {
            return states;
        }

        int size = list.size();
        // The index records each conversation's position in getConversations order.
        for(int i = 0; i < size; i++) {
            ConversationDM conversationDM = list.get(i);
            states.add(new ConversationState(conversationDM.conversationId, i, conversationDM.getLocalId(),
                    conversationDM.publishId, conversationDM.isSynced(),
                    conversationDM.state, conversationDM.updatedAt));
        }
        return states;
    }

    public abstract void dispatchToMain(Traverser<ChatItem> traverser);

    public boolean isConnected() {
        // A missing manager counts as offline. The manager and the device must both report online.
        return manager != null && manager.isOnline() && device.isOnline();
    }

    public void refresh() {
        if(dataListener != null) {
            dataListener.onRefresh();
        }
    }

    protected Key createKey(ConversationDM conversation) {
        if (conversation == null) {
            return null;
        } else {
            String localId = conversation.getLocalId();
            // Without messages, both parts of the key are the localId. With messages, the server
            // id comes from the first message. For example, local "a" with a first message from
            // server "s" gives Key("a", "s").
            String serverId = localId;
            if (!CollectionUtils.isEmpty(conversation.messageDMs)) {
                serverId = conversation.messageDMs.get(0).getServerId();
            }

            return new Key(localId, serverId);
        }
    }

    public boolean hasConversationListener() {
        boolean hasConversationListener = dataListener != null;
        if (hasConversationListener) {
            // A listener that is attached but inactive counts as absent.
            hasConversationListener = dataListener.isActive();
        }
        return hasConversationListener;
    }

    public ConversationDataListener getDataListener() {
        return dataListener;
    }


    @Override
    public void onError() {
        // Clearing the flag on failure lets the next startSync retry.
        syncing.set(false);
        if(dataListener != null) {
            dataListener.onFailure();
        }
    }
}
