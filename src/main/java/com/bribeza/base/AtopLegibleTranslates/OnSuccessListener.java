/*
 * Callback that receives a successful, non-null result of type TResult.
 */
package com.bribeza.base.AtopLegibleTranslates;

import androidx.annotation.NonNull;

public interface OnSuccessListener<TResult> {

    void onSuccess(@NonNull TResult result);
}
