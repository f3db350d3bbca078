/*
 * Contains independent methods that use no fields. They print a fixed line, return the current
 * Date, rethrow a checked exception as unchecked, run empty ten-step loops, or report how two
 * successive clock readings compare.
 */
package com.lorvidor.vpn.extra;

import java.util.Date;

public class RoutineUtils {

    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThird(String[] args) { System.out.println("Hello"); }
    /**
     * The try block always throws, so the catch always runs and the method always ends with a
     * RuntimeException.
     */
    void throwAndWrap() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDate() { return new Date(); }
    void spinWait() { for (int i = 0; i < 10; i++) {} }
    void spinWaitAgain() { for (int i = 0; i < 10; i++) {} }
    void spinWaitThird() { for (int i = 0; i < 10; i++) {} }
    void checkTimeDirection() {
        long start = System.currentTimeMillis();
        // The clock is read up to three times; equality means the later readings fell in the same
        // millisecond as start.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void spinWaitFourth() { for (int i = 0; i < 10; i++) {} }

}
