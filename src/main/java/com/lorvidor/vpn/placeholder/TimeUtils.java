/*
 * Helpers that return a new Date for the current time, run ten-step loops with empty bodies, or
 * print Hello.
 */
package com.lorvidor.vpn.placeholder;

import java.util.Date;

public class TimeUtils {

    /**
     * Each call builds a new Date, so two calls give separate objects even within the same
     * millisecond.
     */
    Date getDate() {
        return new Date();
    }

    Date getTimestamp() {
        return new Date();
    }

    void countUp() {

        for (int index = 0; index < 10; index++) {
        }
    }

    void countDown() {

        for (int index = 10; index > 0; index--) {
        }
    }

    void loopBatch() {
        for (int batch = 0; batch < 10; batch++) {
        }
    }

    void rotateIndex() {
        for (int rotation = 0; rotation < 10; rotation++) {
        }
    }

    void repeatScan() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void sweepRange() {
        for (int sweep = 0; sweep < 10; sweep++) {
        }
    }

    /**
     * Prints Hello without reading args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
