/*
 * Sending for a user-side message. The send merges the user's fields with the subclass's
 * requestData(), posts them to one of two conversation paths, and tracks progress in state. On
 * success readSent copies the server's id and time, the state becomes SENT, and the message is
 * stored. On failure it is stored as unsent and the exception goes back to the caller.
 * BayerPolicyCoordinator reports pending while there is no server id and no send in flight.
 */
package com.helpshift.conversation.activeconversation.message;

import com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.network.YelpQualityClinical;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * A message from the user's side that is sent to the conversation on the server. Until it is
 * sent it stays pending and is sent again with the other pending messages.
 */
public abstract class PsGallonHorizontal_2 extends CidEnergyQuaternion {

    /**
     * Null until the first send. Every change notifies listeners except SENT, which is assigned
     * directly and followed by its own notifyChanged.
     */
    UserMessageState state;

    PsGallonHorizontal_2(String name, String text, long createdAt, String author, MessageType type) {
        super(name, text, createdAt, author, false, type);
    }

    public UserMessageState DiscRotorsDesignated() {
        return state;
    }

    /** Whether the message still waits to be sent. */
    public boolean BayerPolicyCoordinator() {
        // A null or UNSENT_* state with no server id counts as pending, so a failed message is
        // picked up again. A message that is mid-send is skipped.
        return AtopLegibleTranslates == null && state != UserMessageState.SENDING;
    }

    @Override
    public boolean SeedEquallyReversing() {
        return true;
    }

    /**
     * Notifies only on a real change, so setting the same state twice causes no redundant update.
     */
    void setState(UserMessageState state) {
        if (this.state != state) {
            this.state = state;
            notifyChanged();
        }
    }

    /** What the message adds to the request: its body and type, at least. */
    abstract Map<String, String> requestData();

    /**
     * Sends the message to the conversation, then keeps what the server answered: its id and time.
     */
    public void DiscRotorsDesignated(com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user,
                                     com.helpshift.conversation.AloneWeightDictionaries.ListsBiggerIntersects_2 conversation) {
        Map<String, String> data = TitleMeasureKilohertz.LanviNix(user);
        // The subclass's keys are added last and override any same-named keys from the user map.
        data.putAll(requestData());
        String path = conversation.LastPanningGateways() ? getPreissuesPath(conversation) : getIssuesPath(conversation);
        // Set before the request so the message no longer counts as pending while its own send is
        // running.
        setState(UserMessageState.SENDING);
        try {
            YelpQualityClinical response = buildRequest(path).SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(data));
            readSent(response.LastPanningGateways);
            // Set without setState so that the id, the time and SENT are all in place and stored
            // before the one notification below.
            state = UserMessageState.SENT;
            platformInfo.DimPeriodsRetransmit().AliveZoomingInteract(this);
            notifyChanged();
        } catch (RootAPIException e) {
            // Only NON_RETRIABLE gives the not-retryable state; every other API failure may be
            // tried again. Either way the state is stored before the rethrow.
            setState(e.exceptionType == NetworkException.NON_RETRIABLE
                    ? UserMessageState.UNSENT_NOT_RETRYABLE : UserMessageState.UNSENT_RETRYABLE);
            platformInfo.DimPeriodsRetransmit().AliveZoomingInteract(this);
            throw e;
        }
    }

    /**
     * Takes the server's id and creation time from the answer to the send.
     */
    void readSent(String body) {
        // With no body, the id and time stay unchanged; the caller still marks the message SENT.
        if (body == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(body);
            // Falls back to the current id, so an answer without "id" keeps whatever the message
            // already had.
            AtopLegibleTranslates = json.optString("id", AtopLegibleTranslates);
            String createdAt = json.optString("created_at", null);
            if (createdAt != null) {
                CidEnergyQuaternion(createdAt);
                // Both the server's time text and the value derived from it are stored, so the two
                // forms always describe the same moment.
                AboveRepeatVersions(com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(createdAt));
            }
        } catch (JSONException e) {
            // This is thrown inside the send's try block, so a malformed answer goes down the
            // failure path: unsent state, stored, rethrown.
            throw RootAPIException.wrap(e);
        }
    }
}
