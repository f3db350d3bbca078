/*
 * Wraps a single-thread executor whose daemon thread takes its name from the constructor argument.
 * Queued and waited-on tasks share that one thread, so they never overlap and run in the order
 * they were handed in.
 */
package com.helpshift.util.SumBannerSelected;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the campaigns work one task at a time on its own thread: LastPanningGateways queues a
 * task, ColsSoccerChromatic runs one and waits for it (at once when already on that thread).
 */
public class ColsSoccerChromatic_2 {

    private final ExecutorService executor;
    private volatile Thread worker;

    public ColsSoccerChromatic_2(String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            // Records the thread the factory makes, so ColsSoccerChromatic can tell when it is
            // called from inside a task. The field is volatile, so callers on other threads see
            // this write.
            worker = t;
            return t;
        });
    }

    public void LastPanningGateways(Runnable task) {
        executor.execute(task);
    }

    public void ColsSoccerChromatic(Runnable task) {
        // Runs the task inline when called from the worker itself. Submitting it and blocking on
        // get there would wait on the only thread, which is already busy.
        if (Thread.currentThread() == worker) {
            task.run();
            return;
        }
        try {
            executor.submit(task).get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns without waiting for the task, which may
            // still run later.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            // A RuntimeException from the task is rethrown as it is. Any other Throwable, such as
            // an Error, arrives wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
