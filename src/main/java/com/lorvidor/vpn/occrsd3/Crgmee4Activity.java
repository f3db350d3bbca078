/*
 * An Activity whose only lifecycle work is showing its layout in onCreate. The other members are
 * independent helpers that print "Hello", end in a wrapped exception, or return a new Date for the
 * current moment. None of them read or change the activity's state.
 */
package com.lorvidor.vpn.occrsd3;

import android.app.Activity;
import android.os.Bundle;

import com.lorvidor.vpn.R;

import java.util.Date;

public class Crgmee4Activity extends Activity {

    /**
     * args is ignored; this writes "Hello" plus a line separator to standard output.
     */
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
            // The exception is caught at once and becomes the cause of a RuntimeException, so each
            // call ends unchecked with getCause().getMessage() equal to "Failed".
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

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Each call returns a new Date set to the current time.
        return new Date();
    }

    Date now() {
        return new Date();
    }

    Date today() {
        return new Date();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; Android throws SuperNotCalledException if an activity
        // skips it.
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout resource and installs it as the content view.
        setContentView(R.layout.melon_com_lorvidor_vpn_occrsd3_activity_crgmee4);

    }
}
