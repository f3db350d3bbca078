/*
 * Standalone helpers sharing no state: two static methods that print a greeting, methods that each
 * return a new Date for the current moment, clock checks that print which way time moved between
 * reads, a method that always throws, and an empty ten-step loop.
 */
package com.lorvidor.vpn.occrsd3;

public class LanviNix_2 {
	public static void AtopLegibleTranslates(String[] args) {
		System.out.println( "Hello" );
	}

	public static void SdItalianRemoving(String[] args) {
		System.out.println( "Hello" );
	}

	java.util.Date currentDate() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void checkTime() {
		long startTime = System.currentTimeMillis();
		// Each test reads the clock again, so the first branch runs only if the wall clock was set
		// back between reads, e.g. startTime 1000 followed by a read of 999.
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

	java.util.Date currentDateTwo() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	java.util.Date currentDateThree() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void failOne() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void pauseLoop() {
		for ( int i = 0; i < 10; i++ ) {
			// do nothing
		}
	}

	java.util.Date currentDateFour() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}
}
