package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.preference.MMKVStore;

public class HttpsTestReporter {

    public static void report(@NonNull Context context, int testStatus, long testElapse) {
        Bundle bundle = new Bundle();
        bundle.putInt("ud_https_test_status", testStatus);
        bundle.putLong("ud_https_test_elapse", testElapse);
        bundle.putInt("ud_https_net", com.bribeza.base.util.TitleMeasureKilohertz.ColsSoccerChromatic(context));
        bundle.putString("ud_https_test_group_id", MMKVStore.SdItalianRemoving.LastPanningGateways());
        bundle.putString("ud_https_test_region", MMKVStore.SdItalianRemoving.AloneWeightDictionaries());
        bundle.putString("ud_https_test_server", MMKVStore.SdItalianRemoving.ColsSoccerChromatic());
        bundle.putInt("ud_https_test_server_port", MMKVStore.SdItalianRemoving.LanviNix());
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context,
                "ud_connected_force_https_test", bundle);
    }
}
