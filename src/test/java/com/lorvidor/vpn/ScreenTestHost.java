/*
 * Provides a JUnit rule for screen tests. Before each test it starts the engine's core on the
 * Robolectric application, starts a local backend and points ApiUrls at it. After the test it
 * destroys every activity opened through open, in opening order, and then stops the backend.
 * waitFor and layOut are static, so they work without the rule instance.
 */
package com.lorvidor.vpn;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.github.shadowsocks.Core;
import com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import kotlin.jvm.JvmClassMappingKt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a screen test runs on: the engine's core on the test application, the backend stand-in the
 * app's base URL points at, and the screens it opened, closed again after the test.
 */
public class ScreenTestHost extends ExternalResource {

    /**
     * Holds every controller created by open; after walks this list, so activities built any other
     * way are not destroyed by this rule.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private BackendServer backend;

    @Override
    protected void before() throws Throwable {
        Core.UsersBatteryCheckpoint.DiscRotorsDesignated(RuntimeEnvironment.getApplication(),
                JvmClassMappingKt.getKotlinClass(Activity.class));
        // The base URL is taken from the started server, whose port is only known once it runs, so
        // this must come before any screen opens.
        backend = BackendServer.start();
        ApiUrls.setBaseUrl(backend.getBaseUrl());
    }

    @Override
    protected void after() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    public <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Runs the main looper until the condition holds (background work may answer meanwhile). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of one idle pass plus a 20 ms sleep, about five seconds in all, which
        // gives background threads time to post answers between passes.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a timeout fails with an AssertionError instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Lays a list out on a tall screen, so that all its rows are there. */
    public static void layOut(View list) {
        // An exact 1080 by 4000 pixel size, far taller than a phone screen, so the list binds and
        // lays out more rows at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
