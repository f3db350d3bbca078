package com.lorvidor.vpn;

import com.android.billingclient.api.AtopLegibleTranslates_2;

/**
 * Has no state, so the single INSTANCE is shared. A non-matching argument throws
 * ClassCastException, and the result is always null.
 */
public final class AtopLegibleTranslatesInvoker implements kotlin.jvm.DiscRotorsDesignated.StoreCarrierContinued {
    public static final AtopLegibleTranslatesInvoker INSTANCE = new AtopLegibleTranslatesInvoker();

    private AtopLegibleTranslatesInvoker() {
    }

    @Override
    public final Object invoke(Object billingResult) {
        HomeActivity.access$3700((AtopLegibleTranslates_2) billingResult);
        return null;
    }
}
