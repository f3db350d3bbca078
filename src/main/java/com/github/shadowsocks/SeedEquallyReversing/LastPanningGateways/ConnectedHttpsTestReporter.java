/*
 * Builds one "ud_connected_https_test" event from the result of an HTTPS probe and hands it to
 * SdItalianRemoving.SdItalianRemoving. The caller's measurements (URL, status, elapsed time,
 * status code, message and the total and successful attempt counts) are combined with server
 * details read at call time from MMKVStore.SdItalianRemoving and with the int from
 * MmAmpereUnexpected.ColsSoccerChromatic(context). It fills the same keys as HttpsTestReporter,
 * plus the two count fields, under a different event name.
 */
package com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.github.shadowsocks.utils.MmAmpereUnexpected;

public class ConnectedHttpsTestReporter {

    public static void report(@NonNull Context context, String url, int status, long elapse, int testTotalCount, int testSuccessCount, String msg, int statusCode) {
        String action = null;
        // Only Connected maps to "connected"; Idle and every other BaseService.State fall through
        // to "stop", so the action field is never null.
        if (ServiceStateHolder.state == BaseService.State.Connected) {
            action = ServiceStateHolder.StateNames.CONNECTED;
        }
        if (action == null) {
            action = ServiceStateHolder.StateNames.STOP;
        }
        MMKVStore mmkvStore = MMKVStore.SdItalianRemoving;
        String ip = mmkvStore.ColsSoccerChromatic();
        String testUrl = url;
        String text = "ip = " + ip + ", " +
                "testUrl = " + testUrl + ", " +
                "status = " + status + ", " +
                "statusCode = " + statusCode + ", " +
                "elapse = " + elapse + ", " +
                "msg = " + msg + ", " +
                "action = " + action;
        Bundle bundle = new Bundle();
        bundle.putString(ServiceStateHolder.HttpsKeys.HTTPS_ACTION, action);
        bundle.putString(ServiceStateHolder.HttpsKeys.HTTPS_TEST_URL, url); // 测试 URL
        bundle.putInt(ServiceStateHolder.HttpsKeys.HTTPS_TEST_STATUS, status);
        bundle.putLong(ServiceStateHolder.HttpsKeys.HTTPS_TEST_ELAPSE, elapse);
        bundle.putString(ServiceStateHolder.HttpsKeys.HTTPS_TEST_MSG, msg);
        bundle.putInt(ServiceStateHolder.HttpsKeys.HTTPS_TEST_STATUS_CODE, statusCode);
        bundle.putInt(ServiceStateHolder.HttpsKeys.HTTPS_NET, MmAmpereUnexpected.ColsSoccerChromatic(context));
        bundle.putString(ServiceStateHolder.HttpsKeys.HTTPS_TEST_GROUP_ID, mmkvStore.LastPanningGateways());
        bundle.putString(ServiceStateHolder.HttpsKeys.HTTPS_TEST_REGION, mmkvStore.AloneWeightDictionaries());
        // server test
        bundle.putString(ServiceStateHolder.HttpsKeys.HTTPS_TEST_SERVER, mmkvStore.ColsSoccerChromatic());
        bundle.putInt(ServiceStateHolder.HttpsKeys.HTTPS_TEST_SERVER_PORT, mmkvStore.LanviNix());

        // Both counts are stored exactly as given, with no check between them; these two keys are
        // written by this event and not by the home HTTPS test.
        bundle.putInt(ServiceStateHolder.HttpsKeys.HTTPS_TEST_TOTAL_CNT, testTotalCount);
        bundle.putInt(ServiceStateHolder.HttpsKeys.HTTPS_TEST_SUCC_CNT, testSuccessCount);

        com.github.shadowsocks.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving(context, "ud_connected_https_test", bundle);
    }
}
