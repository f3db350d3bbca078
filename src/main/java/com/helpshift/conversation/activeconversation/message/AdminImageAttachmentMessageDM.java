/*
 * Tracks an agent's image through two downloads, first the thumbnail and then the full image,
 * moving downloadState through the DownloadState steps and calling notifyChanged so the row
 * redraws. Both downloads go through the platform's PsGallonHorizontal downloader. On success the
 * local path is stored and the message is passed to
 * platform.DimPeriodsRetransmit().AliveZoomingInteract. updateState rebuilds the state from the
 * two paths alone; MessageJson relies on this when loading, because only the paths are written to
 * JSON and the in-progress states are not.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.Locale;

/**
 * An image the agent sent: its URL, thumbnail and size; the thumbnail is fetched when the
 * message is shown, the full image when the user asks for it.
 */
public class AdminImageAttachmentMessageDM extends ColsSoccerChromatic_2 {

    /** How far the image has come to the device. */
    public enum DownloadState {
        DOWNLOAD_NOT_STARTED,
        THUMBNAIL_DOWNLOADING,
        THUMBNAIL_DOWNLOADED,
        IMAGE_DOWNLOADING,
        IMAGE_DOWNLOADED
    }

    public final String url;
    public final String thumbnailUrl;
    public final String contentType;
    public final int size;
    public String thumbnailPath;
    public String imagePath;
    /**
     * Every message starts as not started; a loaded one is corrected by updateState.
     */
    public DownloadState downloadState = DownloadState.DOWNLOAD_NOT_STARTED;
    /**
     * Percent last reported by the full-image download; reset to 0 at each start and not written
     * to JSON.
     */
    private int downloadProgress;

    public AdminImageAttachmentMessageDM(String id, String body, String createdAtText, long createdAt, String author,
                                         String url, String thumbnailUrl, String contentType, int size) {
        super(id, body, createdAtText, createdAt, author, MessageType.ADMIN_IMAGE_ATTACHMENT);
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.contentType = contentType;
        this.size = size;
    }

    /** The state the stored paths tell: the image, else the thumbnail, else nothing yet. */
    public void updateState() {
        // imagePath wins over thumbnailPath, so having both gives IMAGE_DOWNLOADED, having only a
        // thumbnail gives THUMBNAIL_DOWNLOADED, and having neither gives DOWNLOAD_NOT_STARTED; any
        // downloading state is dropped.
        downloadState = imagePath != null ? DownloadState.IMAGE_DOWNLOADED
                : thumbnailPath != null ? DownloadState.THUMBNAIL_DOWNLOADED : DownloadState.DOWNLOAD_NOT_STARTED;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    /** The size as shown under the image, e.g. "512 B", "2.5 KB", "1.2 MB". */
    public String getFileSizeText() {
        // Units step by 1024 and Locale.US keeps the decimal point: 1023 gives "1023 B", 1536
        // gives "1.5 KB", 1048576 gives "1.0 MB", and 0 gives "0 B".
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024f);
        }
        return String.format(Locale.US, "%.1f MB", size / (1024f * 1024f));
    }

    public String getDownloadPercentText() {
        return downloadProgress + "%";
    }

    /** What is shown under the image while it downloads: the part done of the whole. */
    public String getDownloadProgressText() {
        // For example, progress 40 on a 2560-byte image gives "40% of 2.5 KB".
        return getDownloadPercentText() + " of " + getFileSizeText();
    }

    /**
     * Starts fetching the thumbnail when it isn't here yet.
     */
    public void NonceStylusDistinguished(com.helpshift.common.platform.AboveRepeatVersions platform) {
        // Nothing happens when the thumbnail is already stored or there is no URL to fetch it
        // from.
        if (thumbnailPath != null || thumbnailUrl == null) {
            return;
        }
        // Moves to THUMBNAIL_DOWNLOADING only from the start state, so an image download that is
        // already running keeps its state and its row.
        if (downloadState == DownloadState.DOWNLOAD_NOT_STARTED) {
            setState(DownloadState.THUMBNAIL_DOWNLOADING);
        }
        // Thumbnails are stored only in internal storage, while the full image below may go to
        // external storage.
        platform.PsGallonHorizontal().SdItalianRemoving(thumbnailUrl, false, com.helpshift.common.platform.StorageDirType.INTERNAL_ONLY,
                new com.helpshift.common.domain.SeedEquallyReversing.SdItalianRemoving(platform), new com.helpshift.downloader.SdItalianRemoving() {
                    @Override
                    public void SdItalianRemoving(String id, String path) {
                        thumbnailPath = path;
                        // Advances the state only if nothing else changed it during the fetch, so
                        // a full-image download started in the meantime is not overwritten; the
                        // path is stored in either case.
                        if (downloadState == DownloadState.THUMBNAIL_DOWNLOADING) {
                            downloadState = DownloadState.THUMBNAIL_DOWNLOADED;
                        }
                        platform.DimPeriodsRetransmit().AliveZoomingInteract(AdminImageAttachmentMessageDM.this);
                        notifyChanged();
                    }

                    @Override
                    public void onFailure(String id) {
                        // A failure rolls back only the thumbnail's own downloading state, which
                        // leaves the message ready for another attempt.
                        if (downloadState == DownloadState.THUMBNAIL_DOWNLOADING) {
                            setState(DownloadState.DOWNLOAD_NOT_STARTED);
                        }
                    }

                    // Thumbnail progress isn't shown, so it is ignored.
                    @Override
                    public void LastPanningGateways(String id, int progress) {
                    }
                });
    }

    /**
     * Fetches the full image (when it isn't here yet and isn't already coming), reporting the
     * progress on the row.
     */
    public void downloadImage(com.helpshift.common.platform.AboveRepeatVersions platform) {
        // Guards against a second request for an image that is already stored or already coming,
        // and against a missing URL.
        if (imagePath != null || downloadState == DownloadState.IMAGE_DOWNLOADING || url == null) {
            return;
        }
        // Progress is reset before the state change, so the first redraw shows 0% and not the
        // previous attempt's figure.
        downloadProgress = 0;
        setState(DownloadState.IMAGE_DOWNLOADING);
        platform.PsGallonHorizontal().SdItalianRemoving(url, false, com.helpshift.common.platform.StorageDirType.EXTERNAL_OR_INTERNAL,
                new com.helpshift.common.domain.SeedEquallyReversing.SdItalianRemoving(platform), new com.helpshift.downloader.SdItalianRemoving() {
                    @Override
                    public void SdItalianRemoving(String id, String path) {
                        imagePath = path;
                        // Set directly, not through setState, so there is only one notification
                        // after the path is stored.
                        downloadState = DownloadState.IMAGE_DOWNLOADED;
                        platform.DimPeriodsRetransmit().AliveZoomingInteract(AdminImageAttachmentMessageDM.this);
                        notifyChanged();
                    }

                    @Override
                    public void onFailure(String id) {
                        // On failure the state falls back to whatever the paths show, for example
                        // THUMBNAIL_DOWNLOADED when the thumbnail is already stored.
                        updateState();
                        notifyChanged();
                    }

                    @Override
                    public void LastPanningGateways(String id, int progress) {
                        // Each progress report redraws the row, so the text under the image
                        // follows the download.
                        downloadProgress = progress;
                        notifyChanged();
                    }
                });
    }

    /**
     * Assigns the state and notifies in one step; the success callbacks assign directly because
     * they notify later themselves.
     */
    private void setState(DownloadState state) {
        downloadState = state;
        notifyChanged();
    }
}
