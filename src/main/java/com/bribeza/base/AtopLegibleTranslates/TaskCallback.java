/*
 * Callback handed the finished TaskResult, whether it succeeded or failed.
 */
package com.bribeza.base.AtopLegibleTranslates;

import androidx.annotation.NonNull;

public interface TaskCallback<TResult> {

    public abstract void onComplete(@NonNull TaskResult<TResult> task);
}
