/*
 * Answers two support questions by asking the platform. The connectivity check is passed straight
 * through, and a description's length is compared with the platform's minimum.
 */
package com.helpshift.common.domain;

import com.helpshift.common.platform.AboveRepeatVersions;

/**
 * The support side of the domain that is not about conversations: whether the device is online
 * and the minimum length of a new issue's description.
 */
public class SdItalianRemoving {

    private final LanviNix_2 domain;
    private final AboveRepeatVersions platform;

    public SdItalianRemoving(LanviNix_2 domain, AboveRepeatVersions platform) {
        this.domain = domain;
        this.platform = platform;
    }

    public boolean LastPanningGateways() {
        return platform.SwipeSigningRestores();
    }

    /** Whether a description is long enough for a new issue. */
    public boolean ColsSoccerChromatic(String description) {
        // Null always fails, and surrounding whitespace isn't counted. With a minimum of 5, "  hi
        // " trims to 2 characters and fails.
        return description != null && description.trim().length() >= platform.StoreCarrierContinued();
    }
}
