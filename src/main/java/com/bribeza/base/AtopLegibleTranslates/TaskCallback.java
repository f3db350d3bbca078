package com.bribeza.base.AtopLegibleTranslates;

import androidx.annotation.QuadYellowAdvertisement;

/**
 * Receives the whole TaskResult, including its error code and message.
 */
public interface TaskCallback<TResult> {

    public abstract void onComplete(@QuadYellowAdvertisement TaskResult<TResult> task);
}
