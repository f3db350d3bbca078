// Stand-in for the shadowsocks engine's service side (a device-level VPN tunnel that can't run
// here). It runs in the app's process, attached to the application by Core rather than started by
// the system, and builds no tunnel. For the profile it is given it runs the state sequence
// Idle, Connecting, Connected, Stopping, Stopped: it opens a TCP connection to the profile's
// server, counts the bytes it receives there as traffic, writes the MMKVStore fields the app
// reads, shows the idle and disconnect notifications and calls the engine-side reporters.
package com.github.shadowsocks.bg;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways.ConnectedHttpsTestReporter;
import com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways.DisconnectReporter;
import com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways.ServiceStateHolder;
import com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways.SocketTestReporter;
import com.github.shadowsocks.SeedEquallyReversing.LastPanningGateways.SummaryReporter;
import com.github.shadowsocks.aidl.LastPanningGateways_2;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.service.LastPanningGateways.DisconnectNotification;
import com.github.shadowsocks.bg.service.LastPanningGateways.IdleNotification;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.preference.MMKVStore;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class BaseService extends Service implements LastPanningGateways_2 {

    /** The order is the index the service interface reports. */
    public enum State {
        Idle, Connecting, Connected, Stopping, Stopped;

        public boolean getCanStop() {
            return this == Connecting || this == Connected;
        }
    }

    static final int CONNECT_TIMEOUT_MS = 10_000;
    static final long TICK_MS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ShadowsocksConnection> connections = new CopyOnWriteArrayList<>();
    private final AtomicLong rxTotal = new AtomicLong();
    private final AtomicLong txTotal = new AtomicLong();

    private volatile State state = State.Idle;
    private volatile State told = State.Idle;
    private Profile profile;
    private Socket socket;
    /** Each start gets a new id; a worker whose id is no longer current has been replaced or stopped. */
    private long runId;
    private ScheduledExecutorService ticker;
    private long connectedAt;
    /** now() at which the allowed connect time ends; -1 for no limit. A start keeps a limit that has not run out. */
    private volatile long deadline = -1;

    public BaseService(Context base) {
        attachBaseContext(base);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The state as the callbacks have told it so far, so that a screen asking on the main thread sees no state twice. */
    @Override
    public int getState() {
        return told.ordinal();
    }

    public State getStateValue() {
        return state;
    }

    /** The profile of the last start, with the apps it lets use the VPN (no tunnel applies them here). */
    public Profile getProfile() {
        return profile;
    }

    public void addConnection(ShadowsocksConnection connection) {
        connections.add(connection);
    }

    public void removeConnection(ShadowsocksConnection connection) {
        connections.remove(connection);
    }

    public void showIdle() {
        IdleNotification.INSTANCE.showIdleNotification(this);
    }

    public void setTimeLimit(long seconds) {
        deadline = now() + seconds * 1000;
    }

    /** Connects to the profile's server; a running connection is closed first (a restart). */
    public synchronized void start(Profile p) {
        if (state.getCanStop()) {
            setState(State.Stopping, null);
            endRun();
        }
        final long id = ++runId;
        profile = p;
        if (deadline < now()) {
            deadline = -1; // a limit that has run out ended its run; the app sets the next one
        }
        rxTotal.set(0);
        txTotal.set(0);
        SummaryReporter.clear();
        MMKVStore store = MMKVStore.INSTANCE;
        store.setRxTotal(0);
        store.setTxTotal(0);
        store.setBestServerHost(p.getHost());
        store.setBestServerPort(p.getPort());
        store.setBestServerIsoCode(p.getIsoCode() == null ? "" : p.getIsoCode());
        store.setBestServerGroupId(p.getGroupId() == null ? "" : p.getGroupId());
        store.setConnectVip(p.isVip());
        socket = new Socket();
        setState(State.Connecting, null);
        for (ShadowsocksConnection c : connections) {
            ShadowsocksConnection.Callback cb = c.getCallback();
            if (cb != null) {
                main.post(cb::onServiceReady);
            }
        }
        final Socket s = socket;
        new Thread(() -> run(id, p, s), "ss-engine-" + id).start();
    }

    /** Stops the running connection; msg is the stop message the app reports (null for a user stop). */
    public synchronized void stop(String msg) {
        if (!state.getCanStop()) {
            return;
        }
        runId++;
        boolean wasConnected = state == State.Connected;
        boolean timedOut = deadline >= 0 && now() >= deadline;
        setState(State.Stopping, null);
        endRun();
        if (wasConnected) {
            long duration = System.currentTimeMillis() - connectedAt;
            DisconnectReporter.report(this);
            SummaryReporter.report(this, duration, rxTotal.get(), txTotal.get());
        }
        setState(State.Stopped, msg);
        if (timedOut && wasConnected && MMKVStore.INSTANCE.getShouldShowDisconnectNotify()) {
            MMKVStore.INSTANCE.DiscRotorsDesignated(false);
            DisconnectNotification.INSTANCE.showDisconnectNotification(this);
        } else {
            showIdle();
        }
    }

    private synchronized void stopRun(long id, String msg) {
        if (id == runId) {
            stop(msg);
        }
    }

    private void endRun() {
        if (ticker != null) {
            ticker.shutdownNow();
            ticker = null;
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
    }

    private void run(long id, Profile p, Socket s) {
        long begin = now();
        try {
            s.connect(new InetSocketAddress(p.getHost(), p.getPort()), CONNECT_TIMEOUT_MS);
        } catch (IOException | IllegalArgumentException e) {
            stopRun(id, "connect " + p.getFormattedAddress() + " failed: " + e.getMessage());
            return;
        }
        SocketTestReporter.report(this, now() - begin);
        synchronized (this) {
            if (id != runId) {
                return;
            }
            connectedAt = System.currentTimeMillis();
            MMKVStore.INSTANCE.SumBannerSelected(connectedAt);
            setState(State.Connected, null);
            ticker = Executors.newSingleThreadScheduledExecutor();
            scheduleTick(id, ticker, 0, 0, now());
        }
        HttpsTester.SdItalianRemoving_4.test(result -> {
            ConnectedHttpsTestReporter.report(this, result.url, result.SdItalianRemoving(), result.elapse,
                    1, result.SdItalianRemoving() == 0 ? 1 : 0, result.msg, result.statusCode);
            return null;
        });
        byte[] buf = new byte[8192];
        try {
            InputStream in = s.getInputStream();
            int n;
            while ((n = in.read(buf)) != -1) {
                rxTotal.addAndGet(n);
            }
        } catch (IOException ignored) {
        }
        stopRun(id, "server " + p.getFormattedAddress() + " closed the connection");
    }

    private long tickDelay() {
        long delay = TICK_MS;
        for (ShadowsocksConnection c : connections) {
            if (c.getBandwidthTimeout() > 0 && c.getBandwidthTimeout() < delay) {
                delay = c.getBandwidthTimeout();
            }
        }
        return delay;
    }

    private void scheduleTick(long id, ScheduledExecutorService executor, long lastRx, long lastTx, long lastAt) {
        try {
            executor.schedule(() -> tick(id, executor, lastRx, lastTx, lastAt), tickDelay(), TimeUnit.MILLISECONDS);
        } catch (RuntimeException ignored) {
            // the run has ended and its ticker is shut down
        }
    }

    /** Rates from the bytes counted since the last tick; the time limit is checked here too. */
    private void tick(long id, ScheduledExecutorService executor, long lastRx, long lastTx, long lastAt) {
        long now = now();
        long rx = rxTotal.get();
        long tx = txTotal.get();
        long span = Math.max(1, now - lastAt);
        long rxRate = (rx - lastRx) * 1000 / span;
        long txRate = (tx - lastTx) * 1000 / span;
        MMKVStore.INSTANCE.setRxTotal(rx);
        MMKVStore.INSTANCE.setTxTotal(tx);
        SummaryReporter.recordDownloadRate(rxRate);
        SummaryReporter.recordUploadRate(txRate);
        TrafficStats stats = new TrafficStats(txRate, rxRate, tx, rx);
        for (ShadowsocksConnection c : connections) {
            ShadowsocksConnection.Callback cb = c.getCallback();
            if (cb != null && c.getBandwidthTimeout() > 0) {
                main.post(() -> cb.trafficUpdated(id, stats));
            }
        }
        if (deadline >= 0 && now >= deadline) {
            stopRun(id, null);
            return;
        }
        scheduleTick(id, executor, rx, tx, now);
    }

    /** Monotonic milliseconds. */
    private static long now() {
        return System.nanoTime() / 1_000_000;
    }

    private void setState(State s, String msg) {
        state = s;
        ServiceStateHolder.state = s;
        MMKVStore.INSTANCE.setVpnState(s);
        String name = profile == null ? null : profile.getName();
        // The connections are read on the main thread, where screens connect and disconnect, so a
        // screen that connects again while the state changes still hears the new state.
        main.post(() -> {
            told = s;
            for (ShadowsocksConnection c : connections) {
                ShadowsocksConnection.Callback cb = c.getCallback();
                if (cb != null) {
                    cb.stateChanged(s, name, msg);
                }
            }
        });
    }
}
