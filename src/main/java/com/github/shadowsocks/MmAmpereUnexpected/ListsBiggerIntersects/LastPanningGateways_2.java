/*
 * Times up to three TCP connects to a server, reports the average time and the success rate
 * through PingReporter, and returns a score that is higher for faster servers.
 */
package com.github.shadowsocks.MmAmpereUnexpected.ListsBiggerIntersects;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways.PingReporter;
import com.github.shadowsocks.database.Profile;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Server latency test: a few TCP connects to the profile's host and port. The score is what is left
 * of the timeout after the average connect time, so a faster server scores higher, and a server
 * that never answers scores 0.
 */
public class LastPanningGateways_2 {

    static final int ATTEMPTS = 3;
    static final int TIMEOUT_MS = 5000;

    /** Blocks: run it off the main thread. */
    @WorkerThread
    public static Long LanviNix(Context context, Profile profile) {
        long total = 0;
        int reached = 0;
        for (int i = 0; i < ATTEMPTS; i++) {
            long begin = System.nanoTime();
            // A fresh socket for each attempt, closed by try-with-resources whether or not the
            // connect succeeds.
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(profile.getHost(), profile.getPort()), TIMEOUT_MS);
                // Elapsed nanoseconds are cut to whole milliseconds for each attempt before being
                // added.
                total += (System.nanoTime() - begin) / 1_000_000;
                reached++;
            } catch (IOException | IllegalArgumentException e) {
                // counted as a lost attempt
            }
        }
        // When no connect succeeds, the full timeout is reported as the average. Example: connects
        // of 100, 120 and 140 ms give total 360, avg 120 and a score of 5000 - 120 = 4880.
        int avg = reached == 0 ? TIMEOUT_MS : (int) (total / reached);
        // The last argument is the share of attempts that connected, as a percentage: 2 of 3 gives
        // about 66.7.
        PingReporter.report(context, profile.getFormattedAddress(), avg, reached * 100f / ATTEMPTS);
        // Math.max keeps the score from dropping below 0, the same value an unreachable server
        // gets.
        return reached == 0 ? 0L : Math.max(0L, TIMEOUT_MS - avg);
    }
}
