/*
 * Independent helpers without shared state. They print "Hello", throw a RuntimeException that
 * wraps a checked "Failed" exception, compare clock readings and print one of three messages, or
 * return a new Date for the present moment.
 */
package com.lorvidor.vpn.occrsd3;

import java.util.Date;

public class ExceptionHelper {

    public static void printHello(String[] args){
        System.out.println("Hello");

    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");

    }

    void throwAndWrap() {
        // The checked exception is caught at once and rethrown inside a RuntimeException, so no
        // throws clause is needed and the original stays available as the cause.
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Returns the current time as a new Date.
        return new Date();
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        // Each condition reads the clock again: old = 500 with a read of 500 skips the first
        // branch, then a third read of 501 prints "Ok, time still moving forward".
        long old = System.currentTimeMillis();
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date now() {
        return new Date();
    }

    Date today() {
        return new Date();
    }

    Date newDate() {
        return new Date();
    }

    void rethrowFailure() {
        try {
            // Same throw-and-wrap as throwAndWrap; each call ends in a RuntimeException.
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

}
