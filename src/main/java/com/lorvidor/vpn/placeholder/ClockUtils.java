/*
 * Small helpers that print the outcome of comparing clock readings, return the current Date, run
 * empty ten-step loops, print Hello, or throw a wrapped exception.
 */
package com.lorvidor.vpn.placeholder;

import java.util.Date;

public class ClockUtils {

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message Failed, so
     * callers need not declare a checked exception.
     */
    void failWithWrappedException() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison reads the clock again. With first at 1000, a second reading of 1000 fails
     * the less-than test and a third reading of 1001 fails the equality test, so it prints the
     * moving-forward message.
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

    void checkClockSteady() {
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    void countToTen() {

        for (int index = 0; index < 10; index++) {
        }
    }

    void spinTenTimes() {
        for (int spins = 0; spins < 10; spins++) {
        }
    }

    void pauseTenTimes() {
        for (int pauses = 0; pauses < 10; pauses++) {
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
