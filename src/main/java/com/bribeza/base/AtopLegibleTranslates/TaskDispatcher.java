package com.bribeza.base.AtopLegibleTranslates;

import androidx.annotation.NonNull;

import com.bribeza.base.util.MainThread;

/**
 * The Runnable goes to MainThread.post, which decides when the callback
 * runs.
 */
public class TaskDispatcher {

    public static <TResult> void dispatch(@NonNull final TaskResult<TResult> taskResult,
                                          @NonNull final TaskCallback<TResult> callback) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(taskResult);
            }
        });
    }
}
