/*
 * An Activity whose onCreate shows its layout. The static print helpers, empty ten-step loops,
 * clock comparison and Date helper stand alone and never touch the activity.
 */
package com.lorvidor.vpn.occrsd3;

import android.app.Activity;
import android.os.Bundle;

import com.lorvidor.vpn.R;

import java.util.Date;

public class Mxkxhc2Activity extends Activity {

    /**
     * args is ignored; the output is "Hello" whatever the method's name.
     */
    public static void printHi(String[] args){
        System.out.println("Hello");

    }

    public static void printWelcome(String[] args){
        System.out.println("Hello");

    }

    public static void printHello(String[] args){
        System.out.println("Hello");

    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");

    }

    /**
     * Returns a new Date holding the current time.
     */
    Date currentDate() {
        return new Date();
    }

    void checkClock() {
        long old = System.currentTimeMillis();
        // Each branch condition reads the clock anew, so the printed message depends on which
        // reading differs from old.
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == old) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void runEmptyLoop() {
        // An empty body repeated ten times; nothing is returned or changed.
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void idleLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    void pauseLoop() {
        for(int i = 0; i < 10; i++) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run before the layout is set; Android requires the call.
        super.onCreate(savedInstanceState);
        // Sets this screen's layout resource as the content view.
        setContentView(R.layout.melon_com_lorvidor_vpn_occrsd3_activity_mxkxhc2);

    }
}
