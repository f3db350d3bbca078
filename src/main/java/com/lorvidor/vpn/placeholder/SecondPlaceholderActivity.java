/*
 * An Activity that inflates its layout in onCreate; its other methods throw wrapped exceptions,
 * print clock-comparison messages, run an empty ten-step loop or print Hello.
 */
package com.lorvidor.vpn.placeholder;

import android.app.Activity;
import android.os.Bundle;

import com.lorvidor.vpn.R;

public class SecondPlaceholderActivity extends Activity {

    /**
     * Throws a RuntimeException whose cause is a checked Exception with message Failed; the four
     * throw methods differ only in the catch variable name.
     */
    void throwWrappedFailure() {

        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception reason) {
            throw new RuntimeException(reason);
        }
    }

    void throwWrappedCheck() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinQuick() {
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Takes up to three clock readings: one stored, one for the less-than test and, if that fails,
     * one for the equality test. The printed branch therefore depends on when each reading was
     * taken.
     */
    void checkClockOrder() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkSteady() {

        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * super.onCreate must run before setContentView so the Activity is initialised.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melon_com_lorvidor_vpn_auwmqc2_activity_egygha0);
    }
}
