/*
 * Single instance holding the install info the host hands over. YelpQualityClinical replaces it,
 * and getInstallBean returns null until the first call.
 */
package com.telsavio.telsavio.SeedEquallyReversing;

/**
 * Holds the install info the host hands over.
 */
public class LastPanningGateways_2 {
    private static final LastPanningGateways_2 INSTANCE = new LastPanningGateways_2();
    private SdItalianRemoving installBean;

    public static LastPanningGateways_2 ListsBiggerIntersects() {
        return INSTANCE;
    }

    public void YelpQualityClinical(SdItalianRemoving installBean) {
        this.installBean = installBean;
    }

    public SdItalianRemoving getInstallBean() {
        return installBean;
    }
}
