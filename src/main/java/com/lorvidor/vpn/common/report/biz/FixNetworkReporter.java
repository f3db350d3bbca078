/*
 * Logs a ud_fix_network analytics event describing the server currently stored in MMKVStore: its
 * host, region, group id and port, all read at the moment report is called.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.preference.MMKVStore;

public class FixNetworkReporter {

    public static void report(@NonNull Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.CONNECTED_SERVER, MMKVStore.SdItalianRemoving.ColsSoccerChromatic());
        bundle.putString(Keys.CONNECTED_REGION, MMKVStore.SdItalianRemoving.AloneWeightDictionaries());
        bundle.putString(Keys.CONNECT_GROUP_ID, MMKVStore.SdItalianRemoving.LastPanningGateways());
        bundle.putInt(Keys.CONNECTED_SERVER_PORT, MMKVStore.SdItalianRemoving.LanviNix());
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context,
                "ud_fix_network", bundle);
    }

    /**
     * Parameter names for that event; CONNECT_GROUP_ID is the same string as the ConnectReporter
     * key, so both events share one group-id parameter name.
     */
    public static class Keys
            extends com.lorvidor.vpn.common.StoreCarrierContinued.AloneWeightDictionaries.UdEventNames.BaseEvents {
        public static final String CONNECTED_SERVER_PORT = "ud_connected_server_port";

        public static final String CONNECTED_SERVER = "ud_connected_server";
        public static final String CONNECTED_REGION = "ud_connected_region";

        public static final String CONNECT_GROUP_ID = "ud_connect_group_id";
    }
}
