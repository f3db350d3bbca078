/*
 * Wraps tasks so that running them schedules the work on a scheduled executor after a fixed delay
 * in milliseconds. As with the plain executor wrapper, each run of the returned task schedules one
 * more run of the original.
 */
package com.helpshift.common.domain;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Schedules tasks on a scheduled executor service.
 */
public class LastPanningGateways_2 implements AloneWeightDictionaries_2 {

    private final ScheduledExecutorService executorService;

    public LastPanningGateways_2(ScheduledExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public ListsBiggerIntersects_2 SdItalianRemoving(final ListsBiggerIntersects_2 task, final long delay) {
        return new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // The future that schedule returns is not kept. A scheduled run therefore can't be
                // cancelled through this class, and an exception from the task stays in that
                // discarded future.
                executorService.schedule(new Runnable() {
                    @Override
                    public void run() {
                        task.SdItalianRemoving();
                    }
                }, delay, TimeUnit.MILLISECONDS);
            }
        };
    }
}
