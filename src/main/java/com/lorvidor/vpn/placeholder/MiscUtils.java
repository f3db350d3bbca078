/*
 * Helpers that run ten-step loops with empty bodies, print the outcome of comparing clock
 * readings, return the current Date and print Hello; no fields are shared.
 */
package com.lorvidor.vpn.placeholder;

import java.util.Date;

public class MiscUtils {

    /**
     * Counts from 10 down to 1, the reverse of countUp, with the same ten iterations and no
     * effect.
     */
    void countDown() {

        for (int countdown = 10; countdown > 0; countdown--) {
        }
    }

    void countUp() {

        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * The equality test is reached only after the less-than test fails, and it takes a third
     * reading. If first is 700 and the next two readings are 700 and 700, it prints the
     * stood-still message.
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

    Date getDate() {
        return new Date();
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

    void sweepRange() {
        for (int sweep = 0; sweep < 10; sweep++) {
        }
    }

    void repeatScan() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkDrift() {
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
