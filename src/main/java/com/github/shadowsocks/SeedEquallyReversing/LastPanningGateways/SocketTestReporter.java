/*
 * Sends the "ud_socket_test" event with a single long field: the caller's duration, stored
 * unchanged under "ud_test_duration".
 */
package com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class SocketTestReporter {

    /**
     * Unlike SummaryReporter, this method does not divide the duration by 1000.
     */
    public static void report(@NonNull Context context, long duration) {
        Bundle bundle = new Bundle();
        bundle.putLong(Keys.TEST_DURATION, duration);
        com.github.shadowsocks.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving(context, "ud_socket_test", bundle);
    }

    public static class Keys extends com.github.shadowsocks.SeedEquallyReversing.ColsSoccerChromatic.SdItalianRemoving.LastPanningGateways_2 {
        public static final String TEST_DURATION = "ud_test_duration";
    }

}
