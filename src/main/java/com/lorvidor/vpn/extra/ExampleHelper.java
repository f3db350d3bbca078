/*
 * Holds stand-alone methods that share no state, since the class declares no fields. Some print a
 * fixed line, run an empty counted loop, or return a new Date. Others throw a checked exception
 * that is wrapped in a RuntimeException, or compare two clock readings and print the result.
 */
package com.lorvidor.vpn.extra;

import java.util.Date;

public class ExampleHelper {

    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThird(String[] args) { System.out.println("Hello"); }
    void spinWait() { for (int i = 0; i < 10; i++) {} }
    /**
     * The checked Exception becomes the cause of an unchecked RuntimeException, so the method
     * always ends by throwing yet needs no throws clause.
     */
    void throwAndWrap() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTimeDirection() {
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again, so the branches can see different readings; the
        // first branch runs only if the wall clock was set back between readings.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date currentDate() { return new Date(); }
    Date nowDate() { return new Date(); }
    void throwAndWrapAgain() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwAndWrapThird() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

}
