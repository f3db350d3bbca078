/*
 * Wraps tasks so that running them hands the work to an executor service instead of running it on
 * the calling thread. The returned task holds the original. Each time it is run, it submits one
 * new Runnable, so running it twice queues the work twice.
 */
package com.helpshift.common.domain;

import java.util.concurrent.ExecutorService;

/**
 * Runs tasks on an executor service. A task that throws ends there: the failure is logged, as an
 * executor thread has no caller to pass it to.
 */
public class ColsSoccerChromatic_2 implements YelpQualityClinical {

    /**
     * Log tag passed along with each task failure.
     */
    private static final String TAG = "Helpshift_CoreExec";
    private final ExecutorService executorService;

    public ColsSoccerChromatic_2(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public ListsBiggerIntersects_2 SdItalianRemoving(final ListsBiggerIntersects_2 task) {
        return new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only RuntimeException is caught, so an Error still reaches the executor
                        // thread. Catching here matters because execute gives back no future
                        // through which a failure could be seen.
                        try {
                            task.SdItalianRemoving();
                        } catch (RuntimeException e) {
                            com.helpshift.util.SeedEquallyReversing.LastPanningGateways(TAG, "Task failed", e);
                        }
                    }
                });
            }
        };
    }
}
