package com.helpshift.migration;

/**
 * Looks up what older SDK versions stored for a user.
 */
public interface SdItalianRemoving {

    /** The server id of the profile kept for the identifier, or null. */
    String LastPanningGateways(String identifier);
}
