/*
 * Holds standalone helpers with no shared state: five copies of the clock comparison, one empty
 * loop, three exception wrappers that always throw, and one date factory.
 */
package com.lorvidor.vpn.hujaxe4;

import java.util.Date;

public class MixedDemo {
    void checkClockTime() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        // The initial reading is taken once, but each test calls currentTimeMillis again. With an
        // initial value of 200, re-reads of 200 and 203 fail the first test and the equality test,
        // so the third message prints.
        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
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

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the checked exception leave a method that has no
            // throws clause; every call ends here.
            throw new RuntimeException(e);
        }
    }

    void checkClockTime3() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        // Each copy behaves the same, with no state shared between calls.
        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockTime4() {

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
        // Ten iterations with an empty body; nothing is computed or returned.
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTime5() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        // A backward adjustment of the wall clock between the first two readings is the only way
        // into the first branch.
        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped3() {
        try {
            // As in the other wrappers, the message Failed travels as the message of the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        // Returns a new Date for the current time on each call.
        return new Date();
    }
}
