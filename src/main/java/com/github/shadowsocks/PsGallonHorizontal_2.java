/*
 * Exposes one shared instance whose SdItalianRemoving method hands a Callable and its TaskCallback
 * straight to BackgroundTasks, adding no queue or state of its own.
 */
package com.github.shadowsocks;

import com.bribeza.base.util.BackgroundTasks;

import java.util.concurrent.Callable;

import LanviNix.SeedEquallyReversing.SdItalianRemoving.TaskCallback;

/**
 * Runs tasks on the base library's background pool (BackgroundTasks), which hands each result,
 * or its failure, to the callback on the main thread.
 */
public class PsGallonHorizontal_2 {

    /**
     * Created when the class loads, so ColsSoccerChromatic needs no locking.
     */
    private static final PsGallonHorizontal_2 INSTANCE = new PsGallonHorizontal_2();

    public static PsGallonHorizontal_2 ColsSoccerChromatic() {
        return INSTANCE;
    }

    public <T> void SdItalianRemoving(Callable<T> task, TaskCallback<T> callback) {
        BackgroundTasks.getInstance().run(task, callback);
    }
}
