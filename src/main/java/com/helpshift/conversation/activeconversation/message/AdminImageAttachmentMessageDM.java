package com.helpshift.conversation.activeconversation.message;

/**
 * An image the agent sent: its URL, thumbnail and size; the thumbnail is fetched when the
 * message is shown.
 */
public class AdminImageAttachmentMessageDM extends ColsSoccerChromatic_2 {

    public final String url;
    public final String thumbnailUrl;
    public final String contentType;
    public final int size;
    public String thumbnailPath;
    public String imagePath;

    public AdminImageAttachmentMessageDM(String id, String body, String createdAtText, long createdAt, String author,
                                         String url, String thumbnailUrl, String contentType, int size) {
        super(id, body, createdAtText, createdAt, author, MessageType.ADMIN_IMAGE_ATTACHMENT);
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.contentType = contentType;
        this.size = size;
    }

    /**
     * Starts fetching the thumbnail when it isn't here yet.
     */
    public void NonceStylusDistinguished(com.helpshift.common.platform.AboveRepeatVersions platform) {
        if (thumbnailPath != null || thumbnailUrl == null) {
            return;
        }
        platform.PsGallonHorizontal().SdItalianRemoving(thumbnailUrl, false, com.helpshift.common.platform.StorageDirType.INTERNAL_ONLY,
                new com.helpshift.common.domain.SeedEquallyReversing.SdItalianRemoving(platform), new com.helpshift.downloader.SdItalianRemoving() {
                    @Override
                    public void SdItalianRemoving(String id, String path) {
                        thumbnailPath = path;
                        platform.DimPeriodsRetransmit().AliveZoomingInteract(AdminImageAttachmentMessageDM.this);
                        notifyChanged();
                    }

                    @Override
                    public void onFailure(String id) {
                    }

                    @Override
                    public void LastPanningGateways(String id, int progress) {
                    }
                });
    }
}
