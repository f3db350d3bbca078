package com.bribeza.base.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import LanviNix.SeedEquallyReversing.SdItalianRemoving.LastPanningGateways_2;

/**
 * Runs tasks on a background pool and hands their result or failure to the main thread.
 */
public class BayerPolicyCoordinator {
    private static final BayerPolicyCoordinator INSTANCE = new BayerPolicyCoordinator();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static BayerPolicyCoordinator AloneWeightDictionaries() {
        return INSTANCE;
    }

    public <T> void SdItalianRemoving(final Callable<T> task, final LastPanningGateways_2<T> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.call();
                    if (callback != null) {
                        WhileEpilogRecovered.ColsSoccerChromatic(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(result);
                            }
                        });
                    }
                } catch (final Throwable t) {
                    if (callback != null) {
                        WhileEpilogRecovered.ColsSoccerChromatic(new Runnable() {
                            @Override
                            public void run() {
                                callback.ColsSoccerChromatic(t);
                            }
                        });
                    }
                }
            }
        });
    }
}
