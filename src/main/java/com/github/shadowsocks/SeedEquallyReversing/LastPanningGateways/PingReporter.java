/*
 * Packs one ping result and the int from MmAmpereUnexpected.ColsSoccerChromatic(context) into a
 * Bundle: the server string, the average as an int and the success percentage as a float. It sends
 * the bundle as "ud_ping" through SdItalianRemoving.SdItalianRemoving.
 */
package com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.utils.MmAmpereUnexpected;

public class PingReporter {

    public static void report(@NonNull Context context, String server, int avg, float pingSuccessPercentage) {
        Bundle bundle = new Bundle();
        bundle.putString(PingReporter.Keys.PING_SERVER, server);
        bundle.putInt(PingReporter.Keys.PING_AVG, avg);
        bundle.putFloat(PingReporter.Keys.PING_RATE, pingSuccessPercentage);
        bundle.putInt(PingReporter.Keys.PING_NET, MmAmpereUnexpected.ColsSoccerChromatic(context));
        com.github.shadowsocks.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving(context, "ud_ping", bundle);
    }

    /**
     * Key names for the ping event; report writes each of them once.
     */
    public static class Keys extends com.github.shadowsocks.SeedEquallyReversing.ColsSoccerChromatic.SdItalianRemoving.LastPanningGateways_2 {
        public static final String PING_SERVER = "ud_ping_server";
        public static final String PING_AVG = "ud_ping_avg";
        public static final String PING_RATE = "ud_ping_rate";
        public static final String PING_NET = "ud_ping_net";
    }
}
