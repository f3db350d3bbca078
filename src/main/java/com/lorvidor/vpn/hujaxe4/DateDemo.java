/*
 * Holds unrelated helpers: empty ten-step loops, methods that always throw a wrapped exception,
 * greeting printers that ignore their argument, and current-date factories.
 */
package com.lorvidor.vpn.hujaxe4;

import java.util.Date;

public class DateDemo {

    void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped2() {
        try {
            // The checked exception is caught at once and rethrown as unchecked, so the method
            // never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate2() {
        // Returns a fresh Date on each call, set to the moment of the call.
        return new Date();
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        return new Date();
    }
}
