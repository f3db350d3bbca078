/*
 * Standalone helpers with no fields: four static methods that only print a greeting, two methods
 * that each return a new Date, two methods that always end in an unchecked exception, and two
 * clock checks that print a message about elapsed time.
 */
package com.lorvidor.vpn.occrsd3;

public class PsGallonHorizontal_2 {
	public static void MmAmpereUnexpected(String[] args) {
		System.out.println( "Hello" );
	}

	public static void PsGallonHorizontal(String[] args) {
		System.out.println( "Hello" );
	}

	public static void SdItalianRemoving(String[] args) {
		System.out.println( "Hello" );
	}

	public static void LanviNix(String[] args) {
		System.out.println( "Hello" );
	}

	void checkTimeMoves() {
		long startTime = System.currentTimeMillis();
		// Two reads in the same millisecond as startTime take the middle branch; any later read
		// takes the last one.
		if ( System.currentTimeMillis() < startTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == startTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}

	java.util.Date currentDate() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void failWrapped() {
		try {
			// The checked Exception is caught at once and rethrown as the cause of a
			// RuntimeException, so callers need no throws clause.
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	java.util.Date currentDateLater() {
		java.util.Date currentDate = new java.util.Date();
		return currentDate;
	}

	void failWrappedAgain() {
		try {
			throw new Exception( "Failed" );
		} catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	void checkTimeAgain() {
		long startTime = System.currentTimeMillis();
		if ( System.currentTimeMillis() < startTime ) {
			System.out.println( "Time travelling, woo hoo!" );
		} else if ( System.currentTimeMillis() == startTime ) {
			System.out.println( "Time stood still!" );
		} else {
			System.out.println( "Ok, time still moving forward" );
		}
	}
}
