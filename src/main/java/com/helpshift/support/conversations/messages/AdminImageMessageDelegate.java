/*
 * Renders an admin image attachment whose look depends on the message's downloadState. bind maps
 * each state to a set of flags (progress overlay, progress bar, download button, dimming,
 * clickability), a size label, an image path and a spoken description, then applies them all to
 * the views in AdminImageViewHolder. When enabled, taps on the download button or the image go to
 * the renderer's listener through onAttachmentClicked with the bound message. createViewHolder
 * inflates hs__msg_attachment_image, and the holder tints its download icon and progress bar once
 * per inflated view.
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
import com.helpshift.conversation.activeconversation.message.AdminImageAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.FinStylingTelephony;
import com.helpshift.support.util.SupportDrawableUtils;
import com.helpshift.support.views.HSRoundedImageView;
import com.helpshift.util.ThemeUtil;

class AdminImageMessageDelegate extends BaseMessageRenderer<AdminImageMessageDelegate.AdminImageViewHolder, AdminImageAttachmentMessageDM> {
    AdminImageMessageDelegate(Context context) {
        super(context);
    }

    @Override
    public void bind(AdminImageViewHolder viewHolder, final AdminImageAttachmentMessageDM message) {
        // The label starts as the file size; only IMAGE_DOWNLOADING swaps it for the progress
        // text.
        String fileSizeText = message.getFileSizeText();
        // actionLabelText holds the path handed to loadImage; it stays null for
        // DOWNLOAD_NOT_STARTED, THUMBNAIL_DOWNLOADING and the default case.
        String actionLabelText = null;
        boolean showDownloadProgressBar = false;
        boolean showDownloadButton = false;
        boolean showProgressBar = false;
        boolean dimImage = false;
        boolean clickImage = false;
        // Stays empty only in the default case; every named state sets a voice-over string.
        String contentDescription = "";

        // Example: for THUMBNAIL_DOWNLOADED the thumbnail shows at 0.25 alpha under the progress
        // container with the download button, and tapping the button or the image calls
        // onAttachmentClicked.
        switch (message.downloadState) {
            case DOWNLOAD_NOT_STARTED:
                showProgressBar = true;
                showDownloadButton = true;
                dimImage = true;
                clickImage = true;
                contentDescription = context.getString(R.string.hs__image_not_downloaded_voice_over,
                        message.getFileSizeText());
                break;

            case THUMBNAIL_DOWNLOADING:
                showProgressBar = true;
                showDownloadButton = true;
                dimImage = true;
                clickImage = true;
                contentDescription = context.getString(R.string.hs__image_not_downloaded_voice_over,
                        message.getFileSizeText());
                break;

            case THUMBNAIL_DOWNLOADED:
                actionLabelText = message.getThumbnailPath();
                showProgressBar = true;
                showDownloadButton = true;
                dimImage = true;
                clickImage = true;
                contentDescription = context.getString(R.string.hs__image_not_downloaded_voice_over,
                        message.getFileSizeText());
                break;

            // While the full image downloads, the thumbnail stays visible and the progress bar
            // shows, but the download button is hidden and clickImage stays false, so the row
            // ignores taps.
            case IMAGE_DOWNLOADING:
                actionLabelText = message.getThumbnailPath();
                fileSizeText = message.getDownloadProgressText();
                showProgressBar = true;
                showDownloadProgressBar = true;
                dimImage = true;
                contentDescription = context.getString(R.string.hs__image_downloading_voice_over,
                        message.getDownloadPercentText(), message.getFileSizeText());
                break;

            // The only state with full alpha and no overlay; the image itself is the sole click
            // target.
            case IMAGE_DOWNLOADED:
                actionLabelText = message.getImagePath();
                clickImage = true;
                contentDescription = context.getString(R.string.hs__image_downloaded_voice_over);
                break;

            // Any other state shows the progress bar and keeps the image clickable, but passes a
            // null path to loadImage and leaves the spoken description empty.
            default:
                showProgressBar = true;
                showDownloadProgressBar = true;
                dimImage = true;
                clickImage = true;
                break;
        }

        setVisible(viewHolder.downloadProgressContainer, showProgressBar);
        setVisible(viewHolder.downloadProgressBar, showDownloadProgressBar);
        setVisible(viewHolder.downloadButton, showDownloadButton);

        // Alpha is set in both branches because a recycled holder may still carry the dimmed value
        // from an earlier message.
        if (dimImage) {
            viewHolder.imageView.setAlpha(0.25f);
        } else {
            viewHolder.imageView.setAlpha(1f);
        }

        // The size label is visible in every state; its text is set from fileSizeText further
        // down.
        setVisible(viewHolder.fileSizeText, true);

        viewHolder.imageView.loadImage(actionLabelText);

        FinStylingTelephony style = message.MmAmpereUnexpected();
        if (style.showAuthor()) {
            viewHolder.dateText.setText(message.YelpQualityClinical());
        }
        setVisible(viewHolder.dateText, style.showAuthor());
        viewHolder.fileSizeText.setText(fileSizeText);

        // One listener serves both targets. It reads the renderer's listener field at click time,
        // so a listener set after bind is still used, and a null one makes the tap do nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdminImageMessageDelegate.this.listener != null) {
                    AdminImageMessageDelegate.this.listener.onAttachmentClicked(message);
                }
            }
        };

        // Handlers are cleared when a target is disabled so a recycled holder keeps no click bound
        // to an earlier message.
        if (showDownloadButton) {
            viewHolder.downloadButton.setOnClickListener(listener);
        } else {
            viewHolder.downloadButton.setOnClickListener(null);
        }

        if (clickImage) {
            viewHolder.imageView.setOnClickListener(listener);
        } else {
            viewHolder.imageView.setOnClickListener(null);
        }

        viewHolder.imageView.setContentDescription(contentDescription);
        viewHolder.imageMessageLayout.setContentDescription(buildContentDescription(message));
    }

    @Override
    public AdminImageViewHolder createViewHolder(ViewGroup parent) {
        View childView = LayoutInflater.from(context).
                inflate(R.layout.hs__msg_attachment_image, parent, false);
        return new AdminImageViewHolder(childView);
    }

    protected final class AdminImageViewHolder extends RecyclerView.ViewHolder {
        final View imageMessageLayout;
        final HSRoundedImageView imageView;
        final View downloadButton;

        final View downloadProgressContainer;
        final ProgressBar downloadProgressBar;
        final TextView fileSizeText;
        final TextView dateText;

        AdminImageViewHolder(View childView) {
            super(childView);
            imageMessageLayout = childView.findViewById(R.id.admin_image_message_layout);
            imageView = (HSRoundedImageView) childView.findViewById(R.id.admin_attachment_imageview);
            downloadButton = childView.findViewById(R.id.download_button);
            downloadProgressContainer = childView.findViewById(R.id.download_progressbar_container);
            downloadProgressBar = (ProgressBar) childView.findViewById(R.id.download_attachment_progressbar);
            fileSizeText = (TextView) childView.findViewById(R.id.attachment_file_size);
            dateText = (TextView) childView.findViewById(R.id.date);
            // The download icon and progress drawable are tinted here, once per inflated view,
            // rather than on every bind.
            ImageView downloadForegroundView = (ImageView) childView.findViewById(R.id.hs_download_foreground_view);

            ThemeUtil.tintDrawable(context, downloadForegroundView.getDrawable(),
                    R.attr.hs__chatBubbleMediaBackgroundColor);
            SupportDrawableUtils.setIndeterminateTint(context, downloadProgressBar.getIndeterminateDrawable());
        }
    }
}
