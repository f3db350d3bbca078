/*
 * Holds standalone helpers with no fields: clock comparisons that print a message, a greeting that
 * ignores its argument, an exception wrapper and several empty ten-step loops.
 */
package com.lorvidor.vpn.hujaxe4;

public class LoopDemo {

    void checkClockTime() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        // Worked case: with an initial value of 5000, a re-read of 5000 is not less, and if the
        // next re-read is also 5000 it equals the initial value and the second message prints; a
        // re-read of 5001 there prints the third.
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

    void throwWrapped() {
        try {
            // The caught checked exception becomes the cause of the RuntimeException thrown out of
            // the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    void countToTen() {
        // The counter runs from 0 through 9 and is discarded; the method returns with nothing
        // changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockTime3() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        // Same three-way check as checkClockTime, again reading the clock separately for each
        // test.
        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void countToTen5() {
        // Same empty loop as the other countToTen variants.
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
