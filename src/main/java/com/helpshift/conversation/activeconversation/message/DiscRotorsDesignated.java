/*
 * Holds one user screenshot from picking to upload. SumBannerSelected reads the local file, sends
 * it base64-encoded together with the user's fields, and on success stores the server's id and
 * URL, sets SENT, passes the message to DimPeriodsRetransmit().AliveZoomingInteract and notifies.
 * MountUptimeAccurate carries the send state: AvWidthsJapanese(state) notifies only on a real
 * change, while PaperUndoingInsertion corrects the state after loading without notifying.
 * StoreCarrierContinued copies the server URL, thumbnail and size from a newer copy of the same
 * message.
 */
package com.helpshift.conversation.activeconversation.message;

import com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.network.YelpQualityClinical;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

/**
 * A screenshot the user sends: SkipDisposeDeclaration is the local file, AvWidthsJapanese its
 * content type, LastPanningGateways the file's URL on the server once uploaded. It may answer a
 * screenshot request (the id it refers to).
 */
public class DiscRotorsDesignated extends CidEnergyQuaternion {

    public String AvWidthsJapanese;
    public String SkipDisposeDeclaration;
    public String LastPanningGateways;
    /**
     * File name as given at construction; the upload sends the local file's own name instead.
     */
    public String ColsSoccerChromatic;
    public String PsGallonHorizontal;
    /**
     * Size in bytes, replaced by the local file's length after an upload.
     */
    public int NonceStylusDistinguished;
    public boolean SdItalianRemoving;
    /**
     * Null until a state is set; MessageJson sets it when loading.
     */
    public UserMessageState MountUptimeAccurate;
    /**
     * Id of the request this screenshot answers; it is sent as refers only when set.
     */
    private String refersTo;
    private boolean expired;

    public DiscRotorsDesignated(String body, String createdAtText, long createdAt, String author, String contentType,
                                String url, String fileName, String thumbnailUrl, int size, boolean secure) {
        super(body, createdAtText, createdAt, author, false, MessageType.SCREENSHOT);
        this.AvWidthsJapanese = contentType;
        this.LastPanningGateways = url;
        this.ColsSoccerChromatic = fileName;
        this.PsGallonHorizontal = thumbnailUrl;
        this.NonceStylusDistinguished = size;
        this.SdItalianRemoving = secure;
    }

    public void DcMergingPreviously(String refersTo) {
        this.refersTo = refersTo;
    }

    public String IronPhraseNautical() {
        return refersTo;
    }

    public void FinStylingTelephony(boolean expired) {
        this.expired = expired;
    }

    public boolean ListsBiggerIntersects() {
        return expired;
    }

    /** The local file, or null. */
    public String AliveZoomingInteract() {
        return SkipDisposeDeclaration;
    }

    public void AvWidthsJapanese(UserMessageState state) {
        // Notifying only on a real change means that setting the same state twice doesn't redraw
        // the row.
        if (MountUptimeAccurate != state) {
            MountUptimeAccurate = state;
            notifyChanged();
        }
    }

    @Override
    public boolean SeedEquallyReversing() {
        return true;
    }

    @Override
    public void StoreCarrierContinued(CidEnergyQuaternion in) {
        // The superclass merge runs first; then the server-side URL, thumbnail and size are taken
        // from the incoming copy. The local file path and the send state are kept.
        super.StoreCarrierContinued(in);
        if (in instanceof DiscRotorsDesignated) {
            DiscRotorsDesignated attachment = (DiscRotorsDesignated) in;
            LastPanningGateways = attachment.LastPanningGateways;
            PsGallonHorizontal = attachment.PsGallonHorizontal;
            NonceStylusDistinguished = attachment.NonceStylusDistinguished;
        }
    }

    /**
     * Fixes the state of a stored screenshot: one with a server id is sent; one whose local file
     * is gone can't be sent again.
     */
    public void PaperUndoingInsertion(com.helpshift.common.platform.AboveRepeatVersions platform) {
        // A server id settles the matter: the screenshot counts as sent whatever state was stored.
        if (AtopLegibleTranslates != null) {
            MountUptimeAccurate = UserMessageState.SENT;
        } else if (MountUptimeAccurate != UserMessageState.SENDING) {
            MountUptimeAccurate = SkipDisposeDeclaration != null && new File(SkipDisposeDeclaration).exists()
                    ? UserMessageState.UNSENT_RETRYABLE : UserMessageState.UNSENT_NOT_RETRYABLE;
        }
    }

    /**
     * Uploads the screenshot to the conversation. The file goes as base64 with its name and type.
     */
    public void SumBannerSelected(com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user,
                                  com.helpshift.conversation.AloneWeightDictionaries.ListsBiggerIntersects_2 conversation,
                                  boolean fromPrivatePicker) {
        // The request starts from the user's fields given by TitleMeasureKilohertz.LanviNix, then
        // adds the type and content type.
        Map<String, String> data = TitleMeasureKilohertz.LanviNix(user);
        data.put("type", ListsBiggerIntersects.getValue());
        // A screenshot with no content type is sent as image/png.
        data.put("content_type", AvWidthsJapanese == null ? "image/png" : AvWidthsJapanese);
        if (refersTo != null) {
            data.put("refers", refersTo);
        }
        // SENDING is shown before the file is read, so the row changes even if reading then fails.
        AvWidthsJapanese(UserMessageState.SENDING);
        try {
            File file = new File(SkipDisposeDeclaration);
            data.put("filename", file.getName());
            // The whole file is read into memory and encoded; base64 turns every 3 bytes into 4
            // characters, so a 300 KB file goes out as about 400 KB of text.
            data.put("screenshot", java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())));
            // conversation.LastPanningGateways() picks the endpoint: the preissues path when it is
            // true, the issues path otherwise.
            String path = conversation.LastPanningGateways() ? getPreissuesPath(conversation) : getIssuesPath(conversation);
            YelpQualityClinical response = buildRequest(path).SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(data));
            JSONObject json = new JSONObject(response.LastPanningGateways);
            // A key missing from the response gives null through optString's default.
            AtopLegibleTranslates = json.optString("id", null);
            LastPanningGateways = json.optString("url", null);
            // Size becomes the local file's length in bytes, cast to int.
            NonceStylusDistinguished = (int) file.length();
            MountUptimeAccurate = UserMessageState.SENT;
            platformInfo.DimPeriodsRetransmit().AliveZoomingInteract(this);
            notifyChanged();
        } catch (IOException | JSONException e) {
            AvWidthsJapanese(UserMessageState.UNSENT_NOT_RETRYABLE);
            throw RootAPIException.wrap(e);
        } catch (RootAPIException e) {
            // Network errors leave the screenshot retryable unless their type is NON_RETRIABLE;
            // the exception is rethrown as it is.
            AvWidthsJapanese(e.exceptionType == NetworkException.NON_RETRIABLE
                    ? UserMessageState.UNSENT_NOT_RETRYABLE : UserMessageState.UNSENT_RETRYABLE);
            throw e;
        }
    }
}
