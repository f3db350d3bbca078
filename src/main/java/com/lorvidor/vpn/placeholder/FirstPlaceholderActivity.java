/*
 * An Activity whose only lifecycle work is onCreate, which inflates its layout. Its other methods
 * print which of three clock comparisons held, run ten-step loops with empty bodies, return the
 * current Date or throw a wrapped exception. They share no fields.
 */
package com.lorvidor.vpn.placeholder;

import android.app.Activity;
import android.os.Bundle;

import com.lorvidor.vpn.R;

import java.util.Date;

public class FirstPlaceholderActivity extends Activity {

    /**
     * Reads the clock once and compares it with later readings. The if and the else-if each take
     * their own reading, so with earlierReading at 2000, readings of 2000 then 2001 skip both
     * tests and print the moving-forward message.
     */
    void verifyMonotonic() {

        long earlierReading = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlierReading) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlierReading) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDrift() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkOrder() {

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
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

    Date getDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method returns with no effect.
     */
    void countLoops() {

        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuick() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void compareTicks() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of a RuntimeException.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello without reading args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Calls super first, as Activity requires, then sets the content view from the layout
     * resource.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melon_com_lorvidor_vpn_auwmqc2_activity_avtmzd3);
    }
}
