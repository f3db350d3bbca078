/*
 * Groups static methods that print a fixed greeting with package-private methods that return a new
 * Date, spin through an empty ten-step loop, throw a wrapped exception, or report the direction of
 * the clock. Each method is independent, since the class has no fields. Callers may invoke them in
 * any order.
 */
package com.lorvidor.vpn.extra;

import java.util.Date;

public class GreetingHelper {

    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThird(String[] args) { System.out.println("Hello"); }
    Date currentDate() { return new Date(); }
    void checkTimeDirection() {
        long start = System.currentTimeMillis();
        // The "stood still" branch is common, because readings taken within the same millisecond
        // compare equal.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date nowDate() { return new Date(); }
    /**
     * Always throws: the checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException.
     */
    void throwAndWrap() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void spinWait() { for (int i = 0; i < 10; i++) {} }
    void checkTimeDirectionAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Loops ten times with an empty body, so it has no visible effect.
     */
    void spinWaitAgain() { for (int i = 0; i < 10; i++) {} }

}
