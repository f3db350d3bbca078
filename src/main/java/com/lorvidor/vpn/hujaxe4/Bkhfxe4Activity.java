/*
 * Activity whose only active work is setting its layout in onCreate; no other method is called
 * from within this class. The other methods read the clock, spin empty loops, wrap an exception,
 * print a greeting or build a date, and none of them touches the activity's views or state.
 */
package com.lorvidor.vpn.hujaxe4;

import android.app.Activity;
import android.os.Bundle;

import com.lorvidor.vpn.R;

import java.util.Date;

public class Bkhfxe4Activity extends Activity {

    void checkClockTime2() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        // Each comparison calls currentTimeMillis again, so the branches compare different
        // readings. With an initial value of 1000, a first re-read of 1000 fails the less-than
        // test, a second re-read of 1001 fails the equality test, and the third message prints.
        // The first branch is taken only if the wall clock is set back between calls.
        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void countToTen() {
        // Runs ten iterations with an empty body and has no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockTime() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        // Same comparison of fresh clock readings as checkClockTime2.
        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrapped() {
        try {
            // Always ends by throwing: the checked exception is caught at once and rethrown inside
            // an unchecked RuntimeException, so callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTime3() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockTime4() {

        // Get a ms timestamp
        long timestampInitial = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestampInitial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampInitial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The argument array is ignored.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date holding the current time on each call.
     */
    Date nowDate() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melon_com_lorvidor_vpn_hujaxe4_activity_bkhfxe4);
    }
}
