/*
 * Independent helpers without fields. They print "Hello", compare clock readings and print the
 * outcome, run empty ten-step loops, throw a RuntimeException wrapping "Failed", or return the
 * current Date.
 */
package com.lorvidor.vpn.occrsd3;

import java.util.Date;

public class TimeUtil {

    /**
     * args is ignored; a single "Hello" line is printed.
     */
    public static void printWelcome(String[] args){
        System.out.println("Hello");

    }

    void checkClock() {
        long old = System.currentTimeMillis();
        // Each condition takes its own reading: old = 5000, then reads of 5000 and 5001 print "Ok,
        // time still moving forward".
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");

    }

    void runEmptyLoop() {
        // Ten empty iterations with no result or side effect.
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwWrapped() {
        try {
            // Every call ends in a RuntimeException whose cause is the checked exception "Failed".
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    public static void printHello(String[] args){
        System.out.println("Hello");

    }

    void pauseLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    Date currentDate() {
        // Returns a new Date set to the moment of the call.
        return new Date();
    }
}
