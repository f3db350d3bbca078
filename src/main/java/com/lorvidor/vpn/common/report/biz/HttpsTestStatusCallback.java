/*
 * Captures a status, server, port and context and, when invoked as a Kotlin Function1, forwards
 * them with the HttpsTester result to SoundMaskingCompared.access$3800.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;

import com.github.shadowsocks.net.HttpsTester;

public final class HttpsTestStatusCallback implements kotlin.jvm.functions.Function1 {
	public final int status;
	public final String server;
	public final int serverPort;
	public final Context context;

	public HttpsTestStatusCallback(int status, String server, int serverPort, Context context) {
		this.status = status;
		this.server = server;
		this.serverPort = serverPort;
		this.context = context;
	}

	@Override
	public final Object invoke(Object result) {
		// The result is cast unchecked, so any other non-null type throws ClassCastException; a
		// null result passes the cast.
		SoundMaskingCompared.access$3800(this.status, this.server, this.serverPort, this.context, (HttpsTester.SdItalianRemoving) result);
		return null;
	}
}
