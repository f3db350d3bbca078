/*
 * Standalone helpers with no fields: a static method printing a greeting, four methods that always
 * throw an unchecked exception, two returning a new Date, two empty ten-step loops, and a clock
 * check that prints how time moved.
 */
package com.lorvidor.vpn.occrsd3;

public class SdItalianRemoving {
	public static void SdItalianRemoving(String[] args) {
		System.out.println( "Hello" );
	}

	void failOne() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void failTwo() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	java.util.Date currentDate() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void pauseLoop() {
		// The loop body is empty, so running it changes nothing outside the counter i.
		for ( int i = 0; i < 10; i++ ) {
			// do nothing
		}
	}

	java.util.Date currentDateTwo() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void failThree() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void pauseLoopTwo() {
		for ( int i = 0; i < 10; i++ ) {
			// do nothing
		}
	}

	void checkTime() {
		long startTime = System.currentTimeMillis();
		// The else-if reads the clock a third time, so a tick between reads moves an equal result
		// into the last branch.
		if ( System.currentTimeMillis() < startTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == startTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	void failFour() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}
}
