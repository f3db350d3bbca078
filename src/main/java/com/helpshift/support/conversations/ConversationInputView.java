/*
 * Connects conversation callbacks to the Android widgets of a conversation screen: a RecyclerView
 * of messages, a text input area with a send button, a jump button and its new-message indicator,
 * and opening of attachments and links. The constructor only caches views. Most message-list
 * callbacks do nothing until EdgesBetterTerminating has built the adapter. User input flows the
 * other way: FrameIntegerResponses wires typing, the IME action and the send click to the
 * eventListener. Every forward checks eventListener for null, so once destroy() clears it, later
 * UI events are dropped. Attachments are turned from a URL into a File and an Intent. If no
 * activity can handle the Intent, a delegate is tried before an error is reported.
 */
package com.helpshift.support.conversations;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.helpshift.R;
import com.helpshift.common.exception.PlatformException;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;
import com.helpshift.support.fragments.HSMenuItemType;
import com.helpshift.support.util.MmAmpereUnexpected;
import com.helpshift.support.util.SeedEquallyReversing;
import com.helpshift.util.LoseWriterSmallest;
import com.helpshift.util.PaperUndoingInsertion;
import com.helpshift.util.SoundMaskingCompared;

import java.io.File;
import java.util.List;

class ConversationInputView implements com.helpshift.conversation.AloneWeightDictionaries.ConversationCallbacks {

    /**
     * Other members look up child views from rootView; it is the containerView passed to the
     * constructor.
     */
    protected View rootView;
    Context context;
    RecyclerView recyclerView;
    /**
     * Stays null until EdgesBetterTerminating runs, so every adapter-dependent callback guards
     * against null.
     */
    ConversationMessagesAdapter adapter;
    protected View inputContainer;
    protected EditText messageEditText;
    /**
     * Set to null by destroy(); the text watcher and click handlers read this field at event time
     * rather than capturing it, so clearing it silences them.
     */
    protected ConversationListener eventListener;
    private ImageButton sendButton;
    private View jumpButton;
    private View jumpContainer;
    private com.helpshift.support.fragments.LastPanningGateways_2 fragmentListener;

    private View jumpButtonContainer;
    private View newMessageIndicator;

    /**
     * jumpContainer, jumpButtonContainer and newMessageIndicator come from the caller and are used
     * without null checks, so they must be non-null. The input views are found by id under
     * containerView.
     */
    ConversationInputView(Context context,
                          RecyclerView recyclerView,
                          View containerView,
                          View jumpContainer,
                          ConversationListener listener,
                          View jumpButtonContainer,
                          View newMessageIndicator,
                          com.helpshift.support.fragments.LastPanningGateways_2 fragmentListener) {
        this.context = context;
        this.recyclerView = recyclerView;
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Disabling change animations makes notifyMessagesChanged redraw rows in place instead of
        // cross-fading them. Other item animators are left untouched.
        if(itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        rootView = containerView;
        inputContainer = rootView.findViewById(R.id.relativeLayout1);
        messageEditText = (EditText) inputContainer.findViewById(R.id.hs__messageText);
        sendButton = (ImageButton) inputContainer.findViewById(R.id.hs__sendMessageBtn);
        jumpButton = rootView.findViewById(R.id.scroll_jump_button);
        this.jumpContainer = jumpContainer;
        eventListener = listener;
        this.fragmentListener = fragmentListener;
        this.jumpButtonContainer = jumpButtonContainer;
        this.newMessageIndicator = newMessageIndicator;
    }

    /**
     * Tries three outcomes in order: start an activity that can handle the intent; otherwise hand
     * the file to the delegate if its ListsBiggerIntersects check passes; otherwise report
     * NO_APPS_FOR_OPENING_ATTACHMENT. Skipping the resolveActivity check would make startActivity
     * throw when no handler exists.
     */
    private void openFileIntent(Intent intent, File file) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {/*Without this block the app crashes if the no app can open that filetype*/
            context.startActivity(intent);
        } else if (SoundMaskingCompared.LastPanningGateways().getDelegate().ListsBiggerIntersects()) {
            SoundMaskingCompared.LastPanningGateways().getDelegate().LanviNix(file);
        } else {
            ColsSoccerChromatic(PlatformException.NO_APPS_FOR_OPENING_ATTACHMENT);
        }
    }

    @Override
    public void IllProvidePreparing() {
        // Shows the CSAT-submitted string through a helper anchored on rootView. The trailing 0 is
        // passed through as given.
        MmAmpereUnexpected.ListsBiggerIntersects(rootView, context.getResources().getString(R.string.hs__csat_submit_toast), 0);
    }

    @Override
    public void LastPanningGateways() {
        // The next two methods form a pair: both notify the fragment about the
        // screenshot-attachment menu item, disabling it here and enabling it below.
        notifyFragment(HSMenuItemType.SCREENSHOT_ATTACHMENT, false);
    }

    @Override
    public void LanviNix() {
        notifyFragment(HSMenuItemType.SCREENSHOT_ATTACHMENT, true);
    }

    @Override
    public void destroy() {
        eventListener = null;
    }

    /**
     * Does nothing when no fragment listener was supplied.
     */
    private void notifyFragment(HSMenuItemType type, boolean isEnabled) {
        if (fragmentListener != null) {
            fragmentListener.MountUptimeAccurate(type, isEnabled);
        }
    }

    @Override
    public void EdgesBetterTerminating(List<CidEnergyQuaternion> messages) {
        // Each call replaces any previous adapter, so state set on the old one (footer, typing,
        // history loading) is not carried over. Stack-from-end anchors the list content at the
        // bottom of the RecyclerView.
        adapter = new ConversationMessagesAdapter(context, messages, eventListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void HelloCalorieOrdering(int firstVisiblePosition, int lastVisiblePosition) {
        if (adapter == null) return;
        adapter.notifyMessagesChanged(firstVisiblePosition, lastVisiblePosition);
    }

    @Override
    public void SdItalianRemoving() {
        if(eventListener != null) {
            eventListener.SdItalianRemoving();
        }
    }

    @Override
    public void TapsChunkyAppending(HistoryLoadingState state) {
        if (adapter != null) {
            adapter.setHistoryLoadingState(state);
        }
    }

    @Override
    public void DrumWrapperManagement() {
        // Calls DcMergingPreviously on the edit text first, then reveals jumpContainer.
        // QuadYellowAdvertisement hides the container again with GONE.
        DcMergingPreviously();
        jumpContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void QuadYellowAdvertisement() {
        jumpContainer.setVisibility(View.GONE);
    }

    @Override
    public void PaperUndoingInsertion(int position, int count) {
        if (adapter == null) return;
        adapter.notifyMessagesInserted(position, count);
    }

    @Override
    public void BoostSingleSystolic(String message) {
        messageEditText.setText(message);
    }

    @Override
    public String SetupCatalanGenerate() {
        return messageEditText.getText().toString();
    }

    @Override
    public void SumBannerSelected() {
        messageEditText.requestFocus();
    }

    @Override
    public void FrameIntegerResponses() {
        // Each call to FrameIntegerResponses registers another watcher and replaces the
        // editor-action and click listeners.
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                ConversationListener listener = ConversationInputView.this.eventListener;
                if (listener != null) {
                    listener.onTextChanged(text, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        messageEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // IME "send" action triggers the send button
                if (actionId == 4) {
                    ConversationInputView.this.sendButton.performClick();
                }
                // Returning false means the action is not consumed, so the editor's default
                // handling still runs after the simulated click.
                return false;
            }
        });
        // Sending reads no text here. The listener is expected to fetch it through
        // SetupCatalanGenerate.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConversationListener listener = ConversationInputView.this.eventListener;
                if (listener != null) {
                    listener.FrameIntegerResponses();
                }
            }
        });
    }

    @Override
    public void FinStylingTelephony(ConversationFooterState state) {
        if (adapter != null) {
            // Any footer state other than NONE first calls DcMergingPreviously on the edit text.
            // NONE only updates the adapter. Nothing happens at all while the adapter is null.
            if (state != ConversationFooterState.NONE) {
                DcMergingPreviously();
            }
            adapter.setFooterState(state);
        }
    }

    @Override
    public void ColsSoccerChromatic(com.helpshift.common.exception.SdItalianRemoving exception) {
        MmAmpereUnexpected.PsGallonHorizontal(exception, rootView);
    }

    @Override
    public void WhileEpilogRecovered(String url, String contentType) {
        // A URL that yields no File reports FILE_NOT_FOUND instead of building an intent.
        File attachmentFile = com.helpshift.util.AtopLegibleTranslates_2.AtopLegibleTranslates(url);
        if (attachmentFile != null) {
            Intent intent = LoseWriterSmallest.SdItalianRemoving(context, attachmentFile, contentType);
            openFileIntent(intent, attachmentFile);
        } else {
            ColsSoccerChromatic(PlatformException.FILE_NOT_FOUND);
        }
    }

    @Override
    public void DiscRotorsDesignated(String url, String contentType) {
        File attachmentFile = com.helpshift.util.AtopLegibleTranslates_2.AtopLegibleTranslates(url);
        if (attachmentFile != null) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent = LoseWriterSmallest.SdItalianRemoving(context, attachmentFile, contentType);
            } else {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(attachmentFile), contentType);
            }
            openFileIntent(intent, attachmentFile);
        } else {
            ColsSoccerChromatic(PlatformException.FILE_NOT_FOUND);
        }
    }

    @Override
    public boolean DimPeriodsRetransmit() {
        // True only for VISIBLE. Both INVISIBLE and GONE count as hidden, and
        // SkipDisposeDeclaration uses GONE.
        return inputContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void DcMergingPreviously() {
        com.helpshift.support.util.AtopLegibleTranslates_2.SdItalianRemoving(context, messageEditText);
    }

    @Override
    public void AvWidthsJapanese() {
        com.helpshift.support.util.AtopLegibleTranslates_2.LastPanningGateways(context, messageEditText);
    }

    @Override
    public void UndoDerivedResources() {
        // UndoDerivedResources and MakeCommonCanonical mirror each other: enabled with 255 and
        // true, disabled with 64 and false. The three calls should be kept in step.
        sendButton.setEnabled(true);
        SeedEquallyReversing.ListsBiggerIntersects(sendButton, 255);
        SeedEquallyReversing.PsGallonHorizontal(context, sendButton.getDrawable(), true);
    }

    @Override
    public void MakeCommonCanonical() {
        sendButton.setEnabled(false);
        SeedEquallyReversing.ListsBiggerIntersects(sendButton, 64);
        SeedEquallyReversing.PsGallonHorizontal(context, sendButton.getDrawable(), false);
    }

    @Override
    public void MountUptimeAccurate(String url) {
        // Unlike openFileIntent, there is no delegate fallback here. If no activity resolves the
        // VIEW intent, NO_APPS_FOR_OPENING_ATTACHMENT is reported directly.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {/*Without this block the app crashes if the no app can open that filetype*/
            context.startActivity(intent);
        } else {
            //Notify that there is no way to open this file.
            ColsSoccerChromatic(PlatformException.NO_APPS_FOR_OPENING_ATTACHMENT);
        }
    }

    @Override
    public void BayerPolicyCoordinator() {
        if (eventListener != null) {
            eventListener.BayerPolicyCoordinator();
        }
    }

    @Override
    public void MiterStringsSubtract() {
        // Padding is applied before the container is shown. SkipDisposeDeclaration reverses both
        // steps by zeroing the padding and hiding the container.
        applyBottomPadding();
        inputContainer.setVisibility(View.VISIBLE);
    }

    protected void applyBottomPadding() {
        // The helper converts 12f using the context, and the cast to int drops any fraction. For
        // example, 31.5 becomes 31.
        int bottomPaddingInPx = (int) PaperUndoingInsertion.SdItalianRemoving(context, 12f);
        recyclerView.setPadding(0, 0, 0, bottomPaddingInPx);
    }

    @Override
    public void RopeAlignedDecelerating() {
        if (adapter == null) return;
        // The last index is count minus one, so 5 items scroll to position 4. An empty adapter
        // skips scrolling, which avoids position -1.
        int adapterItemCount = adapter.getItemCount();
        if (adapterItemCount > 0) {
            recyclerView.scrollToPosition(adapterItemCount - 1);
        }
    }

    @Override
    public void SkipDisposeDeclaration() {
        recyclerView.setPadding(0, 0, 0, 0);
        inputContainer.setVisibility(View.GONE);
    }

    @Override
    public void MeterPoundsSupplementary() {
        // Hides both the jump button container and the new-message indicator. AliveZoomingInteract
        // shows them again.
        jumpButtonContainer.setVisibility(View.GONE);
        newMessageIndicator.setVisibility(View.GONE);
    }

    @Override
    public void AliveZoomingInteract(boolean hasNewMessage) {
        jumpButtonContainer.setVisibility(View.VISIBLE);
        String contentDescription;
        // Both the indicator visibility and the jump button's accessibility description follow
        // hasNewMessage, so screen-reader text matches what is shown.
        if (hasNewMessage) {
            newMessageIndicator.setVisibility(View.VISIBLE);
            contentDescription = context.getString(R.string.hs__jump_button_with_new_message_voice_over);
        } else {
            newMessageIndicator.setVisibility(View.GONE);
            contentDescription = context.getString(R.string.hs__jump_button_voice_over);
        }
        jumpButton.setContentDescription(contentDescription);
    }

    @Override
    public void ModelRequireInformation() {
        if (adapter != null) {
            adapter.setAgentTyping(false);
        }
    }

    @Override
    public void NonceStylusDistinguished() {
        if (adapter != null) {
            adapter.setAgentTyping(true);
        }
    }

    @Override
    public void IronPhraseNautical() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void AloneWeightDictionaries(int position, int oldMessageCount) {
        if (adapter == null) return;

        // When the removal starts at 0 and oldMessageCount equals the adapter's current message
        // count, the whole list is refreshed. For example, position 0 with 10 and 10 triggers
        // notifyDataSetChanged. Any other case, such as position 3 with 10, is forwarded as
        // notifyMessagesRemoved(3, 10).
        if (position == 0 && oldMessageCount == adapter.getMessageCount()) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyMessagesRemoved(position, oldMessageCount);
        }
    }

    /**
     * Clears the adapter's listener. This is separate from destroy(), which only nulls this view's
     * eventListener, so callers needing both must call each.
     */
    public void AboveRepeatVersions() {
        if (adapter != null) {
            adapter.clearListener();
        }
    }
}
