/*
 * Holds independent helpers with no fields. They print "Hello", count through ten empty
 * iterations, end in a RuntimeException wrapping "Failed", or return a new Date for the current
 * moment.
 */
package com.lorvidor.vpn.occrsd3;

import java.util.Date;

public class DateProvider {

    public static void printWelcome(String[] args){
        System.out.println("Hello");

    }

    public static void printHello(String[] args){
        System.out.println("Hello");

    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");

    }

    void runEmptyLoop() {
        // Ten empty iterations; nothing is returned or changed.
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwAndWrap() {
        try {
            // The caller receives a RuntimeException whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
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
        // Each call builds a new object, so two calls give distinct Dates even when their times
        // are equal.
        return new Date();
    }

    Date now() {
        return new Date();
    }

    Date today() {
        return new Date();
    }
}
