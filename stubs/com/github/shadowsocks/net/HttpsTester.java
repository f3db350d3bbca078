// Stand-in for the engine's HTTPS connectivity test: one GET of the test URL (a setting; runs and
// tests point it at a local server), reported as ud_home_https_test and handed to the callback on
// the main thread.
package com.github.shadowsocks.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways.HttpsTestReporter;

import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HttpsTester {

    /** The URL the test fetches: the system property "shadowsocks.https.test.url", else the backend's base URL. */
    public static volatile String testUrl = System.getProperty("shadowsocks.https.test.url");

    static final int TIMEOUT_MS = 5000;

    public static final Companion SdItalianRemoving_4 = new Companion();

    /** A test's outcome. */
    public static class SdItalianRemoving {
        public final String url;
        /** 0: reached, 1: failed */
        public final int status;
        public final long elapse;
        public final int statusCode;
        public final String msg;

        SdItalianRemoving(String url, int status, long elapse, int statusCode, String msg) {
            this.url = url;
            this.status = status;
            this.elapse = elapse;
            this.statusCode = statusCode;
            this.msg = msg;
        }

        /** the status: 0 reached, 1 failed */
        public int SdItalianRemoving() {
            return status;
        }
    }

    public static class Companion {

        /** Runs the test in the background and reports it; the callback may be null. */
        public void LanviNix(Context context, Function1<SdItalianRemoving, Unit> callback) {
            Context app = context.getApplicationContext();
            test(result -> {
                HttpsTestReporter.report(app, result.url, result.status, result.elapse, result.msg, result.statusCode);
                if (callback != null) {
                    callback.invoke(result);
                }
                return Unit.INSTANCE;
            });
        }

        /** Runs the test in the background; the callback gets the result on the main thread. */
        public void test(Function1<SdItalianRemoving, Unit> callback) {
            String url = testUrl != null ? testUrl : com.bribeza.base.app.BaseConfig.SdItalianRemoving_4.LanviNix();
            new Thread(() -> {
                SdItalianRemoving result = fetch(url);
                new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
            }, "https-tester").start();
        }
    }

    static SdItalianRemoving fetch(String url) {
        long begin = System.nanoTime() / 1_000_000;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(false);
            int code = connection.getResponseCode();
            long elapse = System.nanoTime() / 1_000_000 - begin;
            int status = code >= 200 && code < 400 ? 0 : 1;
            return new SdItalianRemoving(url, status, elapse, code, connection.getResponseMessage());
        } catch (Exception e) {
            return new SdItalianRemoving(url, 1, System.nanoTime() / 1_000_000 - begin, -1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
