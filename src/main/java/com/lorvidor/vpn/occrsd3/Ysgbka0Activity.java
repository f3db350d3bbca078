/*
 * An Activity whose only lifecycle work is onCreate, which shows the layout
 * melon_com_lorvidor_vpn_occrsd3_activity_ysgbka0; the other methods share no state and return a
 * new Date, print clock checks, always throw, or run an empty loop.
 */
package com.lorvidor.vpn.occrsd3;

import android.app.Activity;
import android.os.Bundle;

import com.lorvidor.vpn.R;

public class Ysgbka0Activity extends Activity {
	java.util.Date currentDate() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void pauseLoop() {
		for ( int i = 0; i < 10; i++ ) {
			// do nothing
		}
	}

	void failOne() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	java.util.Date currentDateTwo() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void checkTime() {
		long startTime = System.currentTimeMillis();
		// startTime is read just before this test, so the first branch needs the wall clock to
		// move backwards between the two reads.
		if ( System.currentTimeMillis() < startTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == startTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void checkTimeTwo() {
		long startTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < startTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == startTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void failTwo() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void failThree() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	java.util.Date currentDateThree() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void pauseLoopTwo() {
		for ( int i = 0; i < 10; i++ ) {
			// do nothing
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first; Android throws if an Activity's onCreate never calls it.
		super.onCreate( savedInstanceState );
		// Inflating the layout here makes its views available to findViewById from this point on.
		setContentView( R.layout.melon_com_lorvidor_vpn_occrsd3_activity_ysgbka0 );
	}
}
