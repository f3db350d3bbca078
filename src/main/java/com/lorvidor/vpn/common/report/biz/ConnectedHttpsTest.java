/*
 * Times one HTTPS test and forwards its outcome and elapsed milliseconds to HttpsTestReporter.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.shadowsocks.net.HttpsTester;

/**
 * Runs once the VPN has connected: an HTTPS test through the tunnel, whose outcome and duration
 * are reported as the connected HTTPS test event.
 */
public class ConnectedHttpsTest {

    public static void run(@NonNull final Context context) {
        // The start time is taken before the test begins. The reported duration is therefore
        // wall-clock time measured here, not a value taken from the result.
        final long startTime = System.currentTimeMillis();
        HttpsTester.SdItalianRemoving_4.LanviNix(context, result -> {
            HttpsTestReporter.report(context, result.SdItalianRemoving(),
                    System.currentTimeMillis() - startTime);
            // The callback's type requires a return value that nothing uses, so it returns null.
            return null;
        });
    }
}
