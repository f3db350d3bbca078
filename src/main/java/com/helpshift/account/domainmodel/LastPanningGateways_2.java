/*
 * Sends one user's profile to the server and then triggers the conversation side. Request
 * parameters come from TitleMeasureKilohertz.LanviNix for the user, plus the name when it is set.
 * They are posted to "/profiles/" through the chain of request objects. Afterwards
 * FrameIntegerResponses is called on the conversations object, if one was given.
 */
package com.helpshift.account.domainmodel;

import com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2;
import com.helpshift.common.domain.SeedEquallyReversing.BayerPolicyCoordinator;
import com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion;
import com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz;
import com.helpshift.common.platform.AboveRepeatVersions;

import java.util.Map;

/**
 * Syncs a user with the server: the server gets the user's profile, and the user's
 * conversations come back to the device.
 */
public class LastPanningGateways_2 {

    private final AboveRepeatVersions platform;
    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final ColsSoccerChromatic_2 user;
    private final com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations;

    public LastPanningGateways_2(AboveRepeatVersions platform, com.helpshift.common.domain.LanviNix_2 domain, ColsSoccerChromatic_2 user,
                                 com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations) {
        this.platform = platform;
        this.domain = domain;
        this.user = user;
        this.conversations = conversations;
    }

    public void SdItalianRemoving() {
        Map<String, String> params = TitleMeasureKilohertz.LanviNix(user);
        // The name key is added only when the name is non-null, so a missing name never appears as
        // a null value in the parameters.
        if (user.SwipeSigningRestores() != null) {
            params.put("name", user.SwipeSigningRestores());
        }
        // A new request chain is built on every call. An exception from the post propagates before
        // the conversations call, so conversations are touched only after the profile request
        // returns.
        new AtopLegibleTranslates_2(new BayerPolicyCoordinator(new com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2(
                new CidEnergyQuaternion("/profiles/", domain, platform))))
                .SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(params));
        // The constructor accepts null for conversations, in which case only the profile is sent.
        if (conversations != null) {
            conversations.FrameIntegerResponses();
        }
    }
}
