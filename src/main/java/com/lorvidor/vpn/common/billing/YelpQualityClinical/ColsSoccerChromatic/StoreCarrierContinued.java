/*
 * A single-method callback with no arguments and no result, implemented by PurchaseServerListener.
 */
package com.lorvidor.vpn.common.billing.YelpQualityClinical.ColsSoccerChromatic;

/**
 * Told when a purchase is being sent to the server for verification.
 */
public interface StoreCarrierContinued {
    void LastPanningGateways();
}
