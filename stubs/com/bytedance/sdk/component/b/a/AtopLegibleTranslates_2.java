// Stand-in for the Pangle SDK's bundled HTTP client (not served), built in adsdk's VideoConfig with three
// timeouts: its builder takes the connect, read and write timeouts and builds the client that holds them.
package com.bytedance.sdk.component.b.a;

import java.util.concurrent.TimeUnit;

public class AtopLegibleTranslates_2 {
    private final long connectTimeoutMillis;
    private final long readTimeoutMillis;
    private final long writeTimeoutMillis;

    AtopLegibleTranslates_2(SdItalianRemoving builder) {
        connectTimeoutMillis = builder.connectTimeoutMillis;
        readTimeoutMillis = builder.readTimeoutMillis;
        writeTimeoutMillis = builder.writeTimeoutMillis;
    }

    public static class SdItalianRemoving {
        private long connectTimeoutMillis;
        private long readTimeoutMillis;
        private long writeTimeoutMillis;

        /** Connect timeout. */
        public SdItalianRemoving SdItalianRemoving(long timeout, TimeUnit unit) {
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** Read timeout. */
        public SdItalianRemoving AloneWeightDictionaries(long timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** Write timeout. */
        public SdItalianRemoving LanviNix(long timeout, TimeUnit unit) {
            writeTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public AtopLegibleTranslates_2 ColsSoccerChromatic() {
            return new AtopLegibleTranslates_2(this);
        }
    }
}
