package com.bribeza.base.AtopLegibleTranslates;

import androidx.annotation.NonNull;

import com.bribeza.base.util.WhileEpilogRecovered;

/**
 * The Runnable goes to WhileEpilogRecovered.ColsSoccerChromatic, which decides when the callback
 * runs.
 */
public class TaskDispatcher {

    public static <TResult> void dispatch(@NonNull final TaskResult<TResult> taskResult,
                                          @NonNull final TaskCallback<TResult> callback) {
        WhileEpilogRecovered.ColsSoccerChromatic(new Runnable() {
            @Override
            public void run() {
                callback.onComplete(taskResult);
            }
        });
    }
}
