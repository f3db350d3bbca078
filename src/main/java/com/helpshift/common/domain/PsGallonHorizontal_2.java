/*
 * Makes daemon threads named from a prefix and a counter shared by all threads of one factory.
 */
package com.helpshift.common.domain;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names its threads prefix-1, prefix-2, ...
 */
public class PsGallonHorizontal_2 implements ThreadFactory {

    private final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    public PsGallonHorizontal_2(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet starts the count at 1, so the prefix worker gives worker-1, then
        // worker-2. Daemon threads don't keep the JVM alive at exit.
        Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
