/*
 * Offers static printing methods and package-private instance methods that share no state. Two
 * methods rethrow a checked exception as the cause of a RuntimeException. Two return a new Date
 * for the moment of each call, and one compares clock readings while another loops without effect.
 */
package com.lorvidor.vpn.extra;

import java.util.Date;

public class MiscHelper {

    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThird(String[] args) { System.out.println("Hello"); }
    public static void sayHelloFourth(String[] args) { System.out.println("Hello"); }
    /**
     * Callers see only the unchecked RuntimeException, whose cause holds the original Exception.
     */
    void throwAndWrap() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDate() { return new Date(); }
    void throwAndWrapAgain() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date nowDate() { return new Date(); }
    void checkTimeDirection() {
        long start = System.currentTimeMillis();
        // Every comparison takes a fresh millisecond reading, so the printed line depends on
        // timing between the calls.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void spinWait() { for (int i = 0; i < 10; i++) {} }

}
