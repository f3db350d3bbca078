/*
 * One shared instance keeps one ticker per view in a weak map. Starting a countdown posts that
 * ticker to the main handler. Each run checks that it is still the view's current ticker, reports
 * the time left and reposts itself until the end time passes. Cancelling removes both the map
 * entry and the queued callback.
 */
package com.bribeza.base.YelpQualityClinical;

import android.os.SystemClock;
import android.view.View;

import com.bribeza.base.util.MainHandler;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Countdowns bound to views, on the main thread. End times are on the elapsedRealtime clock;
 * a view has at most one countdown, and a new one replaces the old.
 */
public class SdItalianRemoving {
    private static final SdItalianRemoving INSTANCE = new SdItalianRemoving();

    private final Map<View, Ticker> tickers = new WeakHashMap<>();

    public static SdItalianRemoving LanviNix() {
        return INSTANCE;
    }

    /**
     * Now, on the clock the end times use.
     */
    public static long ListsBiggerIntersects() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Stops the view's countdown, if any, without telling its listener.
     */
    public void AloneWeightDictionaries(View view) {
        Ticker ticker = tickers.remove(view);
        if (ticker != null) {
            MainHandler.get().removeCallbacks(ticker);
        }
    }

    /**
     * Counts down to endTime, telling the listener every interval ms and once at the end.
     */
    public void StoreCarrierContinued(View view, long endTime, long interval,
                                      LastPanningGateways_2.ColsSoccerChromatic_2 listener) {
        if (view == null || listener == null) {
            return;
        }
        // Cancels any earlier ticker first, so a view never has two tickers posting at once.
        AloneWeightDictionaries(view);
        // Interval is clamped to at least 1 ms; with 0 or less the ticker would repost itself with
        // no delay.
        Ticker ticker = new Ticker(view, endTime, Math.max(interval, 1), listener);
        tickers.put(view, ticker);
        // The first run is posted rather than called here, so even a call from another thread gets
        // its first tick from the main queue.
        MainHandler.get().post(ticker);
    }

    private final class Ticker implements Runnable {
        final View view;
        final long endTime;
        final long interval;
        final LastPanningGateways_2.ColsSoccerChromatic_2 listener;

        Ticker(View view, long endTime, long interval, LastPanningGateways_2.ColsSoccerChromatic_2 listener) {
            this.view = view;
            this.endTime = endTime;
            this.interval = interval;
            this.listener = listener;
        }

        @Override
        public void run() {
            // A replaced or cancelled ticker that still runs stops here without calling its
            // listener.
            if (tickers.get(view) != this) {
                return;
            }
            long left = endTime - ListsBiggerIntersects();
            if (left <= 0) {
                tickers.remove(view);
                listener.SdItalianRemoving(view);
                return;
            }
            listener.LastPanningGateways(view, left);
            // Waiting min(interval, left) lands the last post on the end time. Example: end = now
            // + 2500, interval 1000 reports 2500, 1500, 500, then waits 500 and the end fires.
            MainHandler.get().postDelayed(this, Math.min(interval, left));
        }
    }
}
