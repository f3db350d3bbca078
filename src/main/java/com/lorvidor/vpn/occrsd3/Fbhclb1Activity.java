/*
 * An Activity that shows its layout in onCreate. The static and instance helpers around it stand
 * alone: they print "Hello", count through ten empty iterations, throw a wrapped "Failed"
 * exception, or return the current Date, and none touch the activity.
 */
package com.lorvidor.vpn.occrsd3;

import android.app.Activity;
import android.os.Bundle;

import com.lorvidor.vpn.R;

import java.util.Date;

public class Fbhclb1Activity extends Activity {

    /**
     * args is ignored; each call prints one "Hello" line.
     */
    public static void printHi(String[] args){
        System.out.println("Hello");

    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");

    }

    public static void printHello(String[] args){
        System.out.println("Hello");

    }

    public static void printWelcome(String[] args){
        System.out.println("Hello");

    }

    void throwAndWrap() {
        try {
            // Caught at once and wrapped, so each call ends in a RuntimeException with cause
            // message "Failed".
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runEmptyLoop() {
        // The loop body is empty; ten iterations pass with no effect.
        for(int i = 0; i < 10; i++) {

        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Returns a new Date holding the moment of the call.
        return new Date();
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before other setup, since Android requires the superclass onCreate to be
        // called.
        super.onCreate(savedInstanceState);
        // Sets the layout resource for this screen as the content view.
        setContentView(R.layout.melon_com_lorvidor_vpn_occrsd3_activity_fbhclb1);

    }
}
