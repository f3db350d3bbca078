/*
 * Captures a tested server's details, a status and a context so that, when invoked as a Kotlin
 * Function1, it can hand them to SoundMaskingCompared.access$3700 together with an HttpsTester
 * result.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;

import com.github.shadowsocks.net.HttpsTester;

/**
 * Implements the raw Function1 type, so invoke receives a plain Object and relies on the cast
 * below.
 */
public final class HttpsTestResultCallback implements kotlin.jvm.functions.Function1 {
    public final String server;
    public final int serverPort;
    public final String groupId;
    public final int status;
    public final Context context;

    public HttpsTestResultCallback(String server, int serverPort, String groupId, int status, Context context) {
        this.server = server;
        this.serverPort = serverPort;
        this.groupId = groupId;
        this.status = status;
        this.context = context;
    }

    @Override
    public final Object invoke(Object result) {
        // The cast is unchecked, so any non-null argument that is not an
        // HttpsTester.SdItalianRemoving throws ClassCastException.
        SoundMaskingCompared.access$3700(this.server, this.serverPort, this.groupId, this.status, this.context, (HttpsTester.SdItalianRemoving) result);
        // Returns null; the forwarding call above is the callback's only effect.
        return null;
    }
}
