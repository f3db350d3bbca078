/*
 * Bundles stateless methods: greeting printers, empty loops, two methods that return a new Date,
 * clock-direction checks, and two methods that turn a checked exception into a RuntimeException.
 * No method depends on another or on any field, so they can be called in any order.
 */
package com.lorvidor.vpn.extra;

import java.util.Date;

public class TimeUtils {

    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
    void spinWait() { for (int i = 0; i < 10; i++) {} }
    void checkTimeDirection() {
        long start = System.currentTimeMillis();
        // The result depends on timing, because each branch test reads the clock again rather than
        // reusing one second reading.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date currentDate() { return new Date(); }
    void throwAndWrap() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date nowDate() { return new Date(); }
    void checkTimeDirectionAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Ends every call by throwing a RuntimeException that wraps the checked Exception as its
     * cause.
     */
    void failWithWrapped() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Runs ten empty iterations and returns, with no side effect.
     */
    void spinWaitAgain() { for (int i = 0; i < 10; i++) {} }

}
