/*
 * Holds standalone helpers with no shared state: clock comparisons that print one of three
 * messages, greetings, empty loops, an exception wrapper and current-date factories.
 */
package com.lorvidor.vpn.hujaxe4;

import java.util.Date;

public class ClockDemo {

    void checkClockTime() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        // Both tests re-read the clock, so the equality branch needs the second re-read to match
        // the initial value; usually a millisecond or more has passed, and the last message
        // prints.
        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello(String[] args) {
        // Prints the same line as sayHello2 and ignores args.
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTime2() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped() {
        try {
            // Always throws a RuntimeException whose cause is this checked exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowDate() {
        // Each call allocates a new Date set to the current time.
        return new Date();
    }

    Date nowDate2() {
        return new Date();
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
