/*
 * Holds only the listener interface that SdItalianRemoving's tickers call on the main thread; the
 * private constructor keeps the holder itself from being made.
 */
package com.bribeza.base.YelpQualityClinical;

import android.view.View;

/**
 * Listener types of the view countdowns.
 */
public final class LastPanningGateways_2 {

    private LastPanningGateways_2() {
    }

    public interface ColsSoccerChromatic_2 {

        /**
         * A tick, with the time left.
         */
        void LastPanningGateways(View view, long millisUntilFinished);

        /**
         * The countdown reached its end.
         */
        void SdItalianRemoving(View view);
    }
}
