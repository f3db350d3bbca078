package com.github.shadowsocks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import LanviNix.SeedEquallyReversing.SdItalianRemoving.TaskCallback;

/**
 * Runs tasks on a background pool and hands each result, or its failure, to the callback on the
 * main thread.
 */
public class PsGallonHorizontal_2 {

    private static final PsGallonHorizontal_2 INSTANCE = new PsGallonHorizontal_2();

    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static PsGallonHorizontal_2 ColsSoccerChromatic() {
        return INSTANCE;
    }

    public <T> void SdItalianRemoving(Callable<T> task, TaskCallback<T> callback) {
        pool.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                T result = task.call();
                main.post(() -> callback.onSuccess(result));
            } catch (Throwable e) {
                main.post(() -> callback.onError(e));
            }
        });
    }
}
