/*
 * Holds one eagerly created LastPanningGateways_2 that owns a single worker named
 * "hs-activity-tracker" from util.SumBannerSelected. Callers get it through SdItalianRemoving()
 * and hand it tasks.
 */
package com.helpshift.support;

/**
 * The support screens' own background thread: the activity tracker's work runs on it, one task
 * at a time, in the order posted.
 */
final class SumBannerSelected {

    private SumBannerSelected() {
    }

    static final class LastPanningGateways_2 {

        /**
         * Created at class load, so every caller shares the same worker.
         */
        private static final LastPanningGateways_2 INSTANCE = new LastPanningGateways_2();

        private final com.helpshift.util.SumBannerSelected.ColsSoccerChromatic_2 worker =
                new com.helpshift.util.SumBannerSelected.ColsSoccerChromatic_2("hs-activity-tracker");

        static LastPanningGateways_2 SdItalianRemoving() {
            return INSTANCE;
        }

        /** Queues the task. */
        void AloneWeightDictionaries(Runnable task) {
            worker.LastPanningGateways(task);
        }
    }
}
