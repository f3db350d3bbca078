/*
 * Passes each request through and maps two conversation statuses to thrown RootAPIExceptions.
 * Every other status comes back as the response.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.network.AtopLegibleTranslates_2;
import com.helpshift.common.platform.network.YelpQualityClinical;

/**
 * For calls about a conversation: 410 means the conversation is archived, 412 that the user may
 * not write in it.
 */
public class WhileEpilogRecovered implements SeedEquallyReversing {

    private final SeedEquallyReversing network;

    public WhileEpilogRecovered(SeedEquallyReversing network) {
        this.network = network;
    }

    @Override
    public YelpQualityClinical SdItalianRemoving(AtopLegibleTranslates_2 request) {
        YelpQualityClinical response = network.SdItalianRemoving(request);
        // Stays null for any status but 410 and 412, which lets one throw site serve both cases.
        NetworkException e = null;
        if (response.SdItalianRemoving == SoundMaskingCompared.CONVERSATION_ARCHIVED) {
            e = NetworkException.CONVERSATION_ARCHIVED;
        } else if (response.SdItalianRemoving == SoundMaskingCompared.PRE_CONDITION_FAILED) {
            e = NetworkException.USER_PRE_CONDITION_FAILED;
        }
        if (e != null) {
            // Example: a 412 response throws an exception whose getServerStatusCode returns 412
            // and whose message is USER_PRE_CONDITION_FAILED.
            e.serverStatusCode = response.SdItalianRemoving;
            throw RootAPIException.wrap(null, e);
        }
        return response;
    }
}
