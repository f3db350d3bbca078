/*
 * Checks that LastPanningGateways_2.LanviNix turns a TCP connection to a profile's host and port
 * into a score. It opens a real loopback listener for the reachable case. For the unreachable case
 * it uses a port that was bound a moment earlier and then released. A reachable server must score
 * above 500 and at most 5000, and an unreachable one must score exactly zero.
 */
package com.github.shadowsocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.github.shadowsocks.MmAmpereUnexpected.ListsBiggerIntersects.LastPanningGateways_2;
import com.github.shadowsocks.database.Profile;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PingTesterTest {

    /**
     * Gson fills the Profile straight from JSON, so only name, host and port are set and every
     * other field keeps its default.
     */
    private static Profile profile(int port) {
        return new Gson().fromJson("{\"name\":\"Local\",\"host\":\"127.0.0.1\",\"port\":" + port + "}", Profile.class);
    }

    @Test
    public void measuresALocalListener() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, and the backlog is 5. The try block keeps the
        // listener open for the whole measurement so the connection is accepted.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            long score = LastPanningGateways_2.LanviNix(app, profile(server.getLocalPort()));
            // Any score in the range (500, 5000] passes, so the test never depends on the exact
            // timing of the local round trip.
            assertTrue(score > 500 && score <= 5000);
        }
    }

    @Test
    public void unreachableServerScoresZero() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int port;
        // The socket closes as soon as this block ends, so the port recorded here has no listener
        // when LanviNix connects to it.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = s.getLocalPort();
        }
        assertEquals(0L, (long) LastPanningGateways_2.LanviNix(app, profile(port)));
    }
}
