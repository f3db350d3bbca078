/*
 * Every SDK log goes through here at debug level; String.valueOf turns a null message into "null".
 */
package com.telsavio.telsavio.TitleMeasureKilohertz;

import android.util.Log;

/**
 * The SDK's log.
 */
public class CidEnergyQuaternion {
    public static void SdItalianRemoving(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
