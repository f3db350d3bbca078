/*
 * Renders a screenshot the user is sending and tracks its upload state. bind starts from pending
 * defaults: a dimmed image, progress shown, no retry and no click. The message's send state then
 * switches these flags, along with the status text, its colour and the spoken description. The
 * flags drive visibility and handlers, so every bind resets all of them for a recycled holder.
 * Retry taps go through the holder itself, which reports its adapter position; image taps report
 * the message, and only once it is sent with an image.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.R;
import com.helpshift.conversation.activeconversation.message.DiscRotorsDesignated;
import com.helpshift.conversation.activeconversation.message.FinStylingTelephony;
import com.helpshift.support.util.Styles;
import com.helpshift.support.views.HSRoundedImageView;
import com.helpshift.common.AloneWeightDictionaries_2;

public class ScreenshotStatusBinder extends BaseMessageRenderer<ScreenshotStatusBinder.ScreenshotStatusViewHolder, DiscRotorsDesignated> {

    public ScreenshotStatusBinder(Context context) {
        super(context);
    }

    @Override
    public void bind(ScreenshotStatusViewHolder holder, DiscRotorsDesignated message) {
        final DiscRotorsDesignated messageDM = message;

        String url = messageDM.AliveZoomingInteract();
        int dateTextColor = Styles.getColor(context, android.R.attr.textColorSecondary);
        // The image load is requested before the state is known; whether the image view is shown
        // is decided later from hasUrl.
        holder.imageView.loadImage(url);

        String voiceOverText = "";
        String statusText = null;
        boolean showProgress = true;
        boolean showRetry = false;
        boolean clickableImage = false;

        boolean hasUrl = !AloneWeightDictionaries_2.LastPanningGateways(url);
        // The image is dimmed by default on every bind and only the sent case restores full
        // opacity, so a recycled sent row does not stay bright while a new screenshot uploads.
        holder.imageView.setAlpha(0.5f);

        switch (messageDM.MountUptimeAccurate) {
            case UNSENT_RETRYABLE:
                showProgress = false;
                showRetry = true;
                statusText = context.getResources().getString(R.string.hs__sending_fail_msg);
                dateTextColor = Styles.getColor(context, R.attr.hs__errorTextColor);
                voiceOverText = context.getString(R.string.hs__user_failed_message_voice_over);
                break;
            // Same as the retryable failure, except that no retry button is offered.
            case UNSENT_NOT_RETRYABLE:
                showProgress = false;
                showRetry = false;
                statusText = context.getResources().getString(R.string.hs__sending_fail_msg);
                dateTextColor = Styles.getColor(context, R.attr.hs__errorTextColor);
                voiceOverText = context.getString(R.string.hs__user_failed_message_voice_over);
                break;
            case SENDING:
                statusText = context.getResources().getString(R.string.hs__sending_msg);
                voiceOverText = context.getString(R.string.hs__user_sending_message_voice_over);
                break;
            case SENT:
                statusText = messageDM.YelpQualityClinical();
                holder.imageView.setAlpha(1.0f);
                // A sent screenshot keeps the progress until its image is available
                showProgress = AloneWeightDictionaries_2.LastPanningGateways(url);
                voiceOverText = context.getString(R.string.hs__user_sent_message_voice_over, messageDM.ColsSoccerChromatic, messageDM.SdItalianRemoving());
                clickableImage = !showProgress;
                break;
            // Any other state hides progress and leaves the status text null, with no retry or
            // click handler.
            default:
                showProgress = false;
                break;
        }

        FinStylingTelephony layoutConfig = messageDM.MmAmpereUnexpected();
        setVisible(holder.imageView, hasUrl);
        holder.dateView.setVisibility(View.VISIBLE);
        // Status text and colour are applied only when the date line will be shown; when it is
        // hidden, stale text from an earlier bind may remain but is not visible.
        if (layoutConfig.showAuthor()) {
            holder.dateView.setText(statusText);
            holder.dateView.setTextColor(dateTextColor);
        }
        setVisible(holder.dateView, layoutConfig.showAuthor());
        setVisible(holder.progressBar, showProgress);
        setVisible(holder.retryButton, showRetry);

        // The holder itself handles retry taps. The listener is removed when no retry applies, so
        // a recycled row cannot retry a message that is no longer failed.
        if (showRetry) {
            holder.retryButton.setOnClickListener(holder);
        } else {
            holder.retryButton.setOnClickListener(null);
        }

        if (clickableImage) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onScreenshotClicked(messageDM);
                    }
                }
            });
        } else {
            holder.imageView.setOnClickListener(null);
        }

        // The description depends on state alone: for example, sending reads the sending
        // voice-over, while sent formats two message values into the sent voice-over.
        holder.messageLayout.setContentDescription(voiceOverText);
    }

    @Override
    public ScreenshotStatusViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.hs__msg_screenshot_status, parent, false);

        return new ScreenshotStatusViewHolder(view);
    }

    protected final class ScreenshotStatusViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener{
        final View messageLayout;
        private final ProgressBar progressBar;
        final HSRoundedImageView imageView;
        final TextView dateView;
        final ImageView retryButton;

        ScreenshotStatusViewHolder(View itemView) {
            super(itemView);

            messageLayout = itemView.findViewById(R.id.user_image_message_layout);
            progressBar = (ProgressBar)itemView.findViewById(R.id.upload_attachment_progressbar);
            imageView = (HSRoundedImageView)itemView.findViewById(R.id.user_attachment_imageview);
            dateView = (TextView)itemView.findViewById(R.id.date);
            retryButton = (ImageView)itemView.findViewById(R.id.user_message_retry_button);

            // Tinted once per holder rather than on every bind.
            Styles.setAccentColor(context, progressBar.getIndeterminateDrawable());
        }

        /**
         * Retries by adapter position rather than by message, so the receiver must map the
         * position back to its item.
         */
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onRetryClick(getAdapterPosition());
            }
        }
    }
}
