/*
 * Gets and sets the anonymous user's push token for the account code.
 */
package com.helpshift.account.dao;

/**
 * Keeps the push token of the anonymous user.
 */
public interface StoreCarrierContinued {

    String SdItalianRemoving();

    void LastPanningGateways(String token);
}
