/*
 * Independent helpers with no shared state. They print "Hello", spin through ten empty iterations,
 * compare successive clock readings and print one of three messages, or return a new Date for the
 * current time.
 */
package com.lorvidor.vpn.occrsd3;

import java.util.Date;

public class LoopHelper {

    public static void printGreeting(String[] args){
        // args is ignored; each call prints a single "Hello" line.
        System.out.println("Hello");

    }

    public static void printHello(String[] args){
        System.out.println("Hello");

    }

    void idleLoop() {
        // Ten iterations with nothing in the body; the method returns with no effect.
        for(int i = 0; i < 10; i++) {

        }
    }

    void runEmptyLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void checkClock() {
        // A reading is stored, then each condition reads the clock again: old = 4000, then reads
        // of 4000 and 4000 print "Time stood still!".
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        // The same three-way check as checkClock: if a later read is below old, "Time travelling"
        // is printed, which only a backward clock change can cause.
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Each call returns a new Date for the moment it runs.
        return new Date();
    }

    Date now() {
        return new Date();
    }

    Date today() {
        return new Date();
    }
}
