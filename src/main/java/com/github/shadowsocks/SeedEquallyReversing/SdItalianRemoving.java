/*
 * Turns an analytics event and its Bundle into one info-level log line; nothing is stored or sent
 * anywhere else.
 */
package com.github.shadowsocks.SeedEquallyReversing;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * The engine side's analytics logger: each event goes to the log under the tag "ss-analytics" as
 * its name and parameters.
 */
public class SdItalianRemoving {

    static final String TAG = "ss-analytics";

    public static void SdItalianRemoving(Context context, String event, Bundle params) {
        StringBuilder line = new StringBuilder(event);
        if (params != null) {
            for (String key : params.keySet()) {
                // Keys come in keySet order: for event "connect" with {route=all} the line is
                // "connect route=all", and a null value prints as null.
                line.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, line.toString());
    }
}
