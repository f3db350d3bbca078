/*
 * An Activity that installs its layout in onCreate. Its other members are independent helpers that
 * print "Hello", run empty ten-step loops, compare clock readings and print the outcome, throw a
 * wrapped exception, or return a new Date. None of them read or change the activity.
 */
package com.lorvidor.vpn.occrsd3;

import android.app.Activity;
import android.os.Bundle;

import com.lorvidor.vpn.R;

import java.util.Date;

public class Kesxud3Activity extends Activity {

    /**
     * args is ignored; one "Hello" line goes to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");

    }

    void runEmptyLoop() {
        // The loop runs ten times with an empty body and leaves nothing changed.
        for(int i = 0; i < 10; i++) {

        }
    }

    void checkClock() {
        long old = System.currentTimeMillis();
        // Each test reads the clock again: with old = 3000, reads of 3001 and then 3001 print the
        // forward message; "Time travelling" appears only if the wall clock was set back between
        // reads.
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Returns a new Date set to the present moment.
        return new Date();
    }

    void spinLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void throwAndWrap() {
        try {
            // Caught at once and wrapped, so each call ends with an unchecked RuntimeException
            // whose cause has message "Failed".
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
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

    void verifyClock() {
        // The same comparison as checkClock, each branch using a new reading.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, as Android requires.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource and sets it as the content view.
        setContentView(R.layout.melon_com_lorvidor_vpn_occrsd3_activity_kesxud3);

    }
}
