/*
 * One shared instance owns a cached thread pool. run executes the Callable on a pool thread, then
 * posts to the main queue through MainThread either onSuccess with the result or onError with
 * whatever the task threw.
 */
package com.bribeza.base.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import LanviNix.SeedEquallyReversing.SdItalianRemoving.TaskCallback;

/**
 * Runs tasks on a background pool and hands their result or failure to the main thread.
 */
public class BackgroundTasks {
    private static final BackgroundTasks INSTANCE = new BackgroundTasks();

    /**
     * A cached pool starts tasks at once instead of queueing them, reusing idle threads and making
     * a new one when all are busy.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static BackgroundTasks getInstance() {
        return INSTANCE;
    }

    public <T> void run(final Callable<T> task, final TaskCallback<T> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.call();
                    if (callback != null) {
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(result);
                            }
                        });
                    }
                } catch (final Throwable t) {
                    if (callback != null) {
                        MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(t);
                            }
                        });
                    }
                }
            }
        });
    }
}
