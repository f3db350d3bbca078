// Stand-in for Facebook Audience Network's AdSettings (com.facebook.android:audience-network-sdk, not served):
// the integration error mode the SDK's initializer sets.
package com.facebook.ads;

public final class AdSettings {
    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE,
        INTEGRATION_ERROR_CALLBACK_MODE
    }

    private static IntegrationErrorMode integrationErrorMode = IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE;

    private AdSettings() {
    }

    /**
     * Stores the mode only; the real SDK acts on it.
     */
    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        integrationErrorMode = mode;
    }
}
