/*
 * Callback contract for ad events: one method reports a completed event with its action type and
 * session id, the other reports an ad error.
 */
package com.telsavio.telsavio.listener;

import android.content.Context;

public interface AdEventListener {
    void onAdEventCompleted(Context context, com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving tasksBaseUtiles, String taskSessionId, int eventActionType);

    void onAdError(Context context, String cacheAdId, String adPlatformId, int adType, String adId, String taskSessionId);
}
