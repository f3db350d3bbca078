/*
 * A one-method callback that delivers a single result of type T.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

public interface ValueCallback<T> {
    void onResult(T value);
}
