/*
 * Standalone helpers with no fields: they print "Hello", run ten-step empty loops, throw a
 * RuntimeException wrapping "Failed", return the current Date, or compare successive clock
 * readings and print the outcome.
 */
package com.lorvidor.vpn.occrsd3;

import java.util.Date;

public class GreetingUtil {

    void throwAndWrap() {
        try {
            // Every call ends in a throw; the RuntimeException's cause is the checked exception
            // with message "Failed".
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop() {
        // Ten empty iterations; the method has no result or side effect.
        for(int i = 0; i < 10; i++) {

        }
    }

    public static void printHello(String[] args){
        // args is ignored; "Hello" is printed with a line separator.
        System.out.println("Hello");

    }

    void pauseLoop() {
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

    public static void printGreeting(String[] args){
        System.out.println("Hello");

    }

    void spinLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void idleLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    Date currentDate() {
        // Each call returns a new Date for the current moment.
        return new Date();
    }

    void checkClock() {
        long old = System.currentTimeMillis();
        // Each branch test takes its own reading: old = 2000, then reads of 2000 and 2000 print
        // "Time stood still!", while 2000 and 2001 print "Ok, time still moving forward".
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
