/*
 * Logs a ud_connected_force_https_test analytics event with an HTTPS test's status, elapsed time,
 * network type and the server that was tested. The short overload fills in the stored server, port
 * and group id from MMKVStore and delegates to the full overload, which takes them explicitly.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.preference.MMKVStore;

public class HttpsTestReporter {

    /**
     * Server, port and group id are read at call time, so they reflect whatever MMKVStore holds at
     * that moment.
     */
    public static void report(@NonNull Context context, int testStatus, long testElapse) {
        report(context, testStatus, testElapse, MMKVStore.SdItalianRemoving.ColsSoccerChromatic(),
                MMKVStore.SdItalianRemoving.LanviNix(), MMKVStore.SdItalianRemoving.LastPanningGateways());
    }

    /**
     * The test of the server server:serverPort of the group groupId; the region is the connected
     * one.
     */
    public static void report(@NonNull Context context, int testStatus, long testElapse,
                              String server, int serverPort, String groupId) {
        Bundle bundle = new Bundle();
        bundle.putInt("ud_https_test_status", testStatus);
        bundle.putLong("ud_https_test_elapse", testElapse);
        // The network type is sampled when the event is built, not when the test ran.
        bundle.putInt("ud_https_net", com.bribeza.base.util.NetworkUtils.getNetworkType(context));
        bundle.putString("ud_https_test_group_id", groupId);
        bundle.putString("ud_https_test_region", MMKVStore.SdItalianRemoving.AloneWeightDictionaries());
        bundle.putString("ud_https_test_server", server);
        bundle.putInt("ud_https_test_server_port", serverPort);
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context,
                "ud_connected_force_https_test", bundle);
    }
}
