/*
 * Holds standalone helpers that share no state: clock comparisons, greeting printers, empty loops,
 * exception wrappers and date factories, with two of each.
 */
package com.lorvidor.vpn.hujaxe4;

import java.util.Date;

public class ErrorDemo {

    void checkClockTime() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        // The second and third outcomes depend on separate fresh readings; a clock adjusted
        // backward between the first two calls gives the first message.
        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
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

    void throwWrapped2() {
        try {
            // Throwing inside the try and catching at once means every call ends in a
            // RuntimeException that carries the original as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        // new Date() takes the current system time in milliseconds.
        return new Date();
    }

    Date nowDate2() {
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void countToTen() {
        // The loop body is empty, so the ten iterations do nothing observable.
        for (int i = 0; i < 10; i++) {
        }
    }
}
