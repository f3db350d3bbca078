/*
 * Builds the conversation screen from its layout and hands the message list and the surrounding
 * views to a ConversationInputView. It then gets the view model from util.SoundMaskingCompared,
 * given that input view. From then on the activity is the screen's single listener. Row, reply-box
 * and scroll events arrive through the ConversationListener and ScrollCallback methods. Each is
 * passed to the view model when it changes conversation state, or to the input view when it
 * changes what is shown.
 */
package com.helpshift.support.conversations;

import android.app.Activity;
import android.os.Bundle;
import android.view.ContextMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.AdminImageAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.ConversationRestoredMessage;
import com.helpshift.conversation.activeconversation.message.DcMergingPreviously;
import com.helpshift.conversation.activeconversation.message.MessageActions;
import com.helpshift.conversation.activeconversation.message.RecoveredMessage;
import com.helpshift.conversation.activeconversation.message.SwipeSigningRestores;

/**
 * The conversation screen: the active conversation's messages, the reply box and the send button
 * of the installed SDK (util.SoundMaskingCompared), bound through ConversationInputView to the
 * conversation's view model.
 */
public class ConversationActivity extends Activity implements ConversationListener, ConversationScrollListener.ScrollCallback {

    ConversationInputView inputView;
    /**
     * Set in onCreate and used by every callback below.
     */
    com.helpshift.conversation.YelpQualityClinical.ColsSoccerChromatic_2 viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hs__conversation_fragment);
        RecyclerView list = findViewById(R.id.hs__messagesList);
        // The scroll-jump container is passed twice, once as a view and once in the slot after
        // this listener; the last argument is null.
        inputView = new ConversationInputView(this, list, getWindow().getDecorView(),
                findViewById(R.id.hs__scroll_jump_container), this, findViewById(R.id.hs__scroll_jump_container),
                findViewById(R.id.hs__new_message_indicator), null);
        // Created after inputView, because the input view is one of its arguments.
        viewModel = com.helpshift.util.SoundMaskingCompared.LastPanningGateways().MmAmpereUnexpected(null, inputView, false);
        // A flow's prefill goes in the reply box when the user has no draft there.
        String prefill = getIntent().getStringExtra("conversationPrefillText");
        if (prefill != null && inputView.SetupCatalanGenerate().isEmpty()) {
            inputView.BoostSingleSystolic(prefill);
        }
        // Runs only after any prefill is already in the reply box.
        inputView.FrameIntegerResponses();
        // The listener gets a main-looper Handler and this screen as its ScrollCallback, which
        // receives the three scroll callbacks below.
        list.addOnScrollListener(new ConversationScrollListener(new android.os.Handler(android.os.Looper.getMainLooper()), this));
    }

    /** The last row is in sight. */
    @Override
    public void PaperUndoingInsertion() {
        // True while the last row is visible; UsersBatteryCheckpoint sends false when it leaves
        // view.
        viewModel.LastPanningGateways(true);
    }

    /** The list is at its top: older messages are loaded. */
    @Override
    public void OffSuspendAttribution() {
        viewModel.loadMoreIfIdle();
    }

    /** The last row is out of sight. */
    @Override
    public void UsersBatteryCheckpoint() {
        viewModel.LastPanningGateways(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so the view model runs while the screen is visible.
        viewModel.onStart();
    }

    @Override
    protected void onStop() {
        // The view model pauses on onStop, not on Android's onPause, so a screen that is only
        // partly covered keeps its conversation running.
        viewModel.onPause();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The input view is released before the view model it was given is destroyed.
        inputView.AboveRepeatVersions();
        viewModel.onDestroy();
        super.onDestroy();
    }

    public RecyclerView messagesList() {
        return inputView.recyclerView;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Every change sends the whole reply text to the view model as a String; the position
        // arguments are not used.
        viewModel.updateReplyText(text.toString());
    }

    @Override
    public void FrameIntegerResponses() {
        // Sends the view model's draft, which onTextChanged keeps up to date.
        viewModel.sendDraft();
    }

    @Override
    public void BayerPolicyCoordinator() {
        // Makes Android build the options menu again, so it matches the conversation's new state.
        invalidateOptionsMenu();
    }

    @Override
    public void SdItalianRemoving() {
        inputView.RopeAlignedDecelerating();
    }

    @Override
    public void onRetryClicked(CidEnergyQuaternion message) {
        viewModel.retryMessage(message);
    }

    @Override
    public void onRetry() {
        // onRetry and onRetryRequested both lead to retryIfError.
        viewModel.retryIfError();
    }

    @Override
    public void onRefresh() {
        // onRefresh and onStartNewConversation both reload the conversation.
        viewModel.reloadConversation();
    }

    @Override
    public void onLinkClicked(String linkUrl, CidEnergyQuaternion message) {
        // The click is tracked first, then the URL goes to the input view.
        viewModel.trackDeeplinkClick(linkUrl, message);
        inputView.MountUptimeAccurate(linkUrl);
    }

    /** An image not yet here is downloaded; a downloaded one opens. */
    @Override
    public void onAttachmentClicked(AdminImageAttachmentMessageDM message) {
        // imagePath stays null until the download has stored the file; a tap after that opens it
        // with its content type.
        if (message.imagePath == null) {
            message.downloadImage(com.helpshift.util.SoundMaskingCompared.AloneWeightDictionaries());
        } else {
            inputView.DiscRotorsDesignated(message.imagePath, message.contentType);
        }
    }

    @Override
    public void onImageClicked(AdminImageAttachmentMessageDM message) {
        inputView.DiscRotorsDesignated(message.imagePath, message.contentType);
    }

    @Override
    public void onOptionSelected(int optionPosition, String optionText) {
        // The option text goes into the reply box, like a flow's prefill, and is not sent here.
        inputView.BoostSingleSystolic(optionText);
    }

    @Override
    public void onReplyAction(CidEnergyQuaternion message, String userResponse, String rawUserResponse) {
        // Only userResponse is used; the message and rawUserResponse are ignored.
        inputView.BoostSingleSystolic(userResponse);
    }

    @Override
    public void onCreateMessageContextMenu(ContextMenu contextMenu, String text) {
        // Adds one Copy item with group, id and order all 0; returning true marks the click as
        // handled.
        contextMenu.add(0, 0, 0, android.R.string.copy).setOnMenuItemClickListener(item -> {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copied as plain text with a null label.
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text));
            return true;
        });
    }

    @Override
    public void onPublishIdContextMenu(ContextMenu contextMenu, String publishId) {
        // A publish id is offered for copying the same way as message text.
        onCreateMessageContextMenu(contextMenu, publishId);
    }

    /**
     * This and the other empty handlers below are row events that need no action on this screen.
     */
    @Override
    public void onOptionsSelected(SwipeSigningRestores message) {
    }

    @Override
    public void onMessageClicked(CidEnergyQuaternion message) {
    }

    @Override
    public void onRecoveredClicked(RecoveredMessage message) {
    }

    @Override
    public void onMessageAction(DcMergingPreviously message, MessageActions.Listener.ActionListener listener, boolean isViewHistory) {
    }

    @Override
    public void onRestoreClicked(ConversationRestoredMessage message) {
    }

    @Override
    public void onStartNewConversation() {
        viewModel.reloadConversation();
    }

    @Override
    public void onRetryRequested() {
        viewModel.retryIfError();
    }

    @Override
    public void onSendStatusChanged(CidEnergyQuaternion message, com.helpshift.conversation.activeconversation.message.UserMessageState sendStatus, boolean isRetryable) {
    }

    @Override
    public void onOptionSelected(CidEnergyQuaternion message, String postbackMessageText, String postbackMessageId) {
        // Only the postback text reaches the reply box; its id is not used.
        inputView.BoostSingleSystolic(postbackMessageText);
    }

    @Override
    public void onOptionClicked(int adapterPosition, String messageBody) {
        inputView.BoostSingleSystolic(messageBody);
    }

    /** A sent screenshot opens like an attachment. */
    @Override
    public void onScreenshotClicked(com.helpshift.conversation.activeconversation.message.DiscRotorsDesignated message) {
        // Opened with the AliveZoomingInteract() path and AvWidthsJapanese as its content type,
        // the same way onImageClicked opens admin images.
        inputView.DiscRotorsDesignated(message.AliveZoomingInteract(), message.AvWidthsJapanese);
    }

    @Override
    public void onScreenshotRequestClicked(com.helpshift.conversation.activeconversation.message.WhileEpilogRecovered message) {
    }

    /** The user goes on to review: the request is answered and its button goes away. */
    @Override
    public void onReviewRequestClicked(com.helpshift.conversation.activeconversation.message.ReviewRequestMessageDM message) {
        message.answer();
    }

    @Override
    public void onActionClicked(CidEnergyQuaternion message) {
    }
}
