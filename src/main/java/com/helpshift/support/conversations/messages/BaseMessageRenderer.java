/*
 * Gives each kind of message row a two-step contract: createViewHolder makes the row and bind
 * fills it for one message. It also supplies shared helpers for visibility, bubble tint,
 * screen-reader text, expired styling and tappable links. Subclasses report what the user does on
 * a row to the Listener given through setListener.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.conversation.activeconversation.message.AdminImageAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.ConversationRestoredMessage;
import com.helpshift.conversation.activeconversation.message.DcMergingPreviously;
import com.helpshift.conversation.activeconversation.message.MessageActions;
import com.helpshift.conversation.activeconversation.message.RecoveredMessage;
import com.helpshift.conversation.activeconversation.message.SwipeSigningRestores;
import com.helpshift.util.HSLinkify;
import com.helpshift.util.ThemeUtils;

/**
 * Base of every message row of the conversation list: builds the row's holder, binds a message to
 * it and reports what the user does on the row to the listener.
 */
public abstract class BaseMessageRenderer<VH extends RecyclerView.ViewHolder, M> {

    protected final Context context;
    /**
     * Not final, and null until setListener is called, because the renderer is created before it
     * is wired.
     */
    protected Listener listener;

    public BaseMessageRenderer(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bind(VH holder, M message);

    protected void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the row.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The bubble drawable tinted with the colour of the theme attribute. */
    protected void setBubbleBackground(View view, int drawableResId, int colorAttr) {
        ThemeUtils.setBackgroundWithTint(context, view, drawableResId, colorAttr);
    }

    /** What a screen reader says for the row: the text, then its time line. */
    protected String buildContentDescription(CidEnergyQuaternion message) {
        // A body of "  Hi " gives "Hi, " followed by the message's YelpQualityClinical() string; a
        // null body leaves nothing before the comma.
        return formatText(message.YelpQualityClinical) + ", " + message.YelpQualityClinical();
    }

    /** The body as shown: trimmed, empty for none. */
    protected String formatText(String text) {
        // Null becomes empty, so callers can concatenate or display the result without a null
        // check.
        return text == null ? "" : text.trim();
    }

    /** A message whose input has expired is drawn in the secondary text colour. */
    protected void applyTextStyle(CidEnergyQuaternion message, TextView textView) {
        // Only messages of the FrameIntegerResponses type can count as expired; every other
        // message gets the primary colour.
        boolean expired = message instanceof com.helpshift.conversation.activeconversation.message.FrameIntegerResponses
                && ((com.helpshift.conversation.activeconversation.message.FrameIntegerResponses) message).ListsBiggerIntersects();
        textView.setTextColor(ThemeUtils.getThemeColor(context,
                expired ? android.R.attr.textColorSecondary : android.R.attr.textColorPrimary));
    }

    /** Finds the links in the text; a tap on one goes to linkListener. */
    protected void linkify(TextView textView, final HSLinkify.OnLinkClickListener linkListener) {
        SpannableString text = new SpannableString(textView.getText());
        // addLinks returns false when nothing matched, and the text view is then left untouched,
        // movement method included.
        if (!Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS)) {
            return;
        }
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Each URLSpan is swapped for a ClickableSpan over the same range, because a URLSpan's
            // own click would start an ACTION_VIEW intent instead of reaching linkListener.
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // span is captured per loop pass, so each ClickableSpan reports the URL of the
                    // link it replaced.
                    linkListener.onLinkClick(span.getURL());
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // LinkMovementMethod turns taps on the TextView into span clicks; without it the links
        // show but do not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** What the rows report (MessageListener's actions and these); the conversation list implements it. */
    public interface Listener extends MessageListener {
        void onRecoveredClicked(RecoveredMessage message);

        void onMessageAction(DcMergingPreviously message, MessageActions.Listener.ActionListener listener, boolean isViewHistory);

        void onOptionSelected(int optionPosition, String optionText);

        void onOptionsSelected(SwipeSigningRestores message);

        void onReplyAction(CidEnergyQuaternion message, String userResponse, String rawUserResponse);

        void onRestoreClicked(ConversationRestoredMessage message);

        void onItemClicked(int position);

        void onPublishIdContextMenu(ContextMenu contextMenu, String publishId);

        /** The text of a row offered for copying in its context menu. */
        void onPopulateContextMenu(ContextMenu contextMenu, String text);

        /** The retry button of the row at the adapter position. */
        void onRetryClick(int position);
    }
}
