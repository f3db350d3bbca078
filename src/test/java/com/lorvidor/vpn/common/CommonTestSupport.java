/*
 * Holds helpers shared by this package's tests. They can start a backend, or make a dead address,
 * by pointing ApiUrls at a server. They start the engine's core on the Robolectric application.
 * They also poll the main looper while background threads work; waitFor and settle both alternate
 * one idle pass with a 20 ms sleep, so responses posted from other threads get run.
 */
package com.lorvidor.vpn.common;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in, points the app's base URL at it and waits on the main looper. */
final class CommonTestSupport {

    /**
     * Private, so the class is never instantiated.
     */
    private CommonTestSupport() {
    }

    static BackendServer startBackend() throws IOException {
        BackendServer server = BackendServer.start();
        // The base URL is set before returning, so every request the test triggers goes to this
        // server; the caller must stop it.
        ApiUrls.setBaseUrl(server.getBaseUrl());
        return server;
    }

    /** A base URL where nothing listens: a server started and stopped at once. */
    static void pointAtStoppedBackend() throws IOException {
        BackendServer server = BackendServer.start();
        ApiUrls.setBaseUrl(server.getBaseUrl());
        // Stopping at once leaves an address where nothing listens, so requests to it are refused.
        server.stop();
    }

    static Context context() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The engine's store, which the reporters read, opens on the engine's start.
        com.github.shadowsocks.Core.UsersBatteryCheckpoint.DiscRotorsDesignated(app,
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(android.app.Activity.class));
        return app;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static boolean waitFor(BooleanSupplier condition) {
        // The deadline uses the wall clock, not the looper's clock, because the awaited work runs
        // on real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // On interrupt the flag is set again and the wait gives up with false.
                return false;
            }
        }
        // One last idle pass and check after the deadline, so work that finished during the final
        // sleep still counts.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Lets queued work run for a short while. */
    static void settle() {
        // With no condition it always runs about 300 ms, for checks that something did not happen.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
