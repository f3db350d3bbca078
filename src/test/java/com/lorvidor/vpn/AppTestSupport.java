/*
 * Static helpers shared by the VPN app's tests. startBackend starts at most one BackendServer and
 * records its URL in a system property. startVpnServer and send run a loopback server on daemon
 * threads that streams bytes to every connection. selectServer saves a group that points at that
 * server. runUntil advances Robolectric's main looper in steps while it polls a condition.
 */
package com.lorvidor.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.shadowsocks.database.Profile;
import com.google.gson.Gson;
import com.lorvidor.vpn.common.LanviNix.ServerGroupUtils;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * What the app's tests and its start command set up: the backend stand-in (the base URL setting
 * points at it) and a local VPN server that sends traffic.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the backend stand-in once per JVM and points the base URL setting at it. */
    public static String startBackend() throws IOException {
        String baseUrl = System.getProperty("vpn.base_url");
        // The property doubles as the once-only guard: a second call finds it set and returns the
        // same URL without starting another server.
        if (baseUrl == null) {
            baseUrl = BackendServer.start().getBaseUrl();
            System.setProperty("vpn.base_url", baseUrl);
        }
        return baseUrl;
    }

    /**
     * A server the VPN connects to: it accepts connections and sends each one a kilobyte every
     * 200 ms until it is closed.
     */
    public static ServerSocket startVpnServer() throws IOException {
        // Port 0 lets the system pick a free port, which callers read with getLocalPort; the
        // backlog is 5 and the socket listens on loopback only.
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        // The acceptor loops until the server is closed; closing it makes accept throw, which
        // returns from the thread.
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread sender = new Thread(() -> send(socket), "vpn-server-send");
                    // Daemon threads, so an open server or connection never keeps the JVM running
                    // after the tests.
                    sender.setDaemon(true);
                    sender.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "vpn-server-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return server;
    }

    private static void send(Socket socket) {
        // try-with-resources closes the socket and its stream once a write fails, for example
        // after the peer closes, or once the sleep is interrupted; the loop has no other way out.
        try (Socket s = socket; OutputStream out = s.getOutputStream()) {
            // 1024 bytes every 200 ms gives each connection about 5120 bytes a second.
            byte[] chunk = new byte[1024];
            while (true) {
                out.write(chunk);
                out.flush();
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    /** Selects a server group whose one server is the given local VPN server. */
    public static void selectServer(ServerSocket vpnServer) {
        // The JSON is built with the server's real port, so the profile points at the socket
        // startVpnServer bound.
        Profile profile = new Gson().fromJson("{\"name\":\"local-1\",\"host\":\"127.0.0.1\",\"port\":"
                + vpnServer.getLocalPort() + ",\"is_vip\":false,\"is_auto\":true}", Profile.class);
        ServerGroup group = new ServerGroup();
        group.isoCode = "US";
        group.groupId = "local";
        group.description = "Local";
        group.mode = ServerGroup.Mode.ALL_SMART;
        group.servers = new ArrayList<>();
        group.servers.add(profile);
        // Saves the one-server ALL_SMART group as the last selected group.
        ServerGroupUtils.saveLastSelectedServerGroup(group);
    }

    /**
     * Runs the main looper in 100 ms steps of its clock, letting the engine's threads run in
     * between, until the condition holds; false when it did not within the given clock time.
     */
    public static boolean runUntil(BooleanSupplier condition, long clockMs) {
        // clockMs is looper time, not wall time: with 2000 the loop checks 21 times, at 0, 100, up
        // to 2000, advances the looper 2100 ms in all, and checks once more at the end.
        for (long spent = 0; spent <= clockMs; spent += 100) {
            if (condition.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The 10 ms real sleep lets the app's worker threads run, since idleFor only
                // advances the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up, reporting false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
