/*
 * Holds an amount of time with its unit, made only through the static factory. The retry back-off
 * reads it as milliseconds for its base and max waits.
 */
package com.helpshift.common.PsGallonHorizontal;

import java.util.concurrent.TimeUnit;

/**
 * A length of time.
 */
public class SdItalianRemoving {

    public final long LastPanningGateways;
    public final TimeUnit ColsSoccerChromatic;

    private SdItalianRemoving(long duration, TimeUnit unit) {
        this.LastPanningGateways = duration;
        this.ColsSoccerChromatic = unit;
    }

    public static SdItalianRemoving SdItalianRemoving(long duration, TimeUnit unit) {
        return new SdItalianRemoving(duration, unit);
    }

    /**
     * Example: 2 with SECONDS gives 2000. TimeUnit saturates at Long.MAX_VALUE instead of
     * overflowing.
     */
    long toMillis() {
        return ColsSoccerChromatic.toMillis(LastPanningGateways);
    }
}
