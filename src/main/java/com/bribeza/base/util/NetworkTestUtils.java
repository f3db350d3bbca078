/*
 * startTest runs ping on a new thread and posts the outcome to the main thread: REASON_SUCCESS
 * with rounded milliseconds, or REASON_FAILED with 0. ping takes the host from the configured base
 * URL and runs the system ping command once, waiting at most 3 seconds.
 */
package com.bribeza.base.util;

import android.net.Uri;
import android.text.TextUtils;

import com.bribeza.base.app.BaseConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Connectivity test: one ping to the API server's host. The round-trip time is read from the
 * "time" field of ping's output, whose name and value are split by the separator given.
 */
public class NetworkTestUtils {
    public static final int REASON_FAILED = 1;
    public static final int REASON_SUCCESS = 2;

    public interface TestCallback {
        void onTestResult(int reason, long delay);
    }

    public static void startTest(final String separator, final TestCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long delay = ping(separator);
                final int reason = delay >= 0 ? REASON_SUCCESS : REASON_FAILED;
                // The -1 from a failed ping is reported as 0, so the delay is never negative.
                final long result = Math.max(delay, 0);
                if (callback != null) {
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onTestResult(reason, result);
                        }
                    });
                }
            }
        }, "network-test").start();
    }

    /**
     * Milliseconds of one ping, or -1 when it failed.
     */
    static long ping(String separator) {
        String host = Uri.parse(BaseConfig.SdItalianRemoving_4.LanviNix()).getHost();
        // A base URL that is empty or has no host fails without starting a process.
        if (TextUtils.isEmpty(host)) {
            return -1;
        }
        Process process = null;
        try {
            // Merging stderr into stdout lets the same loop drain error text too, so the process
            // is not left stuck on a full pipe.
            process = new ProcessBuilder("ping", "-c", "1", "-W", "3", host).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Example: with separator "=", a line ending "time=12.6 ms" matches and gives 13;
            // Pattern.quote keeps a separator such as "." literal.
            Pattern pattern = Pattern.compile("time" + Pattern.quote(separator) + "\\s*([0-9.]+)");
            String line;
            long delay = -1;
            while ((line = reader.readLine()) != null) {
                Matcher m = pattern.matcher(line);
                // Only the first match counts, but reading continues to the end so the process can
                // exit.
                if (delay < 0 && m.find()) {
                    delay = Math.round(Double.parseDouble(m.group(1)));
                }
            }
            // A nonzero exit gives -1 even when a time was parsed.
            return process.waitFor() == 0 ? delay : -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
