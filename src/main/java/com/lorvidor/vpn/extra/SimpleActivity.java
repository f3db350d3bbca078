/*
 * Defines an Android Activity that shows a fixed layout when it is created. It also carries helper
 * methods that touch neither the activity nor each other. Some print a line, loop without effect,
 * or return the current Date. Others rethrow a checked exception as unchecked, or print how
 * successive clock readings compare.
 */
package com.lorvidor.vpn.extra;

import android.app.Activity;
import android.os.Bundle;

import com.lorvidor.vpn.R;

import java.util.Date;

public class SimpleActivity extends Activity {

    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void sayHelloAgain(String[] args) { System.out.println("Hello"); }
    public static void sayHelloThird(String[] args) { System.out.println("Hello"); }
    void spinWait() { for (int i = 0; i < 10; i++) {} }
    void checkTimeDirection() {
        long start = System.currentTimeMillis();
        // Successive currentTimeMillis calls are compared against start, and only a backward clock
        // change reaches the first branch.
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void spinWaitAgain() { for (int i = 0; i < 10; i++) {} }
    void spinWaitThird() { for (int i = 0; i < 10; i++) {} }
    void checkTimeDirectionAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date currentDate() { return new Date(); }
    /**
     * Always throws a RuntimeException whose cause is the checked Exception.
     */
    void throwAndWrap() { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must run its own onCreate first; skipping this call makes
        // Android throw when the activity starts.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource from the generated R class and makes it the activity's
        // whole content view.
        setContentView(R.layout.melon_com_lorvidor_vpn_zitufb1_activity_onutub1);
    }
}
