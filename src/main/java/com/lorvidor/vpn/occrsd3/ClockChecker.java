/*
 * Groups standalone helpers that share no state and do not call each other, so they can be used in
 * any order. They print "Hello", compare successive clock readings and print the outcome, spin
 * through ten empty iterations, throw a checked exception wrapped in RuntimeException, or return
 * the current time as a Date.
 */
package com.lorvidor.vpn.occrsd3;

import java.util.Date;

public class ClockChecker {

    void runEmptyLoop() {
        // Ten iterations with an empty body; it returns without any effect.
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwAndWrap() {
        try {
            // Every call ends in a throw: the checked "Failed" exception is caught at once and
            // rethrown as the cause of an unchecked RuntimeException, so callers need no throws
            // clause.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored; "Hello" goes to standard output.
     */
    public static void printHello(String[] args){
        System.out.println("Hello");

    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");

    }

    void checkClock() {
        long old = System.currentTimeMillis();
        // Each test takes a fresh reading. With old = 1000, a read of 1000 fails the first test;
        // the second test reads again and prints "stood still" on 1000 or "moving forward" on
        // 1001. A backwards result needs the wall clock to be set back.
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        // The same three-way comparison as checkClock, each branch test with its own reading.
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // A Date built with no arguments holds the moment of its creation, to the millisecond.
        return new Date();
    }

    Date now() {
        return new Date();
    }
}
