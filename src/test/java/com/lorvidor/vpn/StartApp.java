/*
 * Prints what a user would see on launch. It starts the backend once, builds the splash screen and
 * prints its visible texts. It then advances the main looper past the splash delay and builds Home
 * from the intent the splash screen started. After two seconds for requests to answer, it prints
 * Home's texts. print walks the view tree depth first and skips hidden branches.
 */
package com.lorvidor.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvidor.vpn.tool.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

/**
 * The app's start command (README, "Start"): the backend stand-in first, then MelonApplication
 * (from the manifest) and the launcher activity under Robolectric; the splash screen opens Home,
 * and what Home shows is printed. Run it with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startServers() throws IOException {
        // Prints the address startBackend returns, so the output shows where the app's requests
        // go.
        System.out.println("backend stand-in at " + AppTestSupport.startBackend());
    }

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("== " + splash.getClass().getSimpleName());
        print(splash.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));

        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // The condition never holds, so the full two seconds run and requests can answer before
        // Home's texts are read.
        AppTestSupport.runUntil(() -> false, 2_000);
        System.out.println("== " + home.getClass().getSimpleName());
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false if this view or any ancestor is hidden, so returning here skips the
        // whole branch.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so only labels with content print, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
