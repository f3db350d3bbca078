/*
 * Callback that receives one non-null result of type T; ShareActivity uses it to receive the
 * loaded share items from ShareHelper.
 */
package com.lorvidor.vpn.common.more.share;

import androidx.annotation.NonNull;

public interface ResultCallback<T> {
    void onResult(@NonNull T result);
}
