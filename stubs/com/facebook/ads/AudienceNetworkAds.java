// Stand-in for Facebook Audience Network's AudienceNetworkAds (not served): initialisation with a listener,
// which it tells the result, and the initialised state.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private final Context context;
        private InitListener listener;

        InitSettingsBuilder(Context context) {
            this.context = context;
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            final boolean success = context != null;
            initialized = success;
            if (listener != null) {
                listener.onInitialized(new InitResult() {
                    @Override
                    public boolean isSuccess() {
                        return success;
                    }

                    @Override
                    public String getMessage() {
                        return success ? "initialized" : "no context";
                    }
                });
            }
        }
    }

    private AudienceNetworkAds() {
    }

    /**
     * Ignores its context and returns the flag the last initialize() set, not the SDK's own
     * initialised state.
     */
    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }
}
