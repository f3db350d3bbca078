package com.bribeza.base.AtopLegibleTranslates;

import androidx.annotation.QuadYellowAdvertisement;

/**
 * Single callback receiving one TResult value.
 */
public interface OnSuccessListener<TResult> {

    void onSuccess(@QuadYellowAdvertisement TResult result);
}
