/*
 * Static bridges from the HTTPS test callbacks to HttpsTestReporter. Both pass the tester result's
 * elapse as the duration, and they differ only in where the group id comes from.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;

import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;

/**
 * Run by the HTTPS test callbacks (HttpsTestResultCallback, HttpsTestStatusCallback) once the test
 * of a server has ended: the test is reported for that server, with the status they carry and the
 * time the test took.
 */
public final class SoundMaskingCompared {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private SoundMaskingCompared() {
    }

    /**
     * The test of server:serverPort of the group groupId.
     */
    public static void access$3700(String server, int serverPort, String groupId, int status,
                                   Context context, HttpsTester.SdItalianRemoving result) {
        HttpsTestReporter.report(context, status, result.elapse, server, serverPort, groupId);
    }

    /**
     * The test of server:serverPort of the connected group.
     */
    public static void access$3800(int status, String server, int serverPort, Context context,
                                   HttpsTester.SdItalianRemoving result) {
        // The group id is read from MMKVStore.SdItalianRemoving when the report is made. It
        // therefore names the group stored when the callback runs, not the one stored when the
        // test started.
        HttpsTestReporter.report(context, status, result.elapse, server, serverPort,
                MMKVStore.SdItalianRemoving.LastPanningGateways());
    }
}
