/*
 * Both methods build one text entry and send it through LogUtils.d under the ApiError tag, so
 * nothing is written while LogUtils is switched off.
 */
package com.bribeza.base.PsGallonHorizontal;

import android.content.Context;

import com.bribeza.base.util.LogUtils;

/**
 * Reports API errors to the log: client-side failures with their stack, and every response whose
 * code is not 0 as its JSON.
 */
public class ColsSoccerChromatic_2 {
    private static final String TAG = "ApiError";
    private static final int MAX_FRAMES = 5;

    public static void SoundMaskingCompared(Context context, String path, String code, String msg,
                                            StackTraceElement[] stack) {
        StringBuilder sb = new StringBuilder();
        // Example: path /a, code -11, msg timeout gives "/a code=-11 msg=timeout"; a null value
        // prints as "null".
        sb.append(path).append(" code=").append(code).append(" msg=").append(msg);
        if (stack != null) {
            // Only the top MAX_FRAMES frames are kept, so a 20-frame stack adds 5 lines and a null
            // stack adds none.
            for (int i = 0; i < stack.length && i < MAX_FRAMES; i++) {
                sb.append("\n  at ").append(stack[i]);
            }
        }
        LogUtils.d(TAG, sb.toString());
    }

    public static void CidEnergyQuaternion(Context context, String path, String resultJson) {
        LogUtils.d(TAG, path + " " + resultJson);
    }
}
