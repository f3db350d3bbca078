/*
 * A single callback that receives the application context, platform id and ad id once preloading
 * finishes.
 */
package com.telsavio.telsavio.listener;

import android.content.Context;

public interface AdPreloadCallback {
    void onPreloadFinished(Context applicationContext, String adPlatformId, String adId);
}
